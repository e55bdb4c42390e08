/*
 * Binds the four views of an IngAdapter row holder and later releases them. The constructor looks
 * up img, name, status and xuke in the row view by resource id and stores each on the holder.
 * unbind clears the holder reference and then nulls those fields, and may run only once.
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

public class IngAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IngAdapter.ViewHolder target;

  @UiThread
  public IngAdapter$ViewHolder_ViewBinding(IngAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row has no view with that id or the view is not of the
    // requested class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.xuke = Utils.findRequiredViewAsType(source, R.id.xuke, "field 'xuke'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.status = null;
    target.xuke = null;
  }
}
