/*
 * Connects CardPayActivity's layout to its fields and click handler when ButterKnife.bind(this) is
 * called, and undoes that in unbind. Each field is looked up by resource id from the given root
 * view and cast to the declared type. The five clickable views (back, customer, rule,
 * balance_detail, recharge) all send their clicks to onViewClicked, which picks the action by view
 * id. References to those five are kept so unbind can remove their listeners.
 */
package com.example.millennium_parent.ui.mine.student;

import android.view.View;
import android.widget.EditText;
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

public class CardPayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private CardPayActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View backView;
  private View customerView;
  private View ruleView;
  private View balanceDetailView;
  private View rechargeView;

  @UiThread
  public CardPayActivity_ViewBinding(CardPayActivity target) {
    // Binding against the decor view means any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPayActivity_ViewBinding(final CardPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and every click is routed to the one
    // onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.payTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'payTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onViewClicked'");
    target.customer = Utils.castView(view, R.id.customer, "field 'customer'", TextView.class);
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_detail, "field 'balanceDetail' and method 'onViewClicked'");
    target.balanceDetail = Utils.castView(view, R.id.balance_detail, "field 'balanceDetail'", LinearLayout.class);
    balanceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTop = Utils.findRequiredViewAsType(source, R.id.pay_top, "field 'payTop'", RelativeLayout.class);
    target.chongzhi = Utils.findRequiredViewAsType(source, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", EditText.class);
    target.payRecycle = Utils.findRequiredViewAsType(source, R.id.pay_recycle, "field 'payRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPayActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.payTitle = null;
    target.customer = null;
    target.rule = null;
    target.balance = null;
    target.balanceDetail = null;
    target.payTop = null;
    target.chongzhi = null;
    target.payMoney = null;
    target.payRecycle = null;
    target.recharge = null;
    target.parent = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous click classes.
    backView.setOnClickListener(null);
    backView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    balanceDetailView.setOnClickListener(null);
    balanceDetailView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
