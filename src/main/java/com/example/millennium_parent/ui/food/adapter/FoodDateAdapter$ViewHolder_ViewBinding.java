/*
 * Fills a FoodDateAdapter cell holder's dateLl, week, day and order fields from the cell view by
 * id, checking each view's class. unbind nulls them, and a second unbind throws.
 */
package com.example.millennium_parent.ui.food.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class FoodDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodDateAdapter.ViewHolder target;

  @UiThread
  public FoodDateAdapter$ViewHolder_ViewBinding(FoodDateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches repeats.
    this.target = null;

    target.dateLl = null;
    target.week = null;
    target.day = null;
    target.order = null;
  }
}
