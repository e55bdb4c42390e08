/*
 * Connects TuitionActivity's annotated fields to views in its layout and sends clicks on back and
 * pay_tuition to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * window's decor view, so it only works after setContentView. The view7f08005b and view7f0801f9
 * fields hold the two clickable views so that unbind can detach their listeners.
 */
package com.example.millennium_parent.ui.mine.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class TuitionActivity_ViewBinding implements Unbinder {
  private TuitionActivity target;

  private View view7f08005b;

  private View view7f0801f9;

  @UiThread
  public TuitionActivity_ViewBinding(TuitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuitionActivity_ViewBinding(final TuitionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvStuname = Utils.findRequiredViewAsType(source, R.id.tv_stuname, "field 'tvStuname'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_tuition, "field 'payTuition' and method 'onViewClicked'");
    target.payTuition = Utils.castView(view, R.id.pay_tuition, "field 'payTuition'", TextView.class);
    view7f0801f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvTuition = Utils.findRequiredViewAsType(source, R.id.rv_tuition, "field 'rvTuition'", RecyclerView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuitionActivity target = this.target;
    // A second unbind throws rather than silently passing; target is cleared first so the binding
    // no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvStuname = null;
    target.tvTerm = null;
    target.constraintLayout2 = null;
    target.payTuition = null;
    target.rvTuition = null;
    target.amount = null;

    // Removing the listeners breaks the reference each anonymous listener holds to target.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f0801f9.setOnClickListener(null);
    view7f0801f9 = null;
  }
}
