/*
 * Adds a presenter to the stacked activity. It is created in onCreate after the base registers the
 * activity, and it is told to detach in onDestroy before the base unregisters it.
 */
package com.jiubaisoft.library.base.view;

import android.os.Bundle;

import com.jiubaisoft.library.base.presenter.BasePresenter;

/**
 * An activity with its presenter, made by binPresenter before the subclass's onCreate goes on.
 */
public abstract class BaseActivity<P extends BasePresenter> extends BaseSingleActivity {

    protected P mPresenter;

    public abstract P binPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created right after the base onCreate, so a subclass may use mPresenter as soon as its
        // own super.onCreate returns.
        mPresenter = binPresenter();
    }

    @Override
    protected void onDestroy() {
        // Null if binPresenter returned null; detaching first stops late replies from reaching a
        // destroyed screen.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
