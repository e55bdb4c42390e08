/*
 * Binds PayActivity's views by id and routes clicks on four views to its one onViewClicked
 * handler, which tells them apart by id. Views the activity keeps go into its fields. Every
 * clicked view is also held here, so unbind can detach its listener after the fields are cleared.
 * Binding is one-shot: a second unbind throws.
 */
package com.example.millennium_parent.ui.charge.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View view7f08005b;

  private View view7f080360;

  private View view7f08036b;

  private View view7f0801f5;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message when the layout lacks the id, so
    // a renamed id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // Debounced by ButterKnife, so clicks delivered together on the main thread run onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.checkWx = Utils.findRequiredViewAsType(source, R.id.check_wx, "field 'checkWx'", ImageView.class);
    // wx_ll and zfb_ll are click targets only: the activity gets no field for them, just the
    // listener, while checkWx and checkZfb are bound as separate fields.
    view = Utils.findRequiredView(source, R.id.wx_ll, "method 'onViewClicked'");
    view7f080360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkZfb = Utils.findRequiredViewAsType(source, R.id.check_zfb, "field 'checkZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zfb_ll, "method 'onViewClicked'");
    view7f08036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    view7f0801f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets only one unbind get through; any later call throws above.
    this.target = null;

    target.back = null;
    target.amount = null;
    target.checkWx = null;
    target.checkZfb = null;
    target.result = null;
    target.pay = null;

    // Each listener captures target, so detaching them ends the views' hold on the activity.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080360.setOnClickListener(null);
    view7f080360 = null;
    view7f08036b.setOnClickListener(null);
    view7f08036b = null;
    view7f0801f5.setOnClickListener(null);
    view7f0801f5 = null;
  }
}
