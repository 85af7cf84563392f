/*
 * Shows loading dialogs with a custom transparent layout and reports network connectivity. Each
 * dialog factory creates and shows a new dialog and stores it in a static field, replacing any
 * earlier reference. Only the non-cancelable kind has a hide method, and it closes whichever
 * dialog that field holds last.
 */
package services.com.services.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import services.com.services.R;

public class ViewManager {

    /**
     * Hold the most recently created dialog of each kind; only the factory methods below assign
     * them.
     */
    static ProgressDialog dialog;
    static ProgressDialog nonCancelableDialog;

    public static  ProgressDialog getProgressDialog(Context context) {
            dialog = new ProgressDialog(context);
            // show() comes first because showing creates the dialog and installs its default
            // content; the custom layout set afterwards replaces it.
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.custom_progress_dialog);
            return dialog;
    }


    public static  ProgressDialog getProgressDialogWithoutCancel(Context context) {
            nonCancelableDialog = new ProgressDialog(context);
            nonCancelableDialog.show();
            // Applied after show(), so back presses and outside touches do not close it; code must
            // dismiss it, for example through hideProgressBarWithoutCancel.
            nonCancelableDialog.setCancelable(false);
            nonCancelableDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            nonCancelableDialog.setContentView(R.layout.custom_progress_dialog);
            return nonCancelableDialog;
    }

    /**
     * This dismisses only the latest nonCancelableDialog. Earlier dialogs from repeated calls stay open.
     */
    public static void hideProgressBarWithoutCancel(){
            if(nonCancelableDialog!=null){
                nonCancelableDialog.dismiss();
            }
    }


   public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, which yields false; a
        // network that is still connecting counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
