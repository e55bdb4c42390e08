/*
 * Finds the complaint screen's views under a root view and assigns them to the activity's fields.
 * Taps on back, the type row, the teacher row and confirm are all routed to the one onViewClicked.
 * Those four views are also kept in this class so unbind can detach their listeners after the
 * activity's fields are nulled. unbind may run only once.
 */
package com.example.millennium_parent.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.millennium_parent.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * The clickable views are held here because unbind nulls the activity's fields first but still
   * has to remove these listeners afterwards.
   */
  private View backView;

  private View comTypeRlView;

  private View comTeaRlView;

  private View confirmView;

  /**
   * The window's decor view is the root, so this only finds the ids once setContentView has put
   * the layout in place; before that every required lookup throws.
   */
  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and used both for the cast into the field and for the listener. The
    // description string only names the field and method in the error thrown when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been dispatched, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can tell the four sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.comType = Utils.findRequiredViewAsType(source, R.id.com_type, "field 'comType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.com_type_rl, "field 'comTypeRl' and method 'onViewClicked'");
    target.comTypeRl = Utils.castView(view, R.id.com_type_rl, "field 'comTypeRl'", RelativeLayout.class);
    comTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.comTea = Utils.findRequiredViewAsType(source, R.id.com_tea, "field 'comTea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.com_tea_rl, "field 'comTeaRl' and method 'onViewClicked'");
    target.comTeaRl = Utils.castView(view, R.id.com_tea_rl, "field 'comTeaRl'", RelativeLayout.class);
    comTeaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content, num, topLl and parent take no clicks, so they are only looked up and cast.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleRl = null;
    target.comType = null;
    target.comTypeRl = null;
    target.comTea = null;
    target.comTeaRl = null;
    target.content = null;
    target.num = null;
    target.topLl = null;
    target.confirm = null;
    target.parent = null;

    // Listeners are removed so the retained views no longer call into the released activity; the
    // references are then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    comTypeRlView.setOnClickListener(null);
    comTypeRlView = null;
    comTeaRlView.setOnClickListener(null);
    comTeaRlView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
