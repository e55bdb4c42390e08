/*
 * Binds an AddStudentAdapter row holder's name text and childRv list. unbind clears both, and it
 * throws if run twice.
 */
package com.example.millennium_parent.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class AddStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddStudentAdapter.ViewHolder target;

  @UiThread
  public AddStudentAdapter$ViewHolder_ViewBinding(AddStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must be in item_add_stu, or the lookup throws, naming the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.childRv = Utils.findRequiredViewAsType(source, R.id.child_rv, "field 'childRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStudentAdapter.ViewHolder target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.childRv = null;
  }
}
