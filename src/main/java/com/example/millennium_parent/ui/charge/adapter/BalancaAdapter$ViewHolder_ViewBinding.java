/*
 * Ties the four TextView fields of a BalancaAdapter.ViewHolder to views in a row layout, and later
 * releases them. The constructor fills the fields by id from the source view, and unbind nulls the
 * same fields.
 */
package com.example.millennium_parent.ui.charge.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class BalancaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalancaAdapter.ViewHolder target;

  @UiThread
  public BalancaAdapter$ViewHolder_ViewBinding(BalancaAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or is not a TextView, so the row layout
    // must hold all four ids.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancaAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.change = null;
    target.balance = null;
  }
}
