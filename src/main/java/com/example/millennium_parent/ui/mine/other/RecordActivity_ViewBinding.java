/*
 * Connects RecordActivity's annotated fields to views in a layout and routes the five clickable
 * views to its onViewClicked. The constructor looks up each required view by id and casts it to
 * the field's type. It also keeps each clickable view in its own field so unbind() can detach its
 * listener later. unbind() may run only once: it nulls the target's view fields and the listeners,
 * and a second call throws.
 */
package com.example.millennium_parent.ui.mine.other;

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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private RecordActivity target;

  /**
   * Held only so unbind() can clear the click listener set on this view.
   */
  private View view7f08005b;

  private View view7f0802a4;

  private View view7f08029a;

  private View view7f0800f8;

  private View view7f080262;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the description text names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the view against ImageView and reports the field name if the type does not
    // match.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only fields need no listener, so each is looked up and cast in one call.
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stu_name_rl, "field 'stuNameRl' and method 'onViewClicked'");
    target.stuNameRl = Utils.castView(view, R.id.stu_name_rl, "field 'stuNameRl'", RelativeLayout.class);
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_rl, "field 'startTimeRl' and method 'onViewClicked'");
    target.startTimeRl = Utils.castView(view, R.id.start_time_rl, "field 'startTimeRl'", RelativeLayout.class);
    view7f08029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_rl, "field 'endTimeRl' and method 'onViewClicked'");
    target.endTimeRl = Utils.castView(view, R.id.end_time_rl, "field 'endTimeRl'", RelativeLayout.class);
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f080262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // RecordActivity relies on recyclerView and refresh being set before its initView and
    // initRefresh run.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later use of these fields in
    // RecordActivity would find null.
    target.back = null;
    target.stuName = null;
    target.stuNameRl = null;
    target.startTime = null;
    target.startTimeRl = null;
    target.endTime = null;
    target.endTimeRl = null;
    target.search = null;
    target.recyclerView = null;
    target.allNum = null;
    target.parent = null;
    target.refresh = null;

    // Removing the listeners drops their references to the activity through the anonymous listener
    // classes.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
    view7f08029a.setOnClickListener(null);
    view7f08029a = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
  }
}
