/*
 * Binds AddStudentActivity's fields and clicks when ButterKnife.bind(this) runs in onCreate. Each
 * view is looked up by id in the source view and cast, and the lookup throws if the id is missing
 * or the view has another type. Each of the five clickable views gets a DebouncingOnClickListener
 * that forwards to onViewClicked, and is kept in a field so unbind can remove the listener. unbind
 * nulls the activity's fields and listeners, and a second call throws.
 */
package com.example.millennium_parent.ui.mine.student;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class AddStudentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AddStudentActivity target;

  /**
   * The click fields hold the views only so unbind can detach their listeners.
   */
  private View backClick;

  private View schoolClick;

  private View classesClick;

  private View faceClick;

  private View confirmClick;

  @UiThread
  public AddStudentActivity_ViewBinding(AddStudentActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStudentActivity_ViewBinding(final AddStudentActivity target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    // Drops rapid repeat clicks, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The number and name fields get no click handling; they are only looked up and typed.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'onViewClicked'");
    target.school = Utils.castView(view, R.id.school, "field 'school'", TextView.class);
    schoolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classes, "field 'classes' and method 'onViewClicked'");
    target.classes = Utils.castView(view, R.id.classes, "field 'classes'", TextView.class);
    classesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.face, "field 'face' and method 'onViewClicked'");
    target.face = Utils.castView(view, R.id.face, "field 'face'", ImageView.class);
    faceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // parent is the anchor view for the activity's popups.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStudentActivity target = this.target;
    // Throws if bindings were already cleared, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.num = null;
    target.name = null;
    target.school = null;
    target.classes = null;
    target.face = null;
    target.confirm = null;
    target.parent = null;

    // Removing the listeners drops the views' references back to the activity.
    backClick.setOnClickListener(null);
    backClick = null;
    schoolClick.setOnClickListener(null);
    schoolClick = null;
    classesClick.setOnClickListener(null);
    classesClick = null;
    faceClick.setOnClickListener(null);
    faceClick = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
  }
}
