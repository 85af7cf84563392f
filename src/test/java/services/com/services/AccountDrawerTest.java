/*
 * Robolectric tests that drive the screens through clicks and typing against the back end that
 * AppTestBase starts. They check toasts, started intents, fragments in frame_container and the
 * toolbar title. The private helpers run the main looper idle after each action, because fragment
 * commits, dialogs and clicks finish only on posted tasks. Shared state such as Realm, preferences
 * and the server comes from the base class.
 */
package services.com.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.realm.Realm;
import services.backend.BackendServer;
import services.com.services.activities.LoginActivity;
import services.com.services.activities.MainActivity;
import services.com.services.activities.NearPointServiceDetailsActivity;
import services.com.services.activities.NearServicePointActivity;
import services.com.services.activities.PrivacyActivity;
import services.com.services.activities.ServiceDetailsActivity;
import services.com.services.activities.ServiceMainCategoryActivity;
import services.com.services.activities.ServiceSubCategoryActvitiy;
import services.com.services.activities.UpdatePasswordActivity;
import services.com.services.db.RealmManager;
import services.com.services.fragments.AboutCompanyFragment;
import services.com.services.fragments.AccountFragment;
import services.com.services.fragments.BasketFragment;
import services.com.services.fragments.BranchesFragment;
import services.com.services.fragments.ContactUsFragment;
import services.com.services.fragments.FastServiceFragment;
import services.com.services.fragments.HistoryFragment;
import services.com.services.fragments.HomeFragment;
import services.com.services.fragments.PrivacyFragment;
import services.com.services.utils.SharedPrefsManager;

/** Account, password, log out, drawer and tabs, and the screens no other screen opens. */
public class AccountDrawerTest extends AppTestBase {

    private static void idle() {
        // Runs every task queued on the main looper, so commits and posted clicks have finished
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity main) {
        // commit() is asynchronous, so the looper is idled before the fragment in frame_container
        // is looked up.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static void row(MainActivity main, int position) {
        ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
        // getChildAt counts only rows that are laid out, so position must be a visible row.
        menu.performItemClick(menu.getChildAt(position), position, 0);
        idle();
    }

    private static AccountFragment account(MainActivity main) {
        // Row 2 of the drawer opens AccountFragment; the cast fails if the menu order changes.
        row(main, 2);
        return (AccountFragment) shown(main);
    }

    /** No frames run here: lets the drawer's slide time pass, then runs one frame's scroll step. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll moves the drawer's drag helper to its final position after the elapsed
        // time.
        drawer.computeScroll();
        idle();
    }

    /** The privacy page's text: the only view in its ScrollView. */
    private static String policy(Fragment page) {
        // Assumes the fragment's root is a ViewGroup whose first child is the TextView.
        return ((TextView) ((ViewGroup) page.getView()).getChildAt(0)).getText().toString();
    }

    private static ListView picker(Fragment host, String tag) {
        idle();
        // The pickers are shown on the host's child fragment manager, so they are found there by
        // tag after idling lets show() commit.
        return (ListView) ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getView().findViewById(R.id.list_view);
    }

    /** Opens a picker and clicks the title of its row at that position. */
    private static void pick(Fragment host, int field, String tag, int position) {
        host.getView().findViewById(field).performClick();
        // The click goes to the row's tv_title, the view that carries the item listener.
        picker(host, tag).getChildAt(position).findViewById(R.id.tv_title).performClick();
        idle();
    }

    /** The intent the activity started, checked to open the given screen. */
    private static Intent opened(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Signs in through the login screen to the existing account. */
    private MainActivity signInAgain(String password) {
        // Types the stored EMAIL with the given password; MainActivity is started from the intent
        // the login screen launched, so this fails if the login did not go through.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_user_name, EMAIL);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login_noraml);
        return start(MainActivity.class, waitForStarted(login));
    }

    @Test
    public void accountShowsCachedProfileAndSavesEdits() {
        MainActivity main = signIn();
        AccountFragment account = account(main);
        // signIn leaves the profile cached, and the form reads it when the account screen opens.
        assertEquals(EMAIL, text(main, R.id.et_email));
        assertEquals(MOBILE, text(main, R.id.et_mobile));
        assertEquals("Egyptian", text(main, R.id.et_nationality));
        assertEquals("Inside Egypt", text(main, R.id.et_country_live));

        type(main, R.id.et_first_name, "أحمد");
        type(main, R.id.et_mobile_home, "0223456789");
        type(main, R.id.et_id_number, "29001011234567");
        // Each tag is the one the account screen shows that picker under; the picks below give
        // Sudanese, Outside Egypt, Giza and Dokki.
        pick(account, R.id.et_nationality, "SUBCATEGORY", 1);
        pick(account, R.id.et_country_live, "residencyLocationDialogFragment", 1);
        // The governorate is chosen before the area, because the area picker needs it.
        pick(account, R.id.et_goverment_live, "showGovernmentListDialog", 1);
        pick(account, R.id.et_area_live, "showAreaListDialog", 0);
        click(main, R.id.btn_save);
        waitForToast("تمت العملية بنجاح");

        // The stand-in keeps the new profile: a fresh sign-in caches it and the form shows it.
        main = signInAgain(PASSWORD);
        account(main);
        assertEquals("أحمد", text(main, R.id.et_first_name));
        assertEquals("0223456789", text(main, R.id.et_mobile_home));
        assertEquals("29001011234567", text(main, R.id.et_id_number));
        assertEquals("Sudanese", text(main, R.id.et_nationality));
        assertEquals("Outside Egypt", text(main, R.id.et_country_live));
        assertEquals("Giza", text(main, R.id.et_goverment_live));
        assertEquals("Dokki", text(main, R.id.et_area_live));
    }

    @Test
    public void areaNeedsGovernorateAndSaveShowsErrorBody() throws Exception {
        MainActivity main = signIn();
        AccountFragment account = account(main);
        // With no governorate picked, the area field only shows a toast and opens no picker.
        click(main, R.id.et_area_live);
        assertEquals("من فضلك اختر المحافظة أولًا", ShadowToast.getTextOfLatestToast());
        pick(account, R.id.et_goverment_live, "showGovernmentListDialog", 0);
        click(main, R.id.et_area_live);
        // Governorate row 0 has exactly two areas.
        assertEquals(2, picker(account, "showAreaListDialog").getCount());
        picker(account, "showAreaListDialog").getChildAt(0).findViewById(R.id.tv_title).performClick();
        // Picking a different governorate clears the area text and resets AreaID in the order body
        // to 0.
        pick(account, R.id.et_goverment_live, "showGovernmentListDialog", 1);
        assertEquals("", text(main, R.id.et_area_live));
        assertEquals(0, account.getOrderBody().get("AreaID").getAsInt());

        // A back end that lost the session answers 401 with a text body.
        server.stop();
        server = new BackendServer();
        server.start(0);
        System.setProperty("services.base_url", server.baseUrl());
        click(main, R.id.btn_save);
        // The toast is expected to carry the text of the 401 body.
        waitForToast("انتهت الجلسة، من فضلك سجل الدخول مرة أخرى");
    }

    @Test
    public void changePasswordThenSignInWithTheNewOne() {
        MainActivity main = signIn();
        account(main);
        click(main, R.id.btn_update_password);
        // opened checks that the button launched UpdatePasswordActivity, and that intent is used
        // to start it.
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class, opened(main, UpdatePasswordActivity.class));
        type(update, R.id.et_password, PASSWORD);
        type(update, R.id.et_password_new, "newpass2");
        click(update, R.id.btn_save);
        waitForToast("تم تحديث كلمة السر بنجاح");
        // The screen closes itself once the server accepts the change.
        assertTrue(update.isFinishing());
        // Reaching MainActivity again proves the server now takes the new password.
        signInAgain("newpass2");
    }

    @Test
    public void passwordChecksEmptyFieldsThenWrongCurrent() {
        signIn();
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class, new Intent());
        // The current password is checked first, then the new one; both checks run before any
        // request.
        click(update, R.id.btn_save);
        assertEquals("من فضلك أدخل كلمة المرور", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_password, "wrong");
        click(update, R.id.btn_save);
        assertEquals("من فضلك أدخل كلمة المرور الجديدة", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_password_new, "newpass2");
        click(update, R.id.btn_save);
        // A wrong current password is caught only by the server, so the test waits for the reply's
        // toast and the screen stays open.
        waitForToast("كلمة المرور الحالية غير صحيحة");
        assertFalse(update.isFinishing());
    }

    @Test
    public void logOutClearsRealmAndPrefsAndOpensLogin() {
        MainActivity main = signIn();
        account(main);
        click(main, R.id.btn_log_out);
        // Log out empties the stored login response and clears preferences, so the user id falls
        // back to -1.
        assertTrue(RealmManager.getLoginResponse(Realm.getDefaultInstance()).isEmpty());
        assertEquals(-1, SharedPrefsManager.getUserID(main));
        opened(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerRowsAndTabsOpenTheirScreensWithTitlesAboutAndPrivacy() {
        MainActivity main = signIn();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // The drawer opens from the right edge, which is why Gravity.RIGHT is checked.
        click(main, R.id.nav_icon);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        row(main, 0);
        assertTrue(shown(main) instanceof HomeFragment);
        // Pairs of the expected fragment class and toolbar title, for drawer rows 1 to 7 and then
        // the three tabs. BranchesFragment appears twice with two different titles.
        Object[] rows = {AboutCompanyFragment.class, "عن الشركة", AccountFragment.class, "حسابي",
                BranchesFragment.class, "الفرع", ContactUsFragment.class, "تواصل معنا", FastServiceFragment.class,
                "طلب سريع", PrivacyFragment.class, "سياسة الخصوصية", HistoryFragment.class, "تتبع الطلبات",
                HomeFragment.class, "الرئيسية", BranchesFragment.class, "الفروع", BasketFragment.class, "المشتريات"};
        int[] tabs = {R.id.home_tab, R.id.branches_tab, R.id.buyes_tab};
        for (int i = 0; i < 10; i++) {
            // For example, i = 8 clicks tabs[1] (branches_tab) and expects rows[16]
            // BranchesFragment with the title at rows[17].
            if (i < 7) row(main, i + 1); else click(main, tabs[i - 7]);
            assertEquals(rows[2 * i], shown(main).getClass());
            assertEquals(rows[2 * i + 1], text(main, R.id.toolbar_title));
            // i = 0 is the about page, which loads its address into the WebView.
            if (i == 0)
                assertEquals("https://company.example/mobileabout.aspx", shadowOf((WebView) main.findViewById(R.id.web)).getLastLoadedUrl());
            // i = 5 is the privacy page.
            if (i == 5)
                assertTrue(policy(shown(main)).startsWith("نحترم خصوصيتك"));
        }
        // Registration's link opens PrivacyActivity, which hosts the same page.
        PrivacyActivity privacy = start(PrivacyActivity.class, new Intent());
        idle();
        assertTrue(policy(privacy.getSupportFragmentManager().findFragmentById(R.id.frame_container)).startsWith("نحترم خصوصيتك"));
    }

    @Test
    public void backClosesDrawerThenGoesHomeThenLeaves() {
        // Built without signing in, so only the drawer and fragment flow is exercised.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        row(opened.get(), 3);
        // Recreated, as on rotation: the screen shown and its title come back once.
        MainActivity main = opened.recreate().get();
        assertTrue(shown(main) instanceof BranchesFragment);
        // One child shows the restored fragment was not added a second time.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.frame_container)).getChildCount());
        assertEquals("الفرع", text(main, R.id.toolbar_title));
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(Gravity.RIGHT, false);
        // The first back only closes the drawer and leaves the fragment as it was.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertTrue(shown(main) instanceof BranchesFragment);
        // Back from any other screen returns to HomeFragment; back from home finishes the
        // activity.
        main.onBackPressed();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("الرئيسية", text(main, R.id.toolbar_title));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Checks the screen is declared and lists four rows, taps one and returns the intent it starts. */
    private static Intent tap(Activity activity, int list, int position, Class<?> screen) throws Exception {
        // getActivityInfo throws NameNotFoundException when the activity is missing from the
        // manifest, so the test fails there.
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        RecyclerView rows = (RecyclerView) activity.findViewById(list);
        // Exactly four rows must be laid out.
        assertEquals(4, rows.getChildCount());
        // Taps go to the row's card view, which carries the listener.
        rows.getChildAt(position).findViewById(R.id.card).performClick();
        return opened(activity, screen);
    }

    @Test
    public void serviceCategoriesOpenSubCategoriesThenDetailsWithTitles() throws Exception {
        ServiceMainCategoryActivity main = start(ServiceMainCategoryActivity.class, new Intent());
        ServiceSubCategoryActvitiy sub = start(ServiceSubCategoryActvitiy.class,
                tap(main, R.id.rc_service, 1, ServiceSubCategoryActvitiy.class));
        assertEquals("خدمه ٢", sub.getSupportActionBar().getTitle().toString());
        ServiceDetailsActivity details = start(ServiceDetailsActivity.class,
                tap(sub, R.id.rc_sub_service, 2, ServiceDetailsActivity.class));
        assertEquals("خدمه فرعية 3", details.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void nearPointsOpenBranchDetailsWhoseMapButtonOpensItsAddress() throws Exception {
        NearServicePointActivity points = start(NearServicePointActivity.class, new Intent());
        NearPointServiceDetailsActivity details = start(NearPointServiceDetailsActivity.class,
                tap(points, R.id.rc_near_point, 0, NearPointServiceDetailsActivity.class));
        assertEquals("الفرع", details.getSupportActionBar().getTitle().toString());
        // No app handles geo URIs under Robolectric, so openLocationAddress falls back to the web
        // search built from the branch address.
        click(details, R.id.iv_map);
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("https://www.google.com.eg/maps/search/Cairo%2C%20Cairo%20Governorate", map.getDataString());
    }
}
