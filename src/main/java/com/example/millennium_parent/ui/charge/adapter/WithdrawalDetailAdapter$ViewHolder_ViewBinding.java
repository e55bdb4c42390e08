/*
 * Ties the four TextView fields of a WithdrawalDetailAdapter.ViewHolder to views in a row layout,
 * and later releases them. The constructor finds each view by id in the source view, and unbind
 * clears the fields.
 */
package com.example.millennium_parent.ui.charge.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class WithdrawalDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawalDetailAdapter.ViewHolder target;

  @UiThread
  public WithdrawalDetailAdapter$ViewHolder_ViewBinding(WithdrawalDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view there is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetailAdapter.ViewHolder target = this.target;
    // Only one unbind per binding is allowed, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.num = null;
    target.type = null;
  }
}
