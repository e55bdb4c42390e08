/*
 * Fills a FoodAdapter row holder's seven view fields from the row view by id, checking each view's
 * class, and unbind nulls them all. No listeners are set here: FoodAdapter attaches the jia and
 * jian click listeners itself on every bind.
 */
package com.example.millennium_parent.ui.food.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class FoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodAdapter.ViewHolder target;

  @UiThread
  public FoodAdapter$ViewHolder_ViewBinding(FoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.chuangkou = Utils.findRequiredViewAsType(source, R.id.chuangkou, "field 'chuangkou'", TextView.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind throws instead of running twice.
    this.target = null;

    target.img = null;
    target.name = null;
    target.price = null;
    target.chuangkou = null;
    target.jian = null;
    target.num = null;
    target.jia = null;
  }
}
