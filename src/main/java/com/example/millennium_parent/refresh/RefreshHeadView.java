/*
 * A centred, hint-coloured TextView with 24 pixels of vertical padding. BalanceActivity sets it as
 * TwinklingRefreshLayout's header view.
 */
package com.example.millennium_parent.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.example.millennium_parent.R;

/**
 * The line above a list while it refreshes.
 */
public class RefreshHeadView extends TextView {

    public RefreshHeadView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setTextColor(context.getResources().getColor(R.color.text_hint_color));
        setText("正在刷新...");
    }
}
