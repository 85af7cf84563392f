/*
 * Writes debug messages to the Android log under the tag "TAG", only while the switch in Constants
 * is on; MLogInt adds a space and then the number.
 */
package services.com.services.utils;

import android.util.Log;

public class MLogger {

    public static final boolean DEBUG = Constants.isDebug;

    public static void MLog(String txt) {
        if (DEBUG) {
            Log.d("TAG", txt);
        }
    }


    public static void MLogInt(String txt, int x) {
        if (DEBUG) {
            Log.d("TAG", txt + " " + String.valueOf(x));
        }
    }



}
