/*
 * Connects an OD1Adapter row holder to the views of its row. The constructor fills the holder's
 * time, meal-label and nested-list fields from the given row view, and unbind empties them again
 * so the holder stops referring to those views.
 */
package com.example.millennium_parent.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class OD1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private OD1Adapter.ViewHolder target;

  @UiThread
  public OD1Adapter$ViewHolder_ViewBinding(OD1Adapter.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.dinner_node = Utils.findRequiredViewAsType(source, R.id.dinner_node, "field 'dinner_node'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OD1Adapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.dinner_node = null;
    target.recyclerView = null;
  }
}
