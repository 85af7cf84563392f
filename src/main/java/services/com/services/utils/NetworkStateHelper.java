/*
 * Checks connectivity and supplies an identifier for the Wi-Fi interface. canConnect reports
 * whether a network is active or connecting, and shows a no-internet toast when none is.
 * getWifiMac returns the Wi-Fi hardware address when permission allows. When the platform reports
 * the placeholder constant, it reads the wlan0 interface instead, and otherwise it falls back to a
 * random ID.
 */
package services.com.services.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import services.com.services.R;

public class NetworkStateHelper {

    public static final String TAG = "NW State Helper";
    /**
     * The placeholder address the platform reports instead of the real one. getId also uses it as
     * a prefix, so fallback IDs can be told apart from real addresses.
     */
    public static final String MARSH_CONST = "02:00:00:00:00:00";

    public static boolean canConnect(Context aContext) {
        final WeakReference<Context> weakReference = new WeakReference<>(aContext);
        ConnectivityManager conMan = (ConnectivityManager) aContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            Utils.showToast(aContext, weakReference.get().getResources().getString(R.string.no_internet));
        }
        return false;
    }

    /**
     * As a static synchronized method it locks on the class, so concurrent calls run one at a
     * time.
     */
    public static synchronized String getWifiMac(Context context) {
        String mac;

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_WIFI_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            mac = getId();
        } else {
            WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wInfo = wifiMan.getConnectionInfo();
            mac = wInfo.getMacAddress();

            if (MARSH_CONST.equalsIgnoreCase(mac)) {
                mac = getWifiMacMarshmallow();
            } else if (TextUtils.isEmpty(mac) || mac.length() <= 4) {
                mac = getId();
            }
        }
        return mac;

    }

    private static String getWifiMacMarshmallow() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is read; if there is none, the loop ends and a
                // random ID is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return getId();
                }

                StringBuilder macBuilder = new StringBuilder();
                for (byte b : macBytes) {
                    // Two digits a byte: bytes 0x0A, 0xFF give "0a:ff".
                    macBuilder.append(String.format("%02x", b & 0xFF) + ":");
                }

                // Removes the trailing colon, so six bytes give 17 characters, such as
                // "00:11:22:33:44:55".
                if (macBuilder.length() > 0) {
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                }
                return macBuilder.toString();
            }
        } catch (Exception ex) {
            Log.d(TAG, String.valueOf(ex.getMessage()));
        }
        return getId();
    }

    /**
     * Each call returns a new value: the placeholder, a colon, then a random UUID string. Fallback
     * IDs therefore differ between calls.
     */
    private static String getId() {
        String uid = UUID.randomUUID().toString();
        return MARSH_CONST + ":" + uid;
    }
}
