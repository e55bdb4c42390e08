/*
 * Binds PayChargeActivity's fields to views under the decor view. Clicks on back, customer,
 * recharge and withdrawal all go to the one onViewClicked, which branches on the view id. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind nulls every
 * activity field, drops those references and refuses a second call.
 */
package com.example.millennium_parent.ui.charge;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class PayChargeActivity_ViewBinding implements Unbinder {
  private PayChargeActivity target;

  private View view7f08005b;

  private View view7f0800c4;

  private View view7f080226;

  /**
   * withdrawal has no field in the activity. This reference exists only so unbind can remove its
   * listener.
   */
  private View withdrawalView;

  @UiThread
  public PayChargeActivity_ViewBinding(PayChargeActivity target) {
    // Searches the whole window, so any view in activity_pay_charge can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayChargeActivity_ViewBinding(final PayChargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // DebouncingOnClickListener drops a click that follows another too closely. A fast double tap
    // on recharge therefore submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onViewClicked'");
    target.customer = Utils.castView(view, R.id.customer, "field 'customer'", TextView.class);
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one step. A view of another type fails
    // here, at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.textYue = Utils.findRequiredViewAsType(source, R.id.text_yue, "field 'textYue'", WebView.class);
    target.textChongz = Utils.findRequiredViewAsType(source, R.id.text_chongz, "field 'textChongz'", WebView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message names only the method because no field is bound for this id.
    view = Utils.findRequiredView(source, R.id.withdrawal, "method 'onViewClicked'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.back = null;
    target.customer = null;
    target.name = null;
    target.mobile = null;
    target.textYue = null;
    target.textChongz = null;
    target.payMoney = null;
    target.recharge = null;
    target.parent = null;

    // The activity's fields are already null here. Listeners are removed through the saved view
    // references instead.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
  }
}
