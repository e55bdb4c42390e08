/*
 * Connects AchievementActivity's bound view fields to views looked up by id, and routes taps on
 * back, school_rl and xueke_rl to its onViewClicked. The constructor finds each required view
 * under a root view, checks its type and stores it on the target, keeping the three clickable
 * views so their listeners can be removed later. unbind reverses all of this, and it may run only
 * once.
 */
package com.example.millennium_parent.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

/**
 * Holds the activity between construction and unbind; unbind sets it to null.
 */
public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View backView;

  private View schoolRlView;

  private View xuekeRlView;

  @UiThread
  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Passes taps through ButterKnife's debouncing listener, which drops rapid repeat taps before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and checks that it is a RelativeLayout, throwing with the given description
    // if either step fails.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.schoolImg = Utils.findRequiredViewAsType(source, R.id.school_img, "field 'schoolImg'", ImageView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.school_rl, "field 'schoolRl' and method 'onViewClicked'");
    target.schoolRl = Utils.castView(view, R.id.school_rl, "field 'schoolRl'", RelativeLayout.class);
    schoolRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teaRecycle = Utils.findRequiredViewAsType(source, R.id.tea_recycle, "field 'teaRecycle'", RecyclerView.class);
    target.xkName = Utils.findRequiredViewAsType(source, R.id.xk_name, "field 'xkName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xueke_rl, "field 'xuekeRl' and method 'onViewClicked'");
    target.xuekeRl = Utils.castView(view, R.id.xueke_rl, "field 'xuekeRl'", RelativeLayout.class);
    xuekeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nesView = Utils.findRequiredViewAsType(source, R.id.nes_view, "field 'nesView'", NestedScrollView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementActivity target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from keeping references to its views.
    target.back = null;
    target.titleRl = null;
    target.recyclerView = null;
    target.schoolImg = null;
    target.schoolName = null;
    target.content = null;
    target.schoolRl = null;
    target.teaRecycle = null;
    target.xkName = null;
    target.xuekeRl = null;
    target.nesView = null;
    target.parent = null;

    // Detaching the listeners stops them from calling back into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    schoolRlView.setOnClickListener(null);
    schoolRlView = null;
    xuekeRlView.setOnClickListener(null);
    xuekeRlView = null;
  }
}
