/*
 * Looks up ChoiceStuActivity's bound views under a root view, assigns them to its fields, and
 * wires the back and add_stu views to onViewClicked. unbind later clears the fields and listeners,
 * and it can run only once.
 */
package com.example.millennium_parent.ui.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class ChoiceStuActivity_ViewBinding implements Unbinder {
  private ChoiceStuActivity target;

  /**
   * Kept so unbind can remove the back view's listener; view7f080045 does the same for add_stu.
   */
  private View view7f08005b;

  private View view7f080045;

  @UiThread
  public ChoiceStuActivity_ViewBinding(ChoiceStuActivity target) {
    // Without a given root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceStuActivity_ViewBinding(final ChoiceStuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // Clicks are debounced and then forwarded with the clicked view, so onViewClicked can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_stu, "field 'addStu' and method 'onViewClicked'");
    target.addStu = Utils.castView(view, R.id.add_stu, "field 'addStu'", TextView.class);
    view7f080045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceStuActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleRl = null;
    target.addStu = null;
    target.recyclerView = null;
    target.parent = null;

    // Removing the listeners drops the anonymous objects that hold the activity.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080045.setOnClickListener(null);
    view7f080045 = null;
  }
}
