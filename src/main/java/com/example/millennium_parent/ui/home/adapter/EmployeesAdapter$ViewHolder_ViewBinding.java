/*
 * Connects an EmployeesAdapter row's two ImageViews (img, cert) and three TextViews (name,
 * position, intro) to the holder's fields. ButterKnife.bind in EmployeesAdapter.ViewHolder invokes
 * the constructor with the row view. unbind clears the stored target and all five fields, and it
 * refuses a second call.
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

public class EmployeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeesAdapter.ViewHolder target;

  @UiThread
  public EmployeesAdapter$ViewHolder_ViewBinding(EmployeesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both id and type, so img and cert must be ImageViews and the
    // rest TextViews, or it throws IllegalStateException.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.cert = Utils.findRequiredViewAsType(source, R.id.cert, "field 'cert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.position = null;
    target.intro = null;
    target.cert = null;
  }
}
