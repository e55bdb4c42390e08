/*
 * ButterKnife binder for ForgetActivity: it looks up eight views by id and assigns them to the
 * activity's fields. back, send_code and confirm each get a debouncing click listener that calls
 * onViewClicked with the clicked view, which then switches on its id. unbind nulls every field,
 * detaches the three listeners, and fails if it is called a second time.
 */
package com.example.millennium_parent.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * The three clickable views are stored separately so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View backView;

  private View sendCodeView;

  private View confirmView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // The decor view is the search root, so the activity must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, naming the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The clicked view is passed on as p0 so the shared onViewClicked can tell the three buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeEdit'", EditText.class);
    // send_code is both a field and a click source; it is also the view the activity's countdown
    // timer receives.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwordYes = Utils.findRequiredViewAsType(source, R.id.password_yes, "field 'passwordYes'", EditText.class);
    // confirm is bound the same way, so its clicks go through the same debounced handler as the
    // others.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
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
    ForgetActivity target = this.target;
    // Clearing target first makes the binder usable once; a repeat call throws instead of
    // dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.password = null;
    target.passwordYes = null;
    target.confirm = null;

    // Each listener is removed before its view reference is dropped, so no click can reach the
    // activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
