/*
 * Common base for the app's fragments: onCreateView delegates to the abstract getOnCreateView, and
 * subclasses also supply a paging hook, callNetwork. Progress dialogs are routed through the
 * hosting activity, which must be a BaseActivity, and small helpers show short toasts.
 * errorTryAgain is filled by the generated binder when a subclass is bound.
 */
package services.com.services.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindString;

import services.com.services.R;
import services.com.services.activities.BaseActivity;
import services.com.services.utils.Utils;

public abstract class BaseFragment<T> extends Fragment {

    ProgressDialog dialog;
    @BindString(R.string.try_again)
    public String errorTryAgain;

    public BaseFragment() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses inflate and bind their layout in getOnCreateView, and whatever they return
        // becomes the fragment's view.
        return getOnCreateView(inflater, container, savedInstanceState);
    }

    public abstract View getOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void callNetwork(int page);

    public boolean fragmentIsVisible(Fragment fragment) {
        return fragment.isVisible();

    }

    public void showProgressDialog() {
        // There is no activity null check here, unlike hideProgressDialog, so this needs the
        // fragment to be attached.
        getBaseActivity().showProgressDialog();
    }

    public void hideProgressDialog() {
        if (getBaseActivity() != null)
            getBaseActivity().hideProgressDialog();
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host is not a BaseActivity, and it yields null
        // when the fragment is detached.
        return (BaseActivity) getActivity();
    }

    public void showToast(Context context, String msg) {
        // A null context or message is ignored rather than passed to Toast.
        if (context != null && msg != null)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showNoItems(Context context) {
        Utils.showToast(context, "There are no Items");
    }

    public void showNetworkFailureMessage(Context context) {
        Utils.showToast(context, "لقد حدث خطأ الرجاء المحاولة مرة أخري");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
