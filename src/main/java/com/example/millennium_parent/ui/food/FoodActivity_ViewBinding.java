/*
 * Binds FoodActivity's views. It finds each one by id under a root view, casts it to the field's
 * type and stores it in the activity. Clicks on six of them go to the single onViewClicked: back,
 * the morning, noon and night rows, shop_rl and pay. Each clickable view is also kept in a field
 * here. unbind nulls the activity's fields, removes the six listeners and clears those references,
 * after which the binding cannot be used again.
 */
package com.example.millennium_parent.ui.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class FoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FoodActivity target;

  /**
   * One field per clickable view, held only so unbind can remove its listener; views without
   * clicks are not kept here.
   */
  private View view7f08005b;

  private View view7f0801a6;

  private View view7f0801c9;

  private View view7f0801c3;

  private View view7f08027f;

  private View view7f0801f2;

  @UiThread
  public FoodActivity_ViewBinding(FoodActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodActivity_ViewBinding(final FoodActivity target, View source) {
    this.target = target;

    View view;
    // Each required id must exist in the layout, or the lookup throws with the given description.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // All six listeners forward to one onViewClicked, which tells them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // titleText and dateRecycle need no click wiring, so they are not stored here.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.dateRecycle = Utils.findRequiredViewAsType(source, R.id.date_recycle, "field 'dateRecycle'", RecyclerView.class);
    // The morning, noon and night rows repeat the same find, cast, keep and listen steps as back.
    view = Utils.findRequiredView(source, R.id.morning, "field 'morning' and method 'onViewClicked'");
    target.morning = Utils.castView(view, R.id.morning, "field 'morning'", LinearLayout.class);
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.noon, "field 'noon' and method 'onViewClicked'");
    target.noon = Utils.castView(view, R.id.noon, "field 'noon'", LinearLayout.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.night, "field 'night' and method 'onViewClicked'");
    target.night = Utils.castView(view, R.id.night, "field 'night'", LinearLayout.class);
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.mealsLl = Utils.findRequiredViewAsType(source, R.id.meals_ll, "field 'mealsLl'", LinearLayout.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    // The recyclerView field is bound to the id recyclerView_, not recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_, "field 'recyclerView'", RecyclerView.class);
    target.morningText = Utils.findRequiredViewAsType(source, R.id.morning_text, "field 'morningText'", TextView.class);
    target.morningLine = Utils.findRequiredViewAsType(source, R.id.morning_line, "field 'morningLine'", TextView.class);
    target.noonText = Utils.findRequiredViewAsType(source, R.id.noon_text, "field 'noonText'", TextView.class);
    target.noonLine = Utils.findRequiredViewAsType(source, R.id.noon_line, "field 'noonLine'", TextView.class);
    target.nightText = Utils.findRequiredViewAsType(source, R.id.night_text, "field 'nightText'", TextView.class);
    target.nightLine = Utils.findRequiredViewAsType(source, R.id.night_line, "field 'nightLine'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    // shop_rl and pay are the last two click targets, each kept for unbind.
    view = Utils.findRequiredView(source, R.id.shop_rl, "field 'shopRl' and method 'onViewClicked'");
    target.shopRl = Utils.castView(view, R.id.shop_rl, "field 'shopRl'", RelativeLayout.class);
    view7f08027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // bottomLl, titleRl, allPrice and parent are plain lookups with no listener.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodActivity target = this.target;
    // Checking before clearing makes unbind a one-time call, and a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor, clickable or not, goes back to null.
    target.back = null;
    target.titleText = null;
    target.dateRecycle = null;
    target.morning = null;
    target.noon = null;
    target.night = null;
    target.mealsLl = null;
    target.recyclerViewLeft = null;
    target.recyclerView = null;
    target.morningText = null;
    target.morningLine = null;
    target.noonText = null;
    target.noonLine = null;
    target.nightText = null;
    target.nightLine = null;
    target.shopImg = null;
    target.shopRl = null;
    target.allNum = null;
    target.pay = null;
    target.bottomLl = null;
    target.titleRl = null;
    target.allPrice = null;
    target.parent = null;

    // Listeners are removed from the kept views, since the anonymous listeners capture the
    // activity through target.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
    view7f08027f.setOnClickListener(null);
    view7f08027f = null;
    view7f0801f2.setOnClickListener(null);
    // After this, the object holds no reference to the activity or its views.
    view7f0801f2 = null;
  }
}
