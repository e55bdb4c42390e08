/*
 * Fills the img, name, meal and time fields of a SampleAdapter holder from its row view and clears
 * them on unbind. ButterKnife.bind in the holder runs the constructor. unbind can run only once,
 * since it nulls target and throws when target is already null.
 */
package com.example.millennium_parent.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class SampleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SampleAdapter.ViewHolder target;

  @UiThread
  public SampleAdapter$ViewHolder_ViewBinding(SampleAdapter.ViewHolder target, View source) {
    this.target = target;

    // img must be an ImageView and the other three must be TextViews, or the lookup throws and
    // names the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.meal = Utils.findRequiredViewAsType(source, R.id.meal, "field 'meal'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.meal = null;
    target.time = null;
  }
}
