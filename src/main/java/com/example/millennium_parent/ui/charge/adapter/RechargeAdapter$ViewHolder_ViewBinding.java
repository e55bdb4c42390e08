/*
 * Ties the icon, the two TextViews and the RelativeLayout of a RechargeAdapter.ViewHolder to views
 * in a row layout, and later clears them. The constructor looks each one up by id in the source
 * view, and unbind nulls them.
 */
package com.example.millennium_parent.ui.charge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  @UiThread
  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so item_recharge must
    // contain all four.
    target.iconChongzhi = Utils.findRequiredViewAsType(source, R.id.icon_chongzhi, "field 'iconChongzhi'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.give = Utils.findRequiredViewAsType(source, R.id.give, "field 'give'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconChongzhi = null;
    target.num = null;
    target.give = null;
    target.parent = null;
  }
}
