/*
 * Links SamDetailActivity's annotated view fields to views found by id, and sends clicks on the
 * back view to onViewClicked. unbind clears every field and removes the listener. The one-argument
 * constructor searches the activity's decor view.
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

public class SamDetailActivity_ViewBinding implements Unbinder {
  private SamDetailActivity target;

  /**
   * Holds the back view so unbind can remove the click listener added here.
   */
  private View view7f08005b;

  @UiThread
  public SamDetailActivity_ViewBinding(SamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SamDetailActivity_ViewBinding(final SamDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that depend on this id, for the error
    // raised when the layout lacks it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // DebouncingOnClickListener ignores rapid repeat clicks on the back view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.meal = Utils.findRequiredViewAsType(source, R.id.meal, "field 'meal'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.keeper = Utils.findRequiredViewAsType(source, R.id.keeper, "field 'keeper'", TextView.class);
    // The field names in camel case map to ids with underscores, so sampleTime is looked up as
    // sample_time.
    target.sampleTime = Utils.findRequiredViewAsType(source, R.id.sample_time, "field 'sampleTime'", TextView.class);
    target.destroyTime = Utils.findRequiredViewAsType(source, R.id.destroy_time, "field 'destroyTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SamDetailActivity target = this.target;
    // Unbinding is allowed once; target is cleared next, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.back = null;
    target.img = null;
    target.name = null;
    target.meal = null;
    target.weight = null;
    target.keeper = null;
    target.sampleTime = null;
    target.destroyTime = null;
    target.content = null;

    // The listener is removed last, since the view still holds it after the fields are cleared.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
  }
}
