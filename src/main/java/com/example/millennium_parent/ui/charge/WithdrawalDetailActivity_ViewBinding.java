/*
 * Connects WithdrawalDetailActivity's fields to its layout. The back view is found, cast, stored
 * and wired to onViewClicked through a debouncing listener. The list and the refresh layout are
 * only found and cast. unbind clears the three fields, detaches the back listener and throws if
 * called a second time.
 */
package com.example.millennium_parent.ui.charge;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailActivity target;

  private View view7f08005b;

  @UiThread
  public WithdrawalDetailActivity_ViewBinding(WithdrawalDetailActivity target) {
    // Uses the activity's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDetailActivity_ViewBinding(final WithdrawalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only back gets a listener. The list and refresh views are simply assigned, and no reference
    // is kept for unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.refresh = null;

    // Detaching the listener stops the back view from calling onViewClicked on the activity after
    // unbinding.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
  }
}
