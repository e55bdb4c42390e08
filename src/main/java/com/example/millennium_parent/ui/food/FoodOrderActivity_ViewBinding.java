/*
 * Binds FoodOrderActivity's views by id and sends clicks on its back and pay views to
 * onViewClicked. The constructor stores the looked-up widgets in the activity's fields and keeps
 * the two clicked views itself. That lets unbind detach their listeners after nulling the fields.
 * unbind works once and throws if repeated.
 */
package com.example.millennium_parent.ui.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class FoodOrderActivity_ViewBinding implements Unbinder {
  private FoodOrderActivity target;

  private View view7f08005b;

  private View view7f0801f2;

  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target) {
    // Searches the decor view, so it only works after setContentView; the activity binds right
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderActivity_ViewBinding(final FoodOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // Debounced by ButterKnife: clicks delivered together on the main thread reach onViewClicked
    // once, so a burst on pay sends one smartOrder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderActivity target = this.target;
    // target is nulled first, so a repeated unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.recyclerView = null;
    target.allNum = null;
    target.allPrice = null;
    target.pay = null;

    // The listeners capture the activity; removing them stops the views from referencing it.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
  }
}
