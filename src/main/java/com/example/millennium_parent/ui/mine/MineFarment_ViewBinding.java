/*
 * Binds the mine fragment's views. The constructor looks up ten clickable ids in the source view,
 * keeps phone as a field, and gives each id a debounced listener that forwards to
 * target.onViewClicked. unbind must run once: it clears the phone field and every listener, and a
 * second call throws.
 */
package com.example.millennium_parent.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class MineFarment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so a repeat call is rejected.
   */
  private MineFarment target;

  private View nameView;

  private View phoneView;

  private View studentView;

  private View recordView;

  private View rechargeView;

  private View balanceView;

  private View helpView;

  private View introduceView;

  private View opinionView;

  private View versionView;

  @UiThread
  public MineFarment_ViewBinding(final MineFarment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at once if the layout lacks the id, naming the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.name, "method 'onViewClicked'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phone is both a field and a click source, so one lookup is cast and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
    phoneView = view;
    // All ten listeners share onViewClicked, and the fragment tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student, "method 'onViewClicked'");
    studentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance, "method 'onViewClicked'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce, "method 'onViewClicked'");
    introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion, "method 'onViewClicked'");
    opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version, "method 'onViewClicked'");
    versionView = view;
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
    MineFarment target = this.target;
    // Reached on a second unbind, after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // phone is the only field set on the fragment, so it is the only one cleared.
    target.phone = null;

    // Removing each listener frees the anonymous class that holds the fragment.
    nameView.setOnClickListener(null);
    nameView = null;

    phoneView.setOnClickListener(null);
    phoneView = null;

    studentView.setOnClickListener(null);
    studentView = null;

    recordView.setOnClickListener(null);
    recordView = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;

    balanceView.setOnClickListener(null);
    balanceView = null;

    helpView.setOnClickListener(null);
    helpView = null;

    introduceView.setOnClickListener(null);
    introduceView = null;

    opinionView.setOnClickListener(null);
    opinionView = null;

    versionView.setOnClickListener(null);
    versionView = null;
  }
}
