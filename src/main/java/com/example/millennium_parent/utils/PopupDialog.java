/*
 * Builds a confirm dialog from the popup_dialog layout. create fills in the title and message,
 * then bind gives each button its text and a click handler that dismisses the dialog before
 * calling the caller's listener. The dialog is returned unshown, so the caller decides when to
 * show it.
 */
package com.example.millennium_parent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.millennium_parent.R;

/**
 * A confirm dialog: title, message, and two buttons that run their listener (if any) and close it.
 */
public class PopupDialog {

    public static Dialog create(Context context, String title, String message,
                                String okText, View.OnClickListener okListener,
                                String cancelText, View.OnClickListener cancelListener,
                                boolean cancelable, boolean cancelOnTouchOutside, boolean fullWidth) {
        View view = View.inflate(context, R.layout.popup_dialog, null);
        // The inflated view is the dialog's whole content, so the title, message and buttons are
        // looked up in that view.
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        bind(dialog, view.findViewById(R.id.ok), okText, okListener);
        bind(dialog, view.findViewById(R.id.cancel), cancelText, cancelListener);
        // setCanceledOnTouchOutside(true) also makes a dialog cancelable, so cancelable=false
        // holds only when cancelOnTouchOutside is false as well.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    private static void bind(final Dialog dialog, TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            // Dismissing first means the dialog closes even when the listener is null or throws,
            // and a null listener turns the button into a plain close.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
