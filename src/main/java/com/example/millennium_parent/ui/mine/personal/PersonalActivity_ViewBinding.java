/*
 * Looks up the personal-page views under a given root view, stores them on the PersonalActivity
 * fields, and sends clicks on seven of them to the activity's single onViewClicked handler. The
 * constructor must run after the layout is set, because each lookup is required and fails if its
 * id is absent. unbind reverses the work: it clears the activity fields, detaches every listener
 * and drops the held views, and it may be called only once.
 */
package com.example.millennium_parent.ui.mine.personal;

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

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null value marks bindings that are already
   * cleared.
   */
  private PersonalActivity target;

  /**
   * Each clickable view is kept so unbind can still remove its listener after the activity fields
   * are cleared.
   */
  private View backView;

  private View phoneRlView;

  private View passwordRlView;

  private View outLoginView;

  private View nameRlView;

  private View yinsiView;

  private View zhuxiaoView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be in place.
   */
  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that follow one another before the main thread
    // re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phone and name are display-only: they get fields but no listener, so unbind has nothing to
    // detach for them.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_rl, "field 'phoneRl' and method 'onViewClicked'");
    target.phoneRl = Utils.castView(view, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    phoneRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_rl, "field 'passwordRl' and method 'onViewClicked'");
    target.passwordRl = Utils.castView(view, R.id.password_rl, "field 'passwordRl'", RelativeLayout.class);
    passwordRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outLogin, "field 'outLogin' and method 'onViewClicked'");
    target.outLogin = Utils.castView(view, R.id.outLogin, "field 'outLogin'", TextView.class);
    outLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_rl, "field 'nameRl' and method 'onViewClicked'");
    target.nameRl = Utils.castView(view, R.id.name_rl, "field 'nameRl'", RelativeLayout.class);
    nameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yinsi and zhuxiao get no activity field and only a listener; p0 lets onViewClicked tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'onViewClicked'");
    zhuxiaoView = view;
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
    // Copying to a local and nulling this.target first makes a second call fail with
    // IllegalStateException instead of touching views that are already cleared.
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.phone = null;
    target.phoneRl = null;
    target.passwordRl = null;
    target.name = null;
    target.outLogin = null;
    target.nameRl = null;

    // Setting each listener to null removes the link from the view back to the anonymous listener
    // and, through it, to the activity.
    backView.setOnClickListener(null);
    backView = null;
    phoneRlView.setOnClickListener(null);
    phoneRlView = null;
    passwordRlView.setOnClickListener(null);
    passwordRlView = null;
    outLoginView.setOnClickListener(null);
    outLoginView = null;
    nameRlView.setOnClickListener(null);
    nameRlView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    zhuxiaoView.setOnClickListener(null);
    zhuxiaoView = null;
  }
}
