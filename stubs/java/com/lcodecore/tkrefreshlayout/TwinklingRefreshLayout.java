// Stand-in for the TwinklingRefreshLayout library (not served by any registry here): a layout round
// one scrolling child. Pulling down at its top starts a refresh, pulling up at its bottom a load
// more; the header or footer shows until finishRefreshing or finishLoadmore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class TwinklingRefreshLayout extends LinearLayout {

    private final int touchSlop;
    private View header;
    private View bottom;
    private View content;
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void setHeaderView(View header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBottomView(View bottom) {
        this.bottom = bottom;
        bottom.setVisibility(GONE);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        if (refreshing || loading || listener == null) {
            return;
        }
        refreshing = true;
        show(header, true);
        listener.onRefresh(this);
    }

    public void startLoadMore() {
        if (refreshing || loading || listener == null) {
            return;
        }
        loading = true;
        show(bottom, true);
        listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        show(header, false);
    }

    public void finishLoadmore() {
        loading = false;
        show(bottom, false);
    }

    /**
     * Only toggles visibility: there is no pull offset or animation, unlike the library, whose
     * header follows the finger.
     */
    private void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - downY;
            return dy > touchSlop && !content.canScrollVertically(-1)
                    || dy < -touchSlop && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            // A refresh starts only when the finger is lifted past four times the touch slop, not
            // while pulling.
            if (dy > touchSlop) {
                startRefresh();
            } else if (dy < -touchSlop) {
                startLoadMore();
            }
        }
        return true;
    }
}
