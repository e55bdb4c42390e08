/*
 * Connects an OD2Adapter dish holder to the views of its row. The constructor looks up the image,
 * name, quantity, price, window and status views by id and stores them in the holder, and unbind
 * sets each of them back to null.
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

public class OD2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private OD2Adapter.ViewHolder target;

  @UiThread
  public OD2Adapter$ViewHolder_ViewBinding(OD2Adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // and names the field in its message, so a mismatched layout fails as soon as the holder is
    // created.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.chuangkou = Utils.findRequiredViewAsType(source, R.id.chuangkou, "field 'chuangkou'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OD2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.num = null;
    target.price = null;
    target.chuangkou = null;
    target.type = null;
  }
}
