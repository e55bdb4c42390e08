/*
 * Wires MainActivity's bound fields and tab clicks to views looked up from a root view, and undoes
 * this in unbind. The constructor resolves each id, checks its type and stores it on the target.
 * For the three tab containers it also installs a click listener that forwards to onViewClicked,
 * and keeps the view so the listener can be removed later. unbind may run only once: it clears the
 * target reference, nulls every bound field and detaches the three listeners.
 */
package com.example.millennium_parent.ui.main;

import android.view.View;
import android.widget.FrameLayout;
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

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private MainActivity target;

    /**
     * Kept only so unbind can detach the click listener; tabTwoView and tabFourView serve the same
     * role.
     */
    private View tabOneView;
    private View tabTwoView;
    private View tabFourView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so every id must already be in the content
        // view; MainActivity binds after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here, with the quoted field name in the
        // error, so the layout must hold every view bound below.
        target.tabOneImg = Utils.findRequiredViewAsType(source, R.id.tab_one_img, "field 'tabOneImg'", ImageView.class);
        target.tabOneTxt = Utils.findRequiredViewAsType(source, R.id.tab_one_txt, "field 'tabOneTxt'", TextView.class);
        // The description names both the field and the method because this one view serves both.
        View view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onViewClicked'");
        target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
        tabOneView = view;
        // The debouncing listener drops clicks that follow the first one before it is re-enabled,
        // so a rapid double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabTwoImg = Utils.findRequiredViewAsType(source, R.id.tab_two_img, "field 'tabTwoImg'", ImageView.class);
        target.tabTwoTxt = Utils.findRequiredViewAsType(source, R.id.tab_two_txt, "field 'tabTwoTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onViewClicked'");
        target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
        tabTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabFourImg = Utils.findRequiredViewAsType(source, R.id.tab_four_img, "field 'tabFourImg'", ImageView.class);
        target.tabFourTxt = Utils.findRequiredViewAsType(source, R.id.tab_four_txt, "field 'tabFourTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onViewClicked'");
        target.tabFour = Utils.castView(view, R.id.tab_four, "field 'tabFour'", LinearLayout.class);
        tabFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain fields with no listener; they are only found and cast.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
        target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
        target.mainParent = Utils.findRequiredViewAsType(source, R.id.main_parent, "field 'mainParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first makes a second call fail at once instead of touching views that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabOneImg = null;
        target.tabOneTxt = null;
        target.tabOne = null;
        target.tabTwoImg = null;
        target.tabTwoTxt = null;
        target.tabTwo = null;
        target.tabFourImg = null;
        target.tabFourTxt = null;
        target.tabFour = null;
        target.tabs = null;
        target.mainFrame = null;
        target.mainParent = null;

        // Detaching the listeners stops later clicks from calling onViewClicked on an activity
        // whose bound fields are now null.
        tabOneView.setOnClickListener(null);
        tabOneView = null;
        tabTwoView.setOnClickListener(null);
        tabTwoView = null;
        tabFourView.setOnClickListener(null);
        tabFourView = null;
    }
}
