/*
 * Host for the start command: Robolectric stands in for the device. Starts the back end stand-in
 * on 127.0.0.1, points the app at it, launches the manifest's launcher activity (Robolectric has
 * created the app's own ServiceApplication by then) and prints what its screen shows.
 */
package services.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        server.start(0);
        System.setProperty("services.base_url", server.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Application: " + app.getClass().getName() + ", back end: " + server.baseUrl());
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), false);
        server.stop();
    }

    private static void print(View view, boolean inButton) {
        if (view.getVisibility() != View.VISIBLE) return;
        inButton |= view.isClickable();
        if (view instanceof EditText) {
            System.out.println("  [field] " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((inButton ? "  [button] " : "  ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), inButton);
        }
    }
}
