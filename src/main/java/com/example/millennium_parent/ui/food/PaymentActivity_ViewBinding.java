/*
 * Binds PaymentActivity's back, amount and confirm views by id and sends taps on back and confirm
 * to onViewClicked. view_back and view_confirm keep the clicked views, so unbind can remove their
 * listeners after clearing the activity's fields. A second unbind throws.
 */
package com.example.millennium_parent.ui.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View view_back;

  private View view_confirm;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view_confirm = view;
    // Debounced: taps on confirm delivered together on the main thread produce one orderRepay
    // call.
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
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind into an IllegalStateException.
    this.target = null;

    target.back = null;
    target.payAmount = null;
    target.confirm = null;

    // Both listeners hold the activity; clearing them releases it from the views.
    view_back.setOnClickListener(null);
    view_back = null;
    view_confirm.setOnClickListener(null);
    view_confirm = null;
  }
}
