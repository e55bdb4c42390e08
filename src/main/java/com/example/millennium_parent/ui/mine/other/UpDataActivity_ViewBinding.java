/*
 * Binds UpDataActivity's back, editionNum and check fields to views and forwards clicks on back
 * and check to onViewClicked. The constructor keeps each clickable view in its own field so that
 * unbind(), which may run only once, can remove the listeners and clear the activity's fields.
 */
package com.example.millennium_parent.ui.mine.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class UpDataActivity_ViewBinding implements Unbinder {
  private UpDataActivity target;

  private View view7f08005b;

  private View view7f08008a;

  @UiThread
  public UpDataActivity_ViewBinding(UpDataActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDataActivity_ViewBinding(final UpDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // editionNum is display-only and gets no listener.
    target.editionNum = Utils.findRequiredViewAsType(source, R.id.edition_num, "field 'editionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", RelativeLayout.class);
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.editionNum = null;
    target.check = null;

    // Removing the listeners drops their references to the activity.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
  }
}
