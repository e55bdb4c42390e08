/*
 * Assigns the employees screen's views to the activity's fields and routes taps on back and on
 * school_rl to onViewClicked. The two clickable views are kept in fields of this class so unbind
 * can remove their listeners. unbind nulls everything and throws if called twice.
 */
package com.example.millennium_parent.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class EmployeesActivity_ViewBinding implements Unbinder {
  private EmployeesActivity target;

  /**
   * Holds the back view, while view7f080258 holds school_rl. Both are kept here because unbind
   * clears back on the activity first, and school_rl has no field on the activity at all.
   */
  private View view7f08005b;

  private View view7f080258;

  @UiThread
  public EmployeesActivity_ViewBinding(EmployeesActivity target) {
    // Binds against the window's decor view, so the call only works after setContentView has
    // attached the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeesActivity_ViewBinding(final EmployeesActivity target, View source) {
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
    target.schoolText = Utils.findRequiredViewAsType(source, R.id.school_text, "field 'schoolText'", TextView.class);
    // school_rl is looked up only for its click, so it is neither cast nor assigned; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.school_rl, "method 'onViewClicked'");
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeesActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.schoolText = null;
    target.recyclerView = null;
    target.refresh = null;
    target.parent = null;

    // Listeners are removed through the kept references, so neither view still calls into the
    // released activity.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
  }
}
