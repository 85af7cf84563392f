/*
 * Covers sign-in, visitor entry, registration and SMS activation against the test server from
 * AppTestBase, checking toasts, started intents, Realm contents and shared preferences. The small
 * helpers build fresh LoginActivity and RegisterActivity screens, fill them and press the buttons,
 * and read and click drawer rows through the drawer's adapter. Registration must come before
 * activation: register() leads to SMSActivity, the code is taken from server.lastCode, and only
 * after confirming it does signing in reach MainActivity. Before activation, signing in by mobile
 * is redirected to SMS instead.
 */
package services.com.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import services.com.services.activities.LoginActivity;
import services.com.services.activities.MainActivity;
import services.com.services.activities.PrivacyActivity;
import services.com.services.activities.RegisterActivity;
import services.com.services.activities.SMSActivity;
import services.com.services.db.RealmManager;
import services.com.services.fragments.HomeFragment;
import services.com.services.models.LoginResponse;
import services.com.services.utils.SharedPrefsManager;

public class SignInRegisterTest extends AppTestBase {

    /**
     * Each call builds a new login screen, so earlier toasts or started intents belong to other
     * activities. The screen is returned for checking.
     */
    private static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user_name, user);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login_noraml);
        return login;
    }

    private static RegisterActivity openRegister() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_register);
        // The register screen is launched from the intent the login screen started, as the app
        // would do.
        return start(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
    }

    /** Fills the register screen and sends it; returns the screen. */
    private static RegisterActivity register(RegisterActivity register, String mobile, int placeId) {
        type(register, R.id.et_email, EMAIL);
        type(register, R.id.et_phone, mobile);
        type(register, R.id.et_password, PASSWORD);
        // placeId is the inside or outside Egypt radio button. The place picked decides the
        // residency and nationality ids the account gets.
        click(register, placeId);
        click(register, R.id.btn_register);
        return register;
    }

    /** A drawer row as its adapter draws it (row 0 is the header). */
    private static TextView drawerRow(MainActivity main, int position) {
        // drawerRow asks the adapter to draw a fresh row with a null convertView instead of
        // reading laid-out children, so it works without the drawer being open.
        ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
        return (TextView) menu.getAdapter().getView(position, null, menu).findViewById(R.id.tv_nav_list_view_title);
    }

    private static void clickDrawerRow(MainActivity main, int position) {
        ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
        // The position doubles as the item id in this click.
        menu.performItemClick(drawerRow(main, position), position, position);
    }

    @Test
    public void signInStoresUserCachesListsAndOpensMain() {
        MainActivity main = signIn();

        Realm realm = Realm.getDefaultInstance();
        LoginResponse user = RealmManager.getLoginResponse(realm).get(0);
        assertEquals(EMAIL, user.getEmail());
        assertEquals(user.getId(), SharedPrefsManager.getUserID(main));
        // Signing in also caches the lookup lists in Realm: governments, areas of government 1,
        // nationalities, beneficiary types, residence places under 51, and service names.
        assertFalse(RealmManager.getGovernment(realm).get(0).getData().isEmpty());
        assertFalse(RealmManager.getArea(realm, 1).isEmpty());
        assertFalse(RealmManager.getNationality(realm).get(0).getData().isEmpty());
        assertFalse(RealmManager.getUsefulFromService(realm).get(0).getData().isEmpty());
        assertFalse(RealmManager.getResidencyLocation(realm, 51).isEmpty());
        assertFalse(RealmManager.getServiceName(realm).get(0).getData().isEmpty());
        // When signed in, drawer row 2 is the account entry; for a visitor the same row reads sign
        // in.
        assertEquals("حسابي", drawerRow(main, 2).getText().toString());
    }

    @Test
    public void signInRejectsEmptyFieldsAndWrongCredentials() {
        LoginActivity login = login("", PASSWORD);
        assertEquals("أدخل البريد الالكتروني أو الموبايل", ShadowToast.getTextOfLatestToast());
        login = login(EMAIL, "");
        assertEquals(login.getString(R.string.password_hint), ShadowToast.getTextOfLatestToast());
        // The empty-field checks fail before any request, so no progress dialog is ever created.
        assertNull(ShadowDialog.getLatestDialog());

        login(EMAIL, PASSWORD);
        waitForToast("لا يوجد حساب بهذا البريد الإلكتروني أو رقم الموبايل");
        // After the server's unknown-account reply, the progress dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        createAccount();
        login = login(MOBILE, "wrong");
        waitForToast(login.getString(R.string.invalid_crediential));
        assertNull(shadowOf(login).getNextStartedActivity());
        // -1 means no user id was stored, so the failed sign-in left the preferences untouched.
        assertEquals(-1, SharedPrefsManager.getUserID(login));

        // Signed in, but the lists can't be fetched: the screen stays, no longer blocked.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user_name, EMAIL);
        type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.btn_login_noraml).performClick();
        // The property is changed only after the sign-in request is sent, so the test expects the
        // follow-up list requests to fail against an unreachable local port.
        System.setProperty("services.base_url", "http://127.0.0.1:1/");
        waitForToast("لقد حدث خطأ الرجاء المحاولة مرة أخري");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void visitorSeesHomeAndIsSentToLoginForAccountBasketAndHistory() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_login_visitor);
        // Entering as a visitor finishes the login screen and starts MainActivity without storing
        // a user.
        assertTrue(login.isFinishing());
        MainActivity main = start(MainActivity.class, shadowOf(login).getNextStartedActivity());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);

        assertEquals("تسجيل دخول", drawerRow(main, 2).getText().toString());
        clickDrawerRow(main, 2);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.buyes_tab);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Per the test name, drawer row 7 is the history entry, and like the account and basket it
        // redirects a visitor to LoginActivity.
        clickDrawerRow(main, 7);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // None of these redirects replaces the home fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);
    }

    @Test
    public void registerSavesTypedValuesAndOpensSms() {
        RegisterActivity register = register(openRegister(), MOBILE, R.id.btn_in_side_egypt);
        Intent sms = waitForStarted(register);

        assertEquals(SMSActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals(register.getString(R.string.register_done), ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        assertEquals(EMAIL, sms.getStringExtra("userEmail"));
        assertEquals(MOBILE, sms.getStringExtra("userPhone"));
        assertEquals(PASSWORD, sms.getStringExtra("userPassword"));
        assertEquals(EMAIL, SharedPrefsManager.getUserEmail(register));
        assertEquals(MOBILE, SharedPrefsManager.getUserMobile(register));
        assertEquals(PASSWORD, SharedPrefsManager.getpassword(register));
        // A non-null code shows that registering made the test server issue an activation code for
        // this mobile.
        assertTrue(server.lastCode(MOBILE) != null);
    }

    @Test
    public void registerNeedsPlaceAndPasswordPicksOutsideIdsAndRejectsTakenEmail() {
        RegisterActivity register = openRegister();
        click(register, R.id.btn_register);
        // With no place chosen, registering only asks the user to pick inside or outside Egypt.
        assertEquals(register.getString(R.string.outSideEgyptInsideConfirmation), ShadowToast.getTextOfLatestToast());
        click(register, R.id.btn_in_side_egypt);
        click(register, R.id.btn_out_side_egypt);
        assertFalse(((RadioButton) register.findViewById(R.id.btn_in_side_egypt)).isChecked());
        // The two place buttons are exclusive, so picking outside unchecks inside.
        assertTrue(((RadioButton) register.findViewById(R.id.btn_out_side_egypt)).isChecked());
        click(register, R.id.btn_register);
        // With email, phone and password all empty, the toast asks for the password, and no screen
        // is started.
        assertEquals(register.getString(R.string.password_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());

        // Outside Egypt: residency 51, nationality 58, as the profile shows once signed in.
        type(register, R.id.et_email, EMAIL);
        type(register, R.id.et_phone, MOBILE);
        type(register, R.id.et_password, PASSWORD);
        click(register, R.id.btn_register);
        SMSActivity sms = start(SMSActivity.class, waitForStarted(register));
        // The code is looked up by email here, while the other tests look it up by mobile.
        type(sms, R.id.et_code, server.lastCode(EMAIL));
        click(sms, R.id.btn_confirm);
        waitForStarted(sms);
        waitForStarted(login(EMAIL, PASSWORD));
        LoginResponse user = RealmManager.getLoginResponse(Realm.getDefaultInstance()).get(0);
        // Registering from outside Egypt gives residency 51 and nationality 58. The inside
        // registration in the activation test gives 1 and 1.
        assertEquals(51, user.getResidencyLocationID());
        assertEquals(58, user.getNationalityID());

        // A new mobile with the same email is still refused as already registered, and the screen
        // stays open.
        register = register(openRegister(), "01099999999", R.id.btn_in_side_egypt);
        waitForToast("البريد الإلكتروني أو رقم الموبايل مسجل من قبل");
        assertFalse(register.isFinishing());
    }

    @Test
    public void smsCodeActivatesAccountThenSignInWorks() {
        SMSActivity sms = start(SMSActivity.class, waitForStarted(register(openRegister(), MOBILE, R.id.btn_in_side_egypt)));
        type(sms, R.id.et_code, server.lastCode(MOBILE));
        click(sms, R.id.btn_confirm);

        Intent main = waitForStarted(sms);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(sms.getString(R.string.sms_success), ShadowToast.getTextOfLatestToast());
        assertTrue(sms.isFinishing());
        assertEquals(MainActivity.class.getName(), waitForStarted(login(MOBILE, PASSWORD)).getComponent().getClassName());
        LoginResponse user = RealmManager.getLoginResponse(Realm.getDefaultInstance()).get(0);
        assertEquals(1, user.getResidencyLocationID());
        assertEquals(1, user.getNationalityID());
    }

    @Test
    public void smsRejectsEmptyAndWrongCodeAndInactiveSignInOpensSms() {
        // The account is registered but left unconfirmed.
        waitForStarted(register(openRegister(), MOBILE, R.id.btn_in_side_egypt));
        // Signing in by mobile before activation: the SMS screen gets the values saved at registration.
        LoginActivity login = login(MOBILE, PASSWORD);
        Intent intent = waitForStarted(login);
        assertEquals(login.getString(R.string.active_account), ShadowToast.getTextOfLatestToast());
        assertEquals(SMSActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(EMAIL, intent.getStringExtra("userEmail"));
        assertEquals(MOBILE, intent.getStringExtra("userPhone"));
        assertEquals(PASSWORD, intent.getStringExtra("userPassword"));

        SMSActivity sms = start(SMSActivity.class, intent);
        click(sms, R.id.btn_confirm);
        // Confirming with an empty code only shows the activation prompt.
        assertEquals(sms.getString(R.string.sms_activation_title), ShadowToast.getTextOfLatestToast());
        String code = server.lastCode(MOBILE);
        // The code typed always differs from the real one: 1001 if the real code is 1000,
        // otherwise 1000.
        type(sms, R.id.et_code, code.equals("1000") ? "1001" : "1000");
        click(sms, R.id.btn_confirm);
        waitForToast("لقد حدث خطأ الرجاء المحاولة مرة أخري");
        assertNull(shadowOf(sms).getNextStartedActivity());
        type(sms, R.id.et_code, code);
        click(sms, R.id.btn_confirm);
        // The real code then activates the account and the SMS screen starts the next activity.
        waitForStarted(sms);
    }

    @Test
    public void registerPrivacyLinkOpensPrivacy() {
        RegisterActivity register = openRegister();
        click(register, R.id.privacy);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
