/*
 * Connects WithdrawalActivity's fields to views in its layout and routes six clickable views to
 * its onViewClicked. The constructor looks up each id under a root view and casts the result into
 * the matching activity field. For clickable ids it also keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses this: it clears every activity field, detaches
 * each stored listener and refuses to run twice.
 */
package com.example.millennium_parent.ui.charge;

import android.view.View;
import android.widget.EditText;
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

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private WithdrawalActivity target;

  /**
   * The view fields keep the clickable views only so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View view7f08005b;

  private View view7f080351;

  private View view7f080350;

  private View view7f080049;

  private View view7f080368;

  private View view7f08034a;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handling are found and cast in a single call, and no reference is
    // kept for unbind.
    target.withdrawalNum = Utils.findRequiredViewAsType(source, R.id.withdrawal_num, "field 'withdrawalNum'", TextView.class);
    target.withdrawalName = Utils.findRequiredViewAsType(source, R.id.withdrawal_name, "field 'withdrawalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_detail, "field 'withdrawalDetail' and method 'onViewClicked'");
    target.withdrawalDetail = Utils.castView(view, R.id.withdrawal_detail, "field 'withdrawalDetail'", TextView.class);
    view7f080351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawalKaihuhang = Utils.findRequiredViewAsType(source, R.id.withdrawal_kaihuhang, "field 'withdrawalKaihuhang'", EditText.class);
    target.withdrawalKhname = Utils.findRequiredViewAsType(source, R.id.withdrawal_khname, "field 'withdrawalKhname'", EditText.class);
    target.withdrawalKahao = Utils.findRequiredViewAsType(source, R.id.withdrawal_kahao, "field 'withdrawalKahao'", EditText.class);
    target.withdrawalPhone = Utils.findRequiredViewAsType(source, R.id.withdrawal_phone, "field 'withdrawalPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal, "field 'withdrawal' and method 'onViewClicked'");
    target.withdrawal = Utils.castView(view, R.id.withdrawal, "field 'withdrawal'", TextView.class);
    view7f080350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view7f080049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yxNum = Utils.findRequiredViewAsType(source, R.id.yx_num, "field 'yxNum'", EditText.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.y_ll, "field 'yLl' and method 'onViewClicked'");
    target.yLl = Utils.castView(view, R.id.y_ll, "field 'yLl'", RelativeLayout.class);
    view7f080368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.w_ll, "field 'wLl' and method 'onViewClicked'");
    target.wLl = Utils.castView(view, R.id.w_ll, "field 'wLl'", RelativeLayout.class);
    view7f08034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yinhangLl = Utils.findRequiredViewAsType(source, R.id.yinhang_ll, "field 'yinhangLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields lets the view tree be collected even if the activity object
    // outlives its window.
    target.back = null;
    target.withdrawalNum = null;
    target.withdrawalName = null;
    target.withdrawalDetail = null;
    target.withdrawalKaihuhang = null;
    target.withdrawalKhname = null;
    target.withdrawalKahao = null;
    target.withdrawalPhone = null;
    target.withdrawal = null;
    target.all = null;
    target.yxNum = null;
    target.check1 = null;
    target.yLl = null;
    target.check2 = null;
    target.wLl = null;
    target.yinhangLl = null;

    // Detaching the listeners stops these views from calling onViewClicked on the activity after
    // unbinding.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080351.setOnClickListener(null);
    view7f080351 = null;
    view7f080350.setOnClickListener(null);
    view7f080350 = null;
    view7f080049.setOnClickListener(null);
    view7f080049 = null;
    view7f080368.setOnClickListener(null);
    view7f080368 = null;
    view7f08034a.setOnClickListener(null);
    view7f08034a = null;
  }
}
