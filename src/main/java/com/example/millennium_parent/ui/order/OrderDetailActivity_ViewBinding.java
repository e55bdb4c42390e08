/*
 * Connects OrderDetailActivity's annotated fields and click handler to the views of its layout.
 * The constructor finds each view by id in the source view, checks its type and writes it into the
 * activity's package-private fields, which is why this class lives in the same package. Six
 * clickable views also get a listener that forwards to onViewClicked, and each of them is kept in
 * a field of its own. unbind clears the activity's fields first and then detaches those listeners
 * through the kept views, and it may run only once per binding.
 */
package com.example.millennium_parent.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

/**
 * Found by its name from ButterKnife.bind(this) in the activity, which creates it with the
 * one-argument constructor.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null on unbind and serves as the guard against a second
   * unbind.
   */
  private OrderDetailActivity target;

  /**
   * The six view fields keep a reference to the clickable views so that unbind can still reach
   * them after the activity's own fields are nulled.
   */
  private View back;

  private View qxdd;

  private View sqtk;

  private View fuzhi;

  private View pay;

  private View all_ll1;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // An activity has no single root view passed in, so lookups start from the window's decor
    // view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the raw view is found first, so it can be stored and given a listener,
    // and only then cast to its field type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    back = view;
    // ButterKnife's debouncing listener drops a click that closely follows another one and
    // forwards the rest to onViewClicked with the clicked view, so the handler can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.classa = Utils.findRequiredViewAsType(source, R.id.classa, "field 'classa'", TextView.class);
    target.studentTl = Utils.findRequiredViewAsType(source, R.id.student_tl, "field 'studentTl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.payText = Utils.findRequiredViewAsType(source, R.id.pay_text, "field 'payText'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onViewClicked'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    fuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qxdd, "field 'qxdd' and method 'onViewClicked'");
    target.qxdd = Utils.castView(view, R.id.qxdd, "field 'qxdd'", TextView.class);
    qxdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sqtk, "field 'sqtk' and method 'onViewClicked'");
    target.sqtk = Utils.castView(view, R.id.sqtk, "field 'sqtk'", TextView.class);
    sqtk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sqlyText = Utils.findRequiredViewAsType(source, R.id.sqly_text, "field 'sqlyText'", TextView.class);
    target.sqly = Utils.findRequiredViewAsType(source, R.id.sqly, "field 'sqly'", TextView.class);
    target.jjStatus = Utils.findRequiredViewAsType(source, R.id.jj_status, "field 'jjStatus'", TextView.class);
    target.jjlyText = Utils.findRequiredViewAsType(source, R.id.jjly_text, "field 'jjlyText'", TextView.class);
    target.jjly = Utils.findRequiredViewAsType(source, R.id.jjly, "field 'jjly'", TextView.class);
    target.reasonRl = Utils.findRequiredViewAsType(source, R.id.reason_rl, "field 'reasonRl'", RelativeLayout.class);
    target.nesView = Utils.findRequiredViewAsType(source, R.id.nes_view, "field 'nesView'", NestedScrollView.class);
    target.allLl = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'allLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.all_ll1, "field 'allLl1' and method 'onViewClicked'");
    target.allLl1 = Utils.castView(view, R.id.all_ll1, "field 'allLl1'", LinearLayout.class);
    all_ll1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allPrice1 = Utils.findRequiredViewAsType(source, R.id.all_price1, "field 'allPrice1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the view tree be collected while the activity object is
    // still held.
    target.back = null;
    target.titleText = null;
    target.titleRl = null;
    target.num = null;
    target.name = null;
    target.school = null;
    target.classa = null;
    target.studentTl = null;
    target.recyclerView = null;
    target.noText = null;
    target.orderNo = null;
    target.payText = null;
    target.payTime = null;
    target.fuzhi = null;
    target.qxdd = null;
    target.sqtk = null;
    target.bottomRl = null;
    target.allPrice = null;
    target.pay = null;
    target.sqlyText = null;
    target.sqly = null;
    target.jjStatus = null;
    target.jjlyText = null;
    target.jjly = null;
    target.reasonRl = null;
    target.nesView = null;
    target.allLl = null;
    target.allLl1 = null;
    target.allPrice1 = null;

    // The listeners are detached through this class's own view fields, because the activity's
    // fields were nulled above.
    back.setOnClickListener(null);
    back = null;
    fuzhi.setOnClickListener(null);
    fuzhi = null;
    qxdd.setOnClickListener(null);
    qxdd = null;
    sqtk.setOnClickListener(null);
    sqtk = null;
    pay.setOnClickListener(null);
    pay = null;
    all_ll1.setOnClickListener(null);
    all_ll1 = null;
  }
}
