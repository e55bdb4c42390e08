/*
 * Connects one TuitionAdapter row holder to its title, amount and status TextViews, found under
 * the row root when the binding is built and released by unbind.
 */
package com.example.millennium_parent.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class TuitionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuitionAdapter.ViewHolder target;

  @UiThread
  public TuitionAdapter$ViewHolder_ViewBinding(TuitionAdapter.ViewHolder target, View source) {
    this.target = target;

    // All three ids must exist in item_tuition as TextViews, or the lookup throws while the holder
    // is constructed.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuitionAdapter.ViewHolder target = this.target;
    // Only the first unbind clears; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.amount = null;
    target.status = null;
  }
}
