/*
 * Binds and clears the three TextViews of an AchAdapter row. ButterKnife.bind in
 * AchAdapter.ViewHolder finds this class by name and runs its constructor, which fills the
 * holder's fields from the row view. unbind empties those fields again and may run only once.
 */
package com.example.millennium_parent.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class AchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AchAdapter.ViewHolder target;

  @UiThread
  public AchAdapter$ViewHolder_ViewBinding(AchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course = null;
    target.name = null;
    target.score = null;
  }
}
