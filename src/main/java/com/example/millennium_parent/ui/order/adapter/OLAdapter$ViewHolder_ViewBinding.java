/*
 * Connects an OLAdapter order holder to its row views. The constructor fills the order-kind, name,
 * price, status, count, clickable background and dish-strip fields by id, and unbind releases
 * them.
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

public class OLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OLAdapter.ViewHolder target;

  @UiThread
  public OLAdapter$ViewHolder_ViewBinding(OLAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view id order_no feeds the field orderNo, and all_num feeds allNum. Because id and field
    // names differ, renaming either side means changing this mapping too.
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.recycle_bg = Utils.findRequiredViewAsType(source, R.id.recycle_bg, "field 'recycle_bg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.orderNo = null;
    target.name = null;
    target.price = null;
    target.status = null;
    target.allNum = null;
    target.recycle_bg = null;
    target.recyclerView = null;
  }
}
