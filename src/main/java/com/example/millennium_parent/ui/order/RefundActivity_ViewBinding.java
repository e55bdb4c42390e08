/*
 * Connects RefundActivity to its layout. Each view is looked up by id and stored in the activity's
 * field, and clicks on confirm and back go to onViewClicked. unbind clears the fields and
 * listeners and can run only once.
 */
package com.example.millennium_parent.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so a repeated call is detected.
   */
  private RefundActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0800b1;

  private View view7f08005b;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Binds against the window's decor view, so setContentView must already have run, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing or has the wrong type, and the message names both
    // field and method.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view7f0800b1 = view;
    // The debouncing listener lets a quick double tap on confirm reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.back = null;
    target.recyclerView = null;
    target.allNum = null;
    target.allPrice = null;
    target.reason = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the activity.
    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
  }
}
