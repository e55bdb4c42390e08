/*
 * Looks up the time and dishes text views of an FOAdapter row by id and stores them in its holder;
 * unbind nulls them and throws if called again.
 */
package com.example.millennium_parent.ui.food.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class FOAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FOAdapter.ViewHolder target;

  @UiThread
  public FOAdapter$ViewHolder_ViewBinding(FOAdapter.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.dishes = Utils.findRequiredViewAsType(source, R.id.dishes, "field 'dishes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FOAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.dishes = null;
  }
}
