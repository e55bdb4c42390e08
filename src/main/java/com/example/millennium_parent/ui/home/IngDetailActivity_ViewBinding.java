/*
 * Links IngDetailActivity's ten annotated view fields to views found by id, and sends clicks on
 * the back view to onViewClicked. unbind clears the fields and removes that listener. The
 * one-argument constructor searches the activity's decor view, and the two-argument one accepts
 * any view to search.
 */
package com.example.millennium_parent.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class IngDetailActivity_ViewBinding implements Unbinder {
  private IngDetailActivity target;

  /**
   * Holds the back view so unbind can remove the click listener it set.
   */
  private View view7f08005b;

  @UiThread
  public IngDetailActivity_ViewBinding(IngDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IngDetailActivity_ViewBinding(final IngDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that depend on this id, for the error
    // raised when the layout lacks it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // The same view is both the back field and the click source, so it is looked up once and cast
    // here.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap finishes the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup also checks the view's type, here ImageView, so a layout with a
    // different view type under this id fails at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.supplier = Utils.findRequiredViewAsType(source, R.id.supplier, "field 'supplier'", TextView.class);
    target.inspector = Utils.findRequiredViewAsType(source, R.id.inspector, "field 'inspector'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngDetailActivity target = this.target;
    // Unbinding is allowed once; target is cleared just below, so a second call stops with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.back = null;
    target.img = null;
    target.name = null;
    target.status = null;
    target.category = null;
    target.supplier = null;
    target.inspector = null;
    target.time = null;
    target.result = null;
    target.content = null;

    // The listener is removed so the view stops referring to the activity.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
  }
}
