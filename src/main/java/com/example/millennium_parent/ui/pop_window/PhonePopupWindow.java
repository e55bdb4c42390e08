/*
 * A popup with one number and two buttons: the caller sets the number with setPhoneNum and a
 * listener with setOnCallClick, then shows it. Call closes the popup and hands the stored number
 * to the listener; cancel only closes it. The constructor inflates the layout before applying the
 * window settings, because setPopupWindow uses the inflated view.
 */
package com.example.millennium_parent.ui.pop_window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.millennium_parent.R;

/**
 * popwindow，显示客服电话，点击拨打
 */
public class PhonePopupWindow extends PopupWindow {

    private View mPopView;
    private TextView phone;
    private String mPhone;
    /**
     * Optional; without one, the call button just closes the popup.
     */
    private onCallClick onCallClick;

    public PhonePopupWindow(Context mContext) {
        super(mContext);
        init(mContext);
        setPopupWindow();
    }

    private void init(Context mContext) {
        // Inflated with no parent, so the root's own size settings give way to the window width
        // and height set later.
        mPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_phone, null);
        phone = mPopView.findViewById(R.id.phone);
        TextView call = mPopView.findViewById(R.id.call);
        TextView cancel = mPopView.findViewById(R.id.cancel);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then calls back; the number passed is null if setPhoneNum was
                // never called.
                dismiss();
                if (onCallClick != null) {
                    onCallClick.onCallClick(mPhone);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Needs mPopView, so it runs after init.
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setAnimationStyle(R.style.DetailAnimation);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景透明
        this.setOutsideTouchable(true); // 触摸popupwindow外部，popupwindow消失
    }

    /**
     * 设置客服电话
     */
    public void setPhoneNum(String mPhone) {
        // Kept apart from the label so the call button reports exactly the number that was given.
        this.mPhone = mPhone;
        phone.setText(mPhone);
    }

    public void setOnCallClick(onCallClick onCallClick) {
        this.onCallClick = onCallClick;
    }

    public interface onCallClick {
        void onCallClick(String mPhone);
    }
}
