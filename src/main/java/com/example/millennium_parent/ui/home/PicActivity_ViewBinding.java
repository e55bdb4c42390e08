/*
 * Binds PicActivity's back button and list from a root view and clears them on unbind. The back
 * button gets a debounced listener that calls onViewClicked, and it is kept in a field so unbind
 * can remove that listener after nulling both view fields.
 */
package com.example.millennium_parent.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class PicActivity_ViewBinding implements Unbinder {
  private PicActivity target;

  private View view7f08005b;

  @UiThread
  public PicActivity_ViewBinding(PicActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicActivity_ViewBinding(final PicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;

    // Detaches the back listener so the button no longer calls into the activity.
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
  }
}
