/*
 * Connects one StudentAdapter row holder to its nine views under the row root: the photo
 * ImageView, the name, number, school and class TextViews, and the tuition, recharge, edit and
 * delete TextViews that StudentAdapter turns into buttons. unbind releases all of them again.
 */
package com.example.millennium_parent.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class StudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentAdapter.ViewHolder target;

  @UiThread
  public StudentAdapter$ViewHolder_ViewBinding(StudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Only img is looked up as an ImageView; every other lookup expects a TextView, and a missing
    // id or a mismatched type throws while the holder is being built.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.classes = Utils.findRequiredViewAsType(source, R.id.classes, "field 'classes'", TextView.class);
    target.tuition = Utils.findRequiredViewAsType(source, R.id.tuition, "field 'tuition'", TextView.class);
    target.recharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a binding can be cleared once and a
    // repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.img = null;
    target.name = null;
    target.num = null;
    target.school = null;
    target.classes = null;
    target.tuition = null;
    target.recharge = null;
    target.edit = null;
    target.delete = null;
  }
}
