/*
 * Covers the screens reachable without an account or from the login screen: branches with their
 * map links, the contact form and the fast-service request. Tests open MainActivity directly as a
 * visitor or follow intents from LoginActivity, switch screens through the tab bar or the drawer
 * list, and fill forms whose pickers are dialogs held by the form fragment's child fragment
 * manager. What the forms send is checked against the enquiries the server recorded, and
 * validation failures against the latest toast.
 */
package services.com.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import services.com.services.activities.ContactUsActivity;
import services.com.services.activities.LoginActivity;
import services.com.services.activities.MainActivity;
import services.com.services.db.RealmManager;
import services.com.services.fragments.BranchesFragment;
import services.com.services.fragments.ContactUsFragment;
import services.com.services.fragments.FastServiceFragment;

public class BranchesContactFastServiceTest extends AppTestBase {

    private static MainActivity visitor() {
        // Starts MainActivity with a plain explicit intent and no signIn, so the screens run with
        // no stored login.
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static Fragment shown(MainActivity main) {
        // The fragment currently in the content frame, used to tell which screen a tab or drawer
        // row opened.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static void drawerRow(MainActivity main, int position) {
        ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
        // Passes a real row view and the position as both position and id, then idles so the
        // fragment change is applied before shown() is read.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until both service points are listed, then lays the list out. */
    private static RecyclerView branches(Activity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rc_branches);
        // Waits on the adapter's item count, then measures and lays the list out at 1000 by 4000
        // pixels so both rows get child views for getChildAt.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Opens the picker the field shows and taps the row with this index. */
    private static void pick(Activity activity, Fragment form, String tag, int row) {
        click(activity, R.id.et_query_type);
        // Unlike the basket test's pick, the dialog lives in the form fragment's child fragment
        // manager and the row is chosen by index rather than by title.
        DialogFragment dialog = (DialogFragment) form.getChildFragmentManager().findFragmentByTag(tag);
        ListView list = (ListView) dialog.getView().findViewById(R.id.list_view);
        list.getAdapter().getView(row, null, list).findViewById(R.id.tv_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(Activity activity, String toast) {
        click(activity, R.id.btn_register);
        // Reads the toast right after the click without waiting, which only suits checks that fail
        // before any request is made.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void branchesTabListsServicePointsAndLocationOpensMapsApp() {
        // Registers an activity for geo VIEW intents in the shadow package manager, so the app
        // finds a maps handler and opens a geo URI rather than the web fallback.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);

        MainActivity main = visitor();
        click(main, R.id.branches_tab);
        assertTrue(shown(main) instanceof BranchesFragment);
        View row = branches(main).getChildAt(0);
        assertEquals("15 شارع عباس العقاد", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("القاهرة", ((TextView) row.findViewById(R.id.tv_governorat)).getText().toString());
        assertEquals("مدينة نصر", ((TextView) row.findViewById(R.id.tv_area)).getText().toString());
        assertEquals("from السبت to الخميس", ((TextView) row.findViewById(R.id.tv_working_days)).getText().toString());
        assertEquals("from 09:00 to 17:00", ((TextView) row.findViewById(R.id.tv_working_hours)).getText().toString());

        row.findViewById(R.id.btn_location).performClick();
        Intent map = waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The URI repeats the point's latitude and longitude, once as the centre and once as the
        // query, with the URL-encoded address as the label.
        assertEquals("geo:30.0561,31.3301?q=30.0561,31.3301(" + Uri.encode("15 شارع عباس العقاد") + ")", map.getData().toString());
    }

    @Test
    public void drawerBranchesFallBackToWebMapWithoutMapsApp() {
        MainActivity main = visitor();
        // Drawer position 3 opens the same branches screen as the tab; with no geo handler
        // registered, the second point's button falls back to a web map URL at zoom 10.
        drawerRow(main, 3);
        assertTrue(shown(main) instanceof BranchesFragment);
        branches(main).getChildAt(1).findViewById(R.id.btn_location).performClick();
        Intent web = waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.google.com.eg/maps/@30.0384,31.2118,10z", web.getData().toString());
    }

    @Test
    public void forgottenPasswordSendsEnquiry() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.btn_forget_password);
        Intent intent = waitForStarted(login);
        assertEquals(ContactUsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ContactUsActivity> opened = Robolectric.buildActivity(ContactUsActivity.class, intent).setup();
        // The contact screen opened from the forgotten-password button shows this toast on start,
        // then a dialog the test waits to close.
        assertEquals(login.getString(R.string.call_customer), ShadowToast.getTextOfLatestToast());
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Recreated, as on rotation: the form comes back once.
        ContactUsActivity contact = opened.recreate().get();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Exactly one child in the frame means the recreated activity did not add a second form
        // beside the restored one.
        assertEquals(1, ((ViewGroup) contact.findViewById(R.id.frame_container)).getChildCount());

        Fragment form = contact.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        type(contact, R.id.et_user_name, "منى");
        type(contact, R.id.et_email, "mona@example.com");
        type(contact, R.id.et_phone, MOBILE);
        type(contact, R.id.et_message_address, "كلمة المرور");
        type(contact, R.id.et_message, "نسيت كلمة المرور");
        // Row index 1 of the enquiry types is sent as EnquiryTypeID 2.
        pick(contact, form, "showEnquiryTypesListDialog", 1);
        assertEquals("شكوى", text(contact, R.id.et_query_type));
        click(contact, R.id.btn_register);
        waitForToast(contact.getString(R.string.success_send_message));

        // The server keeps each enquiry body it receives; get(0) is the one this test sent.
        JsonObject sent = server.enquiries().get(0);
        assertEquals("منى", sent.get("Name").getAsString());
        assertEquals("كلمة المرور", sent.get("Title").getAsString());
        assertEquals("mona@example.com", sent.get("Email").getAsString());
        assertEquals(2, sent.get("EnquiryTypeID").getAsInt());
        assertEquals(MOBILE, sent.get("Mobile").getAsString());
        assertEquals("نسيت كلمة المرور", sent.get("Message").getAsString());
    }

    @Test
    public void fastServiceFromLoginSendsRequestWithTypeFive() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.btn_fast_service);
        MainActivity main = start(MainActivity.class, waitForStarted(login));
        Fragment form = shown(main);
        assertTrue(form instanceof FastServiceFragment);
        assertEquals("طلب سريع", text(main, R.id.toolbar_title));
        // The service picker needs the service names cached in Realm; opening it earlier gives a
        // toast instead of the dialog, as the last test shows.
        waitUntil(() -> RealmManager.getServiceName(Realm.getDefaultInstance()).size() > 0);

        type(main, R.id.et_user_name, "منى");
        type(main, R.id.et_phone, MOBILE);
        // Row index 3 of the service list is sent as ServiceID 4, the request carries
        // EnquiryTypeID 5, and Email is sent empty since it was never typed.
        pick(main, form, "showServiceTypesListDialog", 3);
        assertEquals("تجديد رخصة القيادة", text(main, R.id.et_query_type));
        click(main, R.id.btn_register);
        waitForToast(main.getString(R.string.success_send_service_message));

        JsonObject sent = server.enquiries().get(0);
        assertEquals("منى", sent.get("Name").getAsString());
        assertEquals("", sent.get("Email").getAsString());
        assertEquals(4, sent.get("ServiceID").getAsInt());
        assertEquals(MOBILE, sent.get("Mobile").getAsString());
        assertEquals(5, sent.get("EnquiryTypeID").getAsInt());
        // After a successful send all four fields are cleared, so the retry without a service type
        // fails validation and the server still holds a single enquiry.
        for (int id : new int[]{R.id.et_user_name, R.id.et_email, R.id.et_phone, R.id.et_query_type})
            assertEquals("", text(main, id));
        type(main, R.id.et_user_name, "منى");
        type(main, R.id.et_phone, MOBILE);
        send(main, main.getString(R.string.service_type_hint));
        assertEquals(1, server.enquiries().size());
    }

    @Test
    public void drawerFormsCheckFieldsInOrderBeforeSending() {
        MainActivity main = visitor();
        // Drawer rows 4 and 5 open the contact and fast-service forms, and both validate in the
        // same order: name, phone, email, then at least one of phone or email.
        for (int row : new int[]{4, 5}) {
            drawerRow(main, row);
            assertEquals(row == 4 ? ContactUsFragment.class : FastServiceFragment.class, shown(main).getClass());
            send(main, main.getString(R.string.name_hint));
            type(main, R.id.et_user_name, "منى");
            type(main, R.id.et_phone, "010123456");
            type(main, R.id.et_email, "mona@");
            // With a name set, the short phone is reported before the bad email, so the phone is
            // checked first.
            send(main, main.getString(R.string.phone_hint));
            type(main, R.id.et_phone, MOBILE);
            send(main, main.getString(R.string.email_hint));
            type(main, R.id.et_phone, "");
            type(main, R.id.et_email, "");
            // Clearing both contacts gives its own message, and an email alone is then enough to
            // reach the next check.
            send(main, main.getString(R.string.email_hint_or_mobile));
            type(main, R.id.et_email, "mona@example.com");
            // Past the shared checks, the contact form wants a message and then an enquiry type,
            // while fast service wants a service type.
            if (row == 4) {
                send(main, main.getString(R.string.ur_message_hint));
                type(main, R.id.et_message, "سؤال");
                send(main, main.getString(R.string.enquiry_type_hint));
            } else {
                send(main, main.getString(R.string.service_type_hint));
            }
        }
        // Every send above fails before any request, so no enquiry reaches the server.
        assertTrue(server.enquiries().isEmpty());
    }

    @Test
    public void fastServiceWaitsForServiceNamesUntilTheyAreCached() {
        // Points the app at a local address where the service-name load fails, which the error
        // toast then confirms.
        System.setProperty("services.base_url", "http://127.0.0.1:1/");
        MainActivity main = visitor();
        drawerRow(main, 5);
        waitForToast("لقد حدث خطأ الرجاء المحاولة مرة أخري");
        Fragment offline = shown(main);
        click(main, R.id.et_query_type);
        // With nothing cached the picker only shows a waiting toast and adds no dialog.
        assertTrue(ShadowToast.showedToast("الرجاء الانتظار جاري تحميل نوع الاستعلام"));
        assertNull(offline.getChildFragmentManager().findFragmentByTag("showServiceTypesListDialog"));

        // Restoring the server URL and reopening drawer row 5 reloads the names; once they are
        // cached the picker opens with seven services.
        System.setProperty("services.base_url", server.baseUrl());
        drawerRow(main, 5);
        waitUntil(() -> RealmManager.getServiceName(Realm.getDefaultInstance()).size() > 0);
        click(main, R.id.et_query_type);
        DialogFragment dialog = (DialogFragment) shown(main).getChildFragmentManager().findFragmentByTag("showServiceTypesListDialog");
        assertEquals(7, ((ListView) dialog.getView().findViewById(R.id.list_view)).getAdapter().getCount());
    }
}
