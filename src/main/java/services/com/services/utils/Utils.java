/*
 * Static helpers for screens: a short toast that skips null input, decoding an image from a
 * content URI, prompting to turn on GPS, and opening an address in a maps app with a browser
 * fallback.
 */
package services.com.services.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    /**
     * A null context (a detached screen) or a null message shows nothing.
     */
    public static void showToast(Context context, String msg) {
        if (context != null && msg != null)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Decodes the whole image at full size. BitmapFactory returns null when the data is not an
     * image it can read, and FileNotFoundException from opening the URI goes to the caller.
     */
    public static Bitmap decodeBitmap(Uri uri, Context context) throws FileNotFoundException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input);
        // A failed close is only logged; the decoded bitmap is still returned.
        try {
            input.close();
        } catch (IOException e) {
            MLogger.MLog("decodeBitmap: " + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Offers the location settings when GPS is off; does nothing when it is on.
     */
    public static void showDialogToEnableGPS(final Context context) {
        // Only the GPS provider is checked, so the prompt still shows when only network location
        // is on.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(context)
                    .setMessage("الرجاء تفعيل خدمة تحديد الموقع")
                    .setPositiveButton("الإعدادات", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the system location settings; nothing here checks again when
                            // the user comes back.
                            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton("إلغاء", null)
                    .show();
        }
    }

    /**
     * Opens the address in a maps app, or in the browser when no app handles geo URIs.
     */
    public static void openLocationAddress(Context context, String address) {
        // A geo URI with q searches for the address. Uri.encode escapes it, so "Cairo, Cairo
        // Governorate" becomes "Cairo%2C%20Cairo%20Governorate".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
        // A null result means no installed app handles geo URIs, so the web maps search is used
        // instead.
        if (intent.resolveActivity(context.getPackageManager()) == null)
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com.eg/maps/search/" + Uri.encode(address)));
        // If no app handles the web URL either, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }
}
