package services.com.services.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindString;

import services.com.services.R;
import services.com.services.utils.Utils;
import services.com.services.utils.ViewManager;

/**
 * Base of the app's screens: progress dialog, toasts, toolbar and fragment swapping in
 * frame_container. The strings are filled by BaseActivity$$ViewBinder when a subclass binds.
 */
public abstract class BaseActivity extends AppCompatActivity {

    ProgressDialog dialog;
    @BindString(R.string.try_again)
    public String errorTryAgain;
    @BindString(R.string.active_account)
    public String active_account;
    @BindString(R.string.invalid_crediential)
    public String invalidCrediential;

    public abstract void loadMoreData();

    /**
     * Keeps one dialog: a second call while it shows would otherwise leave the first one open.
     */
    public void showProgressDialog() {
        if (dialog == null || !dialog.isShowing())
            dialog = ViewManager.getProgressDialog(this);
    }

    public void hideProgressDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void showToast(Context context, String msg) {
        Utils.showToast(context, msg);
    }

    public void showNetworkFailureMessage(Context context) {
        Utils.showToast(context, "لقد حدث خطأ الرجاء المحاولة مرة أخري");
    }

    public void showPermissionError() {
        Utils.showToast(this, "الرجاء السماح بالصلاحية المطلوبة");
    }

    /**
     * The toolbar's own title stays hidden, since screens show their title in a view of their own.
     */
    public void setupToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void replaceFragmentView(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
