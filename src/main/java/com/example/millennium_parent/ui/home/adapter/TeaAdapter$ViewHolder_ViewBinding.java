/*
 * Binds the img, name, course and rank views of a TeaAdapter row holder by resource id, assigning
 * each straight into the holder's package-visible fields. unbind drops the holder and nulls those
 * four fields so the holder no longer keeps the row's views; calling it a second time throws
 * IllegalStateException.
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

public class TeaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeaAdapter.ViewHolder target;

  @UiThread
  public TeaAdapter$ViewHolder_ViewBinding(TeaAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail here, while the holder is
    // being built.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.course = null;
    target.rank = null;
  }
}
