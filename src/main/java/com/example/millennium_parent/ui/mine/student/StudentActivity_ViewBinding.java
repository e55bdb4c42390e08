/*
 * Links StudentActivity's layout to its two view fields and click handler when
 * ButterKnife.bind(this) is called. The add button and the back button both send clicks to
 * onViewClicked through debouncing listeners. Back is found only to attach its listener, since the
 * activity has no field for it. unbind clears the fields and detaches both listeners.
 */
package com.example.millennium_parent.ui.mine.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class StudentActivity_ViewBinding implements Unbinder {
  private StudentActivity target;

  private View student_addView;
  private View backView;

  @UiThread
  public StudentActivity_ViewBinding(StudentActivity target) {
    // Binding from the decor view lets any id in the activity window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentActivity_ViewBinding(final StudentActivity target, View source) {
    this.target = target;

    View view;
    target.studentRv = Utils.findRequiredViewAsType(source, R.id.student_rv, "field 'studentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.student_add, "field 'student_add' and method 'onViewClicked'");
    target.student_add = Utils.castView(view, R.id.student_add, "field 'student_add'", TextView.class);
    student_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is required as a click target only, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    StudentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentRv = null;
    target.student_add = null;

    // Listeners are removed so the views stop referencing the activity after unbinding.
    student_addView.setOnClickListener(null);
    student_addView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
