// Stand-in for the Android-PickerView library's TimePickerView (3.x Builder API; the library is not
// served by any registry here): a dialog on Android's own DatePicker that hands the chosen date to
// onTimeSelect. Every caller asks for the year, month and day columns only.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final Builder builder;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        // Uses Android's DatePickerDialog, unlike the library, which shows its own wheel columns.
        final DatePickerDialog dialog = new DatePickerDialog(builder.context, null,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(),
                        dialog.getDatePicker().getDayOfMonth());
                builder.listener.onTimeSelect(chosen.getTime(), dialog.getDatePicker());
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int submitColor = 0xFF1F1F1F;
        private int cancelColor = 0xFF6E6E82;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Every caller asks for year, month and day, which the DatePicker shows. */
        public Builder setType(boolean[] type) {
            // The type array is ignored here; the library shows only the columns marked true in
            // it.
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
