/*
 * Gives a fragment a presenter that lives from onCreate to onDestroy, plus progress and toast
 * helpers that go through the host activity or context. Both helpers do nothing when the fragment
 * has no fitting host.
 */
package com.jiubaisoft.library.base.view;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jiubaisoft.library.base.presenter.BasePresenter;

/**
 * A fragment with its presenter, made by binPresenter in onCreate, before onCreateView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;

    protected abstract P binPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = binPresenter();
    }

    public void showProgressbar(boolean show) {
        // Only a host derived from BaseSingleActivity has the shared progress dialog; with any
        // other host, or none, the call does nothing.
        if (getActivity() instanceof BaseSingleActivity) {
            ((BaseSingleActivity) getActivity()).showProgressbar(show);
        }
    }

    public void showMessage(String message) {
        // getContext is null once the fragment is detached, for example when a reply arrives after
        // the user has left.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the view from the presenter, so model messages after this point are ignored.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
