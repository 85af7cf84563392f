/*
 * Checks app start-up: the Robolectric application is ServiceApplication with a default Realm
 * available, and the package's launch intent opens LoginActivity with its sign-in fields and
 * buttons shown.
 */
package services.com.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import services.com.services.activities.LoginActivity;

public class StartTest extends AppTestBase {

    @Test
    public void appStartsOnLoginScreenWithRealmConfigured() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ServiceApplication);
        assertNotNull(Realm.getDefaultInstance());

        // The launcher entry is resolved through the package manager, so this asserts the
        // manifest's launch activity rather than a class chosen by the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // The login screen is built with that launch intent, so it starts just as it would from
        // the launcher.
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals("دخول", text(login, R.id.btn_login_noraml));
        assertTrue(login.findViewById(R.id.et_user_name).isShown());
        assertTrue(login.findViewById(R.id.et_password).isShown());
        assertTrue(login.findViewById(R.id.btn_login_visitor).isShown());
        assertTrue(login.findViewById(R.id.btn_register).isShown());
    }
}
