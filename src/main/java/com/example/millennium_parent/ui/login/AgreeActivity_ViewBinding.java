/*
 * ButterKnife binder for AgreeActivity: it finds the back button, title text, title bar and web
 * view by id, assigns them to the activity's fields, and wires a click on back to onViewClicked.
 * unbind reverses this by nulling those fields and detaching the listener, and it may run only
 * once per binder.
 */
package com.example.millennium_parent.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class AgreeActivity_ViewBinding implements Unbinder {
  private AgreeActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View backView;

  @UiThread
  public AgreeActivity_ViewBinding(AgreeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeActivity_ViewBinding(final AgreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.back is absent, with the description naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a second click that comes in too soon after the first, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.titleRl = null;
    target.content = null;

    // The listener is removed so the view no longer holds a reference back to the activity through
    // the click callback.
    backView.setOnClickListener(null);
    backView = null;
  }
}
