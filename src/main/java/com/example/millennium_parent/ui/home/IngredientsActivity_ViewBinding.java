/*
 * Binds IngredientsActivity's views and click handlers from a root view, and undoes the binding on
 * unbind. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it into the activity. The back, school and date views also get a debounced click
 * listener that forwards to onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners after it clears every view field in the activity.
 */
package com.example.millennium_parent.ui.home;

import android.view.View;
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
import com.example.millennium_parent.utils.AutoPollRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class IngredientsActivity_ViewBinding implements Unbinder {
  private IngredientsActivity target;

  /**
   * Click-bound views, kept only so unbind can remove their listeners.
   */
  private View view7f08005b;

  private View view7f080258;

  private View view7f0800d7;

  @UiThread
  public IngredientsActivity_ViewBinding(IngredientsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IngredientsActivity_ViewBinding(final IngredientsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found; the description names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.schoolText = Utils.findRequiredViewAsType(source, R.id.school_text, "field 'schoolText'", TextView.class);
    target.auto_text = Utils.findRequiredViewAsType(source, R.id.auto_text, "field 'auto_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.school_rl, "field 'schoolRl' and method 'onViewClicked'");
    target.schoolRl = Utils.castView(view, R.id.school_rl, "field 'schoolRl'", RelativeLayout.class);
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.weekText = Utils.findRequiredViewAsType(source, R.id.week_text, "field 'weekText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_rl, "field 'dateRl' and method 'onViewClicked'");
    target.dateRl = Utils.castView(view, R.id.date_rl, "field 'dateRl'", RelativeLayout.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_, "field 'recyclerView'", RecyclerView.class);
    target.autoRecycle = Utils.findRequiredViewAsType(source, R.id.auto_recycle, "field 'autoRecycle'", AutoPollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngredientsActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.schoolText = null;
    target.auto_text = null;
    target.schoolRl = null;
    target.dateText = null;
    target.weekText = null;
    target.dateRl = null;
    target.refresh = null;
    target.parent = null;
    target.recyclerViewLeft = null;
    target.recyclerView = null;
    target.autoRecycle = null;

    // Removes the listeners so these views no longer call into the activity.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
  }
}
