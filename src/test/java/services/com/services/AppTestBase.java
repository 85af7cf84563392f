package services.com.services;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import services.backend.BackendServer;
import services.com.services.activities.LoginActivity;
import services.com.services.activities.MainActivity;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;

/**
 * Runs the app under Robolectric (from its manifest, with its own ServiceApplication) against a
 * fresh back end stand-in per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String EMAIL = "user@example.com";
    protected static final String MOBILE = "01012345678";
    protected static final String PASSWORD = "secret1";

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty("services.base_url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper, where the io thread's answers arrive, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another one, and returns that intent. */
    protected static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then idles the looper so ButterKnife's debounce lets the next click through. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An activated account made through the app's own API calls, as registration and SMS do. */
    protected void createAccount() {
        APIService api = RetrofitManagerBuilder.with(RetrofitType.Normal).build().create(APIService.class);
        api.registerUser(EMAIL, "1", "1", MOBILE, PASSWORD).toBlocking().first();
        JsonObject body = new JsonObject();
        body.addProperty("Email", EMAIL);
        body.addProperty("Password", PASSWORD);
        body.addProperty("ActivationCode", server.lastCode(EMAIL));
        api.activateUserAccount(body).toBlocking().first();
    }

    /** Signs in through the login screen and returns the MainActivity it opens. */
    protected MainActivity signIn() {
        createAccount();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user_name, EMAIL);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login_noraml);
        Intent main = waitForStarted(login);
        return start(MainActivity.class, main);
    }
}
