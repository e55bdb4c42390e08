/*
 * Connects OrderListFragment to its layout. The constructor looks up each view by id in the given
 * root, stores it in the matching fragment field and sends clicks on the student row, the
 * clear-date icon and the date row to onViewClicked. unbind clears those fields and listeners
 * again and can run only once, because a second call finds no target and throws
 * IllegalStateException.
 */
package com.example.millennium_parent.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is caught.
   */
  private OrderListFragment target;

  /**
   * The clickable views are kept so unbind can remove the listeners set on them.
   */
  private View view7f0802a5;

  private View view7f080099;

  private View view7f0800d7;

  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is missing from source or has another type, and the
    // description string names the field in that message.
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.stu_rl, "field 'stuRl' and method 'onViewClicked'");
    target.stuRl = Utils.castView(view, R.id.stu_rl, "field 'stuRl'", RelativeLayout.class);
    view7f0802a5 = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted reset,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_date, "field 'clearDate' and method 'onViewClicked'");
    target.clearDate = Utils.castView(view, R.id.clear_date, "field 'clearDate'", ImageView.class);
    view7f080099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_rl, "field 'dateRl' and method 'onViewClicked'");
    target.dateRl = Utils.castView(view, R.id.date_rl, "field 'dateRl'", RelativeLayout.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.shaixuanLl = Utils.findRequiredViewAsType(source, R.id.shaixuan_ll, "field 'shaixuanLl'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is set
    // to null.
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stuName = null;
    target.stuRl = null;
    target.dateText = null;
    target.clearDate = null;
    target.dateRl = null;
    target.recyclerView = null;
    target.refresh = null;
    target.shaixuanLl = null;
    target.parent = null;

    // Clearing the listeners drops the anonymous classes that keep a reference to the fragment.
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
  }
}
