/*
 * Asks for camera or storage-read permission through RxPermissions and turns the single Boolean
 * answer into onGranted or onDenied. Both public checks share checkPermission.
 */
package services.com.services.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * Asks for a permission when it is missing and reports the answer. The context must be an
 * Activity, because RxPermissions is built from it.
 */
public class PermissionChecker {

    /**
     * Exactly one of the two callbacks runs for each check.
     */
    public interface OnPermissionCheckListener {
        void onGranted();

        void onDenied();
    }

    public static void checkCameraPermission(Context context, OnPermissionCheckListener listener) {
        checkPermission(context, Manifest.permission.CAMERA, listener);
    }

    public static void checkReadExternalStoragePermission(Context context, OnPermissionCheckListener listener) {
        checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, listener);
    }

    /**
     * Casting to Activity throws ClassCastException for any other Context. RxPermissions answers
     * true without prompting when the permission is already held.
     */
    private static void checkPermission(Context context, String permission, final OnPermissionCheckListener listener) {
        new RxPermissions((Activity) context).request(permission).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                // listener must not be null; granted unboxes the emitted Boolean.
                if (granted)
                    listener.onGranted();
                else
                    listener.onDenied();
            }
        });
    }
}
