/*
 * Fills a dish row holder's picture and name from its row view, and clears them again on unbind.
 */
package com.example.millennium_parent.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class OLChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OLChildAdapter.ViewHolder target;

  @UiThread
  public OLChildAdapter$ViewHolder_ViewBinding(OLChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // A row layout without these ids, or with other view types, raises an error quoting the
    // description.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OLChildAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
  }
}
