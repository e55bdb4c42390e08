/*
 * Connects ZXActivity's three image views to its fields and sends taps on all three to
 * onViewClicked. The constructor finds each view by id, casts it and sets a click listener; unbind
 * nulls the fields and removes those listeners.
 */
package com.example.millennium_parent.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class ZXActivity_ViewBinding implements Unbinder {
  private ZXActivity target;

  /**
   * Each stored view lets unbind remove the listener it was given.
   */
  private View view7f08005b;

  private View view7f080373;

  private View view7f080374;

  @UiThread
  public ZXActivity_ViewBinding(ZXActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXActivity_ViewBinding(final ZXActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // Debounced, so a quick second tap does not start a second screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zx_cj, "field 'zxCj' and method 'onViewClicked'");
    target.zxCj = Utils.castView(view, R.id.zx_cj, "field 'zxCj'", ImageView.class);
    view7f080373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zx_qj, "field 'zxQj' and method 'onViewClicked'");
    target.zxQj = Utils.castView(view, R.id.zx_qj, "field 'zxQj'", ImageView.class);
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZXActivity target = this.target;
    // Calling unbind twice throws rather than clearing already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.zxCj = null;
    target.zxQj = null;

    // Removing listeners stops the views from keeping a reference to the activity after unbinding.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
  }
}
