/*
 * Ties the name, time, score and rank TextViews of an AchOneAdapter row to its ViewHolder and lets
 * them be released. The constructor runs from ButterKnife.bind in the holder. unbind drops the
 * target first and then nulls each field, so the holder's fields are null afterwards.
 */
package com.example.millennium_parent.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class AchOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AchOneAdapter.ViewHolder target;

  @UiThread
  public AchOneAdapter$ViewHolder_ViewBinding(AchOneAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent or
    // the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.score = null;
    target.rank = null;
  }
}
