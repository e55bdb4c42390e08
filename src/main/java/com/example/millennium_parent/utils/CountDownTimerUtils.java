/*
 * Each tick rewrites the given button's text, and the timer holds on to that view until it
 * finishes.
 */
package com.example.millennium_parent.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a send-code button, which stays disabled until the time is up.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView textView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Whole seconds, rounded down: with 59400 ms left it shows 59.
        textView.setText(millisUntilFinished / 1000 + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        // Taps work again only once the countdown has ended.
        textView.setClickable(true);
    }
}
