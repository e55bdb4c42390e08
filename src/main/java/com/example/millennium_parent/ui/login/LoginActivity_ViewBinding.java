/*
 * Binds the login screen's views to a LoginActivity. The constructor looks up the phone and
 * password fields and the agreeCheck image. It also gives the agree check, login, register, forget
 * and agreement views a debounced click listener each, and every listener forwards to the same
 * target.onViewClicked. The clickable views are kept in fields so that unbind can clear their
 * listeners later. unbind may run only once after binding: it drops every reference, and a second
 * call throws.
 */
package com.example.millennium_parent.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there uses this to reject a second unbind.
   */
  private LoginActivity target;

  private View agreeCheckView;

  private View loginView;

  private View registerView;

  private View forgetView;

  private View agreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or has the wrong type,
    // so the layout must contain all of these ids.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdit'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // agree_check is both a field and a click source, so the raw view is found once, then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.agree_check, "field 'agreeCheck' and method 'onViewClicked'");
    target.agreeCheck = Utils.castView(view, R.id.agree_check, "field 'agreeCheck'", ImageView.class);
    agreeCheckView = view;
    // All five listeners call the same onViewClicked, and the activity tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'onViewClicked'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    agreementView = view;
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
    LoginActivity target = this.target;
    // The target was already cleared, which means unbind has run once before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.password = null;
    target.agreeCheck = null;

    // Removing the listeners frees the anonymous classes, which hold the activity through the
    // final target parameter.
    agreeCheckView.setOnClickListener(null);
    agreeCheckView = null;

    loginView.setOnClickListener(null);
    loginView = null;

    registerView.setOnClickListener(null);
    registerView = null;

    forgetView.setOnClickListener(null);
    forgetView = null;

    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
