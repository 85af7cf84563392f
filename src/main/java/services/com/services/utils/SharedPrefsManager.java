/*
 * Static accessors over a single private SharedPreferences file. Each getter returns a fixed
 * default when its key was never written, and each setter saves one value. clearAllShared wipes
 * the whole file.
 */
package services.com.services.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the signed-in user's id and the registration details kept for SMS activation.
 * The id is -1 when no user is signed in.
 */
public class SharedPrefsManager {

    private static SharedPreferences getPrefs(Context context) {
        // Every value lives in the one file named by Constants.SHARED_PREF_NAME, and MODE_PRIVATE
        // keeps it to this app.
        return context.getSharedPreferences(Constants.SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getUserID(Context context) {
        // Returns -1 when no id was stored, including after clearAllShared.
        return getPrefs(context).getInt(Constants.USER_ID, -1);
    }

    public static void setUserID(Context context, int userId) {
        // apply saves in the background, but the in-memory value is seen by the next read right
        // away.
        getPrefs(context).edit().putInt(Constants.USER_ID, userId).apply();
    }

    public static String getUserEmail(Context context) {
        // The string getters return "" rather than null when the key is missing.
        return getPrefs(context).getString(Constants.EMAIL, "");
    }

    public static void setUserEmail(Context context, String email) {
        getPrefs(context).edit().putString(Constants.EMAIL, email).apply();
    }

    public static String getUserMobile(Context context) {
        return getPrefs(context).getString(Constants.MOBILE, "");
    }

    public static void setUserMobile(Context context, String mobile) {
        getPrefs(context).edit().putString(Constants.MOBILE, mobile).apply();
    }

    public static String getpassword(Context context) {
        return getPrefs(context).getString(Constants.pass, "");
    }

    public static void setpassword(Context context, String password) {
        // The password is stored as given.
        getPrefs(context).edit().putString(Constants.pass, password).apply();
    }

    public static void clearAllShared(Context context) {
        // Removes every key at once, so the id reads -1 again and the strings read "".
        getPrefs(context).edit().clear().apply();
    }
}
