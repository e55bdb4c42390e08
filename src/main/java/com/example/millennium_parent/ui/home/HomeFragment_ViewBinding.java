/*
 * Assigns the home tab's banner and notice list to the fragment's fields and wires fourteen tiles
 * and links to onViewClicked. The caller supplies the inflated root as source, as onCreateView
 * does with ButterKnife.bind(this, v). Each clickable view is kept in its own field of this class.
 * unbind uses those fields to detach the listeners, clears the two fragment fields and throws on a
 * second call.
 */
package com.example.millennium_parent.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * One field per clickable id, because the fragment has no field for these views and unbind needs
   * them to remove the listeners.
   */
  private View achievementView;

  private View foodView;

  private View complaintView;

  private View leaveView;

  private View teacherView;

  private View schoolView;

  private View healthyView;

  private View zxView;

  private View ingredientsView;

  private View videoView;

  private View sampleView;

  private View employeesView;

  private View noticeMoreView;

  private View myMessageView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The banner and notice list take no clicks; a missing id or wrong view type throws here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The tiles are looked up only for their clicks, so the view is neither cast nor stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.achievement, "method 'onViewClicked'");
    achievementView = view;
    // Each listener forwards the tapped view, and onViewClicked switches on its id to pick the
    // screen. Further taps are ignored until the first has been dispatched, so a double tap cannot
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // food, complaint, leave, teacher, school and healthy repeat the achievement steps; in the
    // fragment they all lead to the student picker.
    view = Utils.findRequiredView(source, R.id.food, "method 'onViewClicked'");
    foodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint, "method 'onViewClicked'");
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave, "method 'onViewClicked'");
    leaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher, "method 'onViewClicked'");
    teacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school, "method 'onViewClicked'");
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.healthy, "method 'onViewClicked'");
    healthyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zx through employees are bound the same way; their student check happens in the fragment,
    // not here.
    view = Utils.findRequiredView(source, R.id.zx, "method 'onViewClicked'");
    zxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ingredients, "method 'onViewClicked'");
    ingredientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "method 'onViewClicked'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sample, "method 'onViewClicked'");
    sampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.employees, "method 'onViewClicked'");
    employeesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // notice_more and my_message are the two links outside the tile grid, and their clicks also
    // land in onViewClicked.
    view = Utils.findRequiredView(source, R.id.notice_more, "method 'onViewClicked'");
    noticeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onViewClicked'");
    myMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only banner and recyclerView are fields on the fragment, so they are the only ones cleared
    // there.
    target.banner = null;
    target.recyclerView = null;

    // Listeners are removed through the kept views, which are still reachable here even though the
    // fragment holds no reference to them.
    achievementView.setOnClickListener(null);
    achievementView = null;

    foodView.setOnClickListener(null);
    foodView = null;

    complaintView.setOnClickListener(null);
    complaintView = null;

    leaveView.setOnClickListener(null);
    leaveView = null;

    teacherView.setOnClickListener(null);
    teacherView = null;

    schoolView.setOnClickListener(null);
    schoolView = null;

    healthyView.setOnClickListener(null);
    healthyView = null;

    zxView.setOnClickListener(null);
    zxView = null;

    ingredientsView.setOnClickListener(null);
    ingredientsView = null;

    videoView.setOnClickListener(null);
    videoView = null;

    sampleView.setOnClickListener(null);
    sampleView = null;

    employeesView.setOnClickListener(null);
    employeesView = null;

    noticeMoreView.setOnClickListener(null);
    noticeMoreView = null;

    // After the last listener is removed and its reference dropped, the binding holds neither
    // views nor target.
    myMessageView.setOnClickListener(null);
    myMessageView = null;
  }
}
