/*
 * Attaches one watcher per call, and only afterTextChanged does anything.
 */
package com.example.millennium_parent.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to money: no leading point, at most two decimals.
 */
public class EditTextUtil {

    public static void text(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A snapshot taken before any of the edits below.
                String text = s.toString();
                if (text.startsWith(".")) {
                    // The edit makes the watcher run again, so ".123" becomes "0.123" and then
                    // "0.12".
                    s.insert(0, "0");
                } else if (text.contains(".") && text.length() - text.indexOf(".") > 3) {
                    // Keeps the point and two digits: in "12.345" the point is at index 2 and the
                    // length is 6, so everything from index 5 on is cut, leaving "12.34".
                    s.delete(text.indexOf(".") + 3, text.length());
                }
            }
        });
    }
}
