/*
 * Registers each activity in AppManager on create and removes it on destroy. It also owns one
 * lazily made progress dialog that showProgressbar shows and hides. onDestroy hides the dialog
 * before leaving the stack, so the dialog does not outlive the window.
 */
package com.jiubaisoft.library.base.view;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jiubaisoft.library.utils.AppManager;

/**
 * An activity without a presenter; it is kept in AppManager's stack while it lives.
 */
public class BaseSingleActivity extends AppCompatActivity {

    /**
     * Made on the first show and reused for every later show and hide.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        showProgressbar(false);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void showProgressbar(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载中...");
            }
            // A finishing activity's window may already be going away, and showing a dialog over
            // it can fail, so the show is skipped then.
            if (!isFinishing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            // Reached only when a dialog has been made; hiding before the first show does nothing.
            progressDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
