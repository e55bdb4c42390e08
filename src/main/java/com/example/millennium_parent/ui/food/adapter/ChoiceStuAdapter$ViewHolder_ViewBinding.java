/*
 * Fills a ChoiceStuAdapter row holder's four view fields from the row view by id, and unbind nulls
 * them again. No listeners are set, so there is nothing else to undo.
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

public class ChoiceStuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceStuAdapter.ViewHolder target;

  @UiThread
  public ChoiceStuAdapter$ViewHolder_ViewBinding(ChoiceStuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.classs = Utils.findRequiredViewAsType(source, R.id.classs, "field 'classs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceStuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.img = null;
    target.name = null;
    target.school = null;
    target.classs = null;
  }
}
