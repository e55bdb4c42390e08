/*
 * Connects FoodDetailActivity's bound fields to views found under a root view and routes taps on
 * six of them to onViewClicked; unbind reverses both. Each lookup is required: it fails if the id
 * is missing or the view has the wrong type, and the quoted text names the field and method for
 * that error. The six view fields keep the views that received listeners so unbind can detach
 * them. unbind can run only once, and a second call throws IllegalStateException.
 */
package com.example.millennium_parent.ui.food;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class FoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks the bindings as already cleared.
   */
  private FoodDetailActivity target;

  private View view7f08027f;

  private View view7f0801f2;

  private View view7f080044;

  private View view7f080156;

  private View view7f080154;

  private View view7f08005b;

  @UiThread
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the lookup and the type check can be split and the same
    // View can be stored and given a listener.
    View view;
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_rl, "field 'shopRl' and method 'onViewClicked'");
    target.shopRl = Utils.castView(view, R.id.shop_rl, "field 'shopRl'", RelativeLayout.class);
    view7f08027f = view;
    // Filters rapid repeat clicks, then passes the view to onViewClicked, which switches on its
    // id. All six clickable views share this pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.chaungkou = Utils.findRequiredViewAsType(source, R.id.chaungkou, "field 'chaungkou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    view7f080044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "field 'jian' and method 'onViewClicked'");
    target.jian = Utils.castView(view, R.id.jian, "field 'jian'", ImageView.class);
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jia, "field 'jia' and method 'onViewClicked'");
    target.jia = Utils.castView(view, R.id.jia, "field 'jia'", ImageView.class);
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jiaLl = Utils.findRequiredViewAsType(source, R.id.jia_ll, "field 'jiaLl'", LinearLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer references its views.
    target.shopImg = null;
    target.allNum = null;
    target.shopRl = null;
    target.allPrice = null;
    target.pay = null;
    target.bottomLl = null;
    target.img = null;
    target.price = null;
    target.chaungkou = null;
    target.addImg = null;
    target.jian = null;
    target.num = null;
    target.jia = null;
    target.content = null;
    target.back = null;
    target.titleText = null;
    target.titleRl = null;
    target.name = null;
    target.jiaLl = null;
    target.parent = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, and clearing the
    // fields releases the views.
    view7f08027f.setOnClickListener(null);
    view7f08027f = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080044.setOnClickListener(null);
    view7f080044 = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
  }
}
