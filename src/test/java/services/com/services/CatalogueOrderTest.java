/*
 * Drives the catalogue and ordering screens end to end under Robolectric, using the helpers and
 * test server inherited from AppTestBase. The first tests walk from a home tile through the
 * category grid and the services list to the details screen, and check which detail cards appear.
 * The ordering tests sign in, fill MakeServiceOrderActivity through its picker dialogs, and read
 * the result back from the cart API. The private helpers at the end find picker dialogs by
 * fragment tag, read row texts from RecyclerViews, ListViews and plain layouts, and fetch the cart
 * with the stored login token, so cart() only works after a sign-in.
 */
package services.com.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import services.com.services.activities.LoginActivity;
import services.com.services.activities.MainActivity;
import services.com.services.activities.MakeServiceOrderActivity;
import services.com.services.activities.ServiceDetailsActivity;
import services.com.services.activities.SubServiceActivity;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.db.RealmManager;
import services.com.services.models.CartItem;

public class CatalogueOrderTest extends AppTestBase {

    private static final String BIRTH_EXTRACT = "مستخرج شهادة ميلاد";

    @Test
    public void visitorBrowsesFromHomeTileToServiceDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // page_1 is the civil-status tile, whose grid lists exactly two categories in this order.
        click(main, R.id.page_1);
        assertEquals("أحوال مدنية", text(main, R.id.toolbar_title));
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.rc_titles);
        assertEquals(List.of("شهادات الميلاد", "بطاقة الرقم القومي"), titles(grid));

        clickRow(grid, 0);
        // Tapping a category starts SubServiceActivity with an intent, which the test then
        // launches itself so it can inspect the new screen.
        Activity sub = start(SubServiceActivity.class, waitForStarted(main));
        RecyclerView services = sub.findViewById(R.id.rc_details);
        assertEquals(List.of(BIRTH_EXTRACT, "شهادة ميلاد لأول مرة"), titles(services));

        clickRow(services, 0);
        Intent details = waitForStarted(sub);
        // The first service row carries id 1, and the default of 0 would show that the extra was
        // missing.
        assertEquals(1, details.getIntExtra(ServiceDetailsActivity.SERVICE_ID, 0));
        Activity screen = start(ServiceDetailsActivity.class, details);
        // Details load asynchronously, so the test waits for the title before reading any card.
        waitUntil(() -> text(screen, R.id.title).equals(BIRTH_EXTRACT));
        assertTrue(text(screen, R.id.description).startsWith("استخراج صورة"));
        assertEquals(List.of("صورة بطاقة الرقم القومي (1)", "توكيل عند الطلب لغير صاحب الشأن"), rows(screen, R.id.ll_document));
        assertEquals(List.of("متوفرة"), rows(screen, R.id.ll_available));
        assertEquals(List.of("مدينة نصر 15 شارع عباس العقاد", "الدقي 40 شارع التحرير"), rows(screen, R.id.ll_near));
        assertEquals(List.of("رسوم حكومية (25) جنيه"), rows(screen, R.id.ll_fees));
        assertEquals(List.of("رسوم الخدمة (15) جنيه"), rows(screen, R.id.ll_more_fees));
        assertEquals(List.of("نقدا في الفرع", "الدفع عند الاستلام"), rows(screen, R.id.ll_payment_type));
        // For service 1 these cards have data, so each must be visible; the visitor test below
        // checks that the same cards hide when empty.
        for (int card : new int[]{R.id.card_requirement, R.id.card_details, R.id.card_steps})
            assertEquals(View.VISIBLE, screen.findViewById(card).getVisibility());
    }

    @Test
    public void eachHomeTileOpensItsServiceTypeOrNoData() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.page_2, R.id.page_3, R.id.ly_page_4, R.id.page_5, R.id.page_6};
        String[] titles = {"شركات", "وافدين", "مرور", "خارج مصر", "خدمات أخرى"};
        // A null entry marks the tile whose type has no categories, so its branch expects no_data
        // instead of a first grid title.
        String[] first = {"السجل التجاري", "الإقامات", "رخص القيادة", "توثيق المستندات", null};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(titles[i], text(main, R.id.toolbar_title));
            if (first[i] != null) {
                RecyclerView grid = (RecyclerView) main.findViewById(R.id.rc_titles);
                assertEquals(first[i], titles(grid).get(0));
            } else {
                // The empty state is waited for, since it only appears once loading finishes.
                waitUntil(() -> main.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
                assertEquals(View.GONE, main.findViewById(R.id.rc_titles).getVisibility());
            }
            // Returning to the home tab before each iteration is what makes the next tile
            // clickable again.
            click(main, R.id.home_tab);
        }
        // A minor category without services shows no_data on the services screen.
        click(main, R.id.page_2);
        // Row 1 of the companies grid is a category with no services.
        clickRow((RecyclerView) main.findViewById(R.id.rc_titles), 1);
        Activity sub = start(SubServiceActivity.class, waitForStarted(main));
        assertEquals(View.VISIBLE, sub.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, sub.findViewById(R.id.rc_details).getVisibility());
    }

    @Test
    public void visitorSeesOnlyCardsWithDataAndIsAskedToSignIn() {
        // The English SERVICE_NAME is not what the screen shows: the awaited title is the Arabic
        // name loaded for id 2.
        Activity screen = start(ServiceDetailsActivity.class, new Intent()
                .putExtra(ServiceDetailsActivity.SERVICE_ID, 2).putExtra(ServiceDetailsActivity.SERVICE_NAME, "First birth certificate"));
        waitUntil(() -> text(screen, R.id.title).equals("شهادة ميلاد لأول مرة"));
        assertEquals(View.GONE, screen.findViewById(R.id.description).getVisibility());
        for (int card : new int[]{R.id.card_document, R.id.card_requirement, R.id.card_details, R.id.card_near,
                R.id.card_steps, R.id.card_fees, R.id.card_more_fees, R.id.card_payment_type})
            assertEquals(View.GONE, screen.findViewById(card).getVisibility());
        // The comparison is exact, so the leading space in the expected text matters.
        assertEquals(List.of(" غير متوفرة"), rows(screen, R.id.ll_available));

        click(screen, R.id.btn_send);
        // A visitor who taps send gets an alert instead of the order form, and its positive button
        // leads to LoginActivity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("يجب عليك تسجيل الدخول", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted(screen).getComponent().getClassName());
    }

    @Test
    public void signedInUserOrdersServiceIntoCart() {
        signIn();
        Activity screen = start(ServiceDetailsActivity.class, new Intent()
                .putExtra(ServiceDetailsActivity.SERVICE_ID, 1).putExtra(ServiceDetailsActivity.SERVICE_NAME, "Birth certificate extract"));
        waitUntil(() -> text(screen, R.id.title).equals(BIRTH_EXTRACT));
        click(screen, R.id.btn_send);
        Intent order = waitForStarted(screen);
        // The order form is started with the keys mServiceID and mServiceName, not the
        // ServiceDetailsActivity constants, and the name passed through is the intent's English
        // one.
        assertEquals(1, order.getIntExtra("mServiceID", 0));
        assertEquals("Birth certificate extract", order.getStringExtra("mServiceName"));
        MakeServiceOrderActivity form = start(MakeServiceOrderActivity.class, order);

        // Each pick() opens the picker dialog registered under that fragment tag and taps the row
        // whose text matches.
        pick(form, R.id.et_entity, "usefulFromServiceDialogFragment", "فرد");
        type(form, R.id.et_first_name, "أحمد");
        pick(form, R.id.et_nationality, "SUBCATEGORY", "مصري");
        pick(form, R.id.et_country_live, "residencyLocationDialogFragment", "داخل مصر");
        pick(form, R.id.et_goverment_live, "showGovernmentListDialog", "الجيزة");
        pick(form, R.id.et_area_live, "showAreaListDialog", "الهرم");
        type(form, R.id.et_id_number, "29001011234567");
        click(form, R.id.btn_make_order);
        // On success the form shows a toast and finishes itself, so the item is then read back
        // from the server cart.
        waitForToast("تمت إضافة الطلب إلى السلة");
        assertTrue(form.isFinishing());

        List<CartItem> cart = cart();
        assertEquals(1, cart.size());
        assertEquals(BIRTH_EXTRACT, cart.get(0).getServiceName());
        assertEquals("أحمد", cart.get(0).getBeneficiaryFirstNameArabic());
        // The fees 25 and 15 match the government and service fee rows shown for service 1 on the
        // details screen.
        assertEquals(25, cart.get(0).getGovernmentFees());
        assertEquals(15, cart.get(0).getServiceFees());
    }

    @Test
    public void orderChecksRunInOrderAndAreasFollowTheGovernorate() {
        signIn();
        MakeServiceOrderActivity form = start(MakeServiceOrderActivity.class,
                new Intent().putExtra("mServiceID", 3).putExtra("mServiceName", "National ID renewal"));
        // Each send stops at the first missing field, so filling the fields one by one walks the
        // checks in order: beneficiary type, name, nationality, residence place, governorate,
        // area, then national ID.
        expectToast(form, "من فضلك اختر صفة المستفيد");
        pick(form, R.id.et_entity, "usefulFromServiceDialogFragment", "شركة");
        expectToast(form, "من فضلك أدخل اسم المستفيد");
        type(form, R.id.et_first_name, "منى");
        expectToast(form, "من فضلك اختر الجنسية");
        pick(form, R.id.et_nationality, "SUBCATEGORY", "سوداني");
        expectToast(form, "من فضلك اختر مكان الإقامة");
        pick(form, R.id.et_country_live, "residencyLocationDialogFragment", "خارج مصر");
        expectToast(form, "من فضلك اختر محافظة الإقامة");

        // Opening the area picker before a governorate is chosen only shows a toast.
        click(form, R.id.et_area_live);
        assertEquals("من فضلك اختر المحافظة أولًا", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.et_goverment_live, "showGovernmentListDialog", "القاهرة");
        expectToast(form, "من فضلك اختر منطقة الإقامة");
        click(form, R.id.et_area_live);
        assertEquals(List.of("مدينة نصر", "مصر الجديدة"), dialogRows(form, "showAreaListDialog"));
        pick(form, R.id.et_area_live, "showAreaListDialog", "مصر الجديدة");
        // Choosing another governorate clears the chosen area, so the next send stops at the area
        // check again.
        pick(form, R.id.et_goverment_live, "showGovernmentListDialog", "الجيزة");
        assertEquals("", text(form, R.id.et_area_live));
        expectToast(form, "من فضلك اختر منطقة الإقامة");
        pick(form, R.id.et_area_live, "showAreaListDialog", "الهرم");

        // Unlike the 14-digit number accepted in the ordering test, this 12-digit one is rejected.
        type(form, R.id.et_id_number, "290010112345");
        expectToast(form, "الرجاءادخل الرقم القومي صحيح");
        // Every send in this test was stopped by a check, so nothing reached the cart.
        assertTrue(cart().isEmpty());
    }

    /**
     * The toast shadow is reset first so that a toast left over from an earlier step cannot
     * satisfy the assertion.
     */
    private static void expectToast(Activity form, String toast) {
        ShadowToast.reset();
        click(form, R.id.btn_make_order);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the field's picker and taps the row with the given text. */
    private static void pick(AppCompatActivity activity, int field, String tag, String row) {
        click(activity, field);
        // The index comes from the same ListView children that are clicked. If the text is absent,
        // indexOf gives -1, getChildAt returns null and the test fails with an exception.
        int index = dialogRows(activity, tag).indexOf(row);
        // The tap goes to the row's tv_title view, not to the row itself.
        list(activity, tag).getChildAt(index).findViewById(R.id.tv_title).performClick();
        // The field must then show the chosen text, which proves the dialog wrote its choice back.
        assertEquals(row, text(activity, field));
    }

    private static List<String> dialogRows(AppCompatActivity activity, String tag) {
        return rows(list(activity, tag));
    }

    private static ListView list(AppCompatActivity activity, String tag) {
        // The dialog is found by the tag it was shown with, and its rows live in the dialog's
        // list_view.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getDialog().findViewById(R.id.list_view);
    }

    /** Waits for the grid's rows and returns their titles. */
    private static List<String> titles(RecyclerView grid) {
        // Waiting for at least one child means the adapter has delivered data, and only then are
        // the titles read.
        waitUntil(() -> grid.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++)
            titles.add(((TextView) row(grid, i).findViewById(R.id.tv_title)).getText().toString());
        return titles;
    }

    private static void clickRow(RecyclerView grid, int position) {
        // Waiting until the row at this position is laid out keeps
        // findViewHolderForAdapterPosition from being asked about a row that does not exist yet.
        waitUntil(() -> grid.getChildCount() > position);
        // The click goes to the row's card view, which is what reacts to taps.
        row(grid, position).findViewById(R.id.card).performClick();
    }

    private static View row(RecyclerView grid, int position) {
        // The row's view comes from the holder at that adapter position rather than from child
        // order.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rows(Activity activity, int id) {
        return rows((ViewGroup) activity.findViewById(id));
    }

    /** The texts of the group's rows (a TextView, or a row holding tv_title). */
    private static List<String> rows(ViewGroup group) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            // Detail cards fill their layouts with bare TextViews, while dialog and list rows wrap
            // a tv_title, so both shapes are handled.
            rows.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.tv_title))).getText().toString());
        }
        return rows;
    }

    private static List<CartItem> cart() {
        // The token of the first stored login response authorises the request, so this throws if
        // nobody is signed in.
        String token = RealmManager.getLoginResponse(Realm.getDefaultInstance()).get(0).getToken();
        // The Rx call is blocked on and its first emission is taken, so the cart is read
        // synchronously.
        return RetrofitManagerBuilder.with(RetrofitType.Normal).build().create(APIService.class)
                .getCartItems(token).toBlocking().first();
    }
}
