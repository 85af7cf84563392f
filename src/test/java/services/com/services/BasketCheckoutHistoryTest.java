/*
 * Drives the basket, checkout and order-history screens end to end: each test signs in through
 * AppTestBase, fills the cart by calling the add-to-cart API directly, then works the real
 * activities and checks both the views and what the back end recorded. The session token that
 * every API helper needs is read from the login response signIn leaves in Realm, so signIn must
 * run before addToCart, onlyOrder or any direct API call. View checks go through waitUntil,
 * because cart loads and fee lookups reach the main looper only after the io thread answers.
 */
package services.com.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.realm.Realm;
import services.com.services.activities.ConfirmationBasketActivity;
import services.com.services.activities.HistoryOrderDetailsActivity;
import services.com.services.activities.MainActivity;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.db.RealmManager;
import services.com.services.models.UserOrderData;
import services.com.services.utils.TimeUtils;

public class BasketCheckoutHistoryTest extends AppTestBase {

    private static APIService api() {
        return RetrofitManagerBuilder.with(RetrofitType.Normal).build().create(APIService.class);
    }

    private static String token() {
        // Takes the first stored login response from the default Realm, so it only works after
        // signIn has stored one.
        return RealmManager.getLoginResponse(Realm.getDefaultInstance()).get(0).getToken();
    }

    /** Adds a cart row through the app's API with a body like MakeServiceOrderActivity's. */
    private void addToCart(int serviceId, String firstName) {
        // The cart shows the four name parts joined by spaces, so firstName "أحمد" becomes the row
        // name "أحمد محمد علي حسن" that the tests check.
        JsonObject body = new JsonObject();
        body.addProperty("BeneficiaryFirstName_Arabic", firstName);
        body.addProperty("BeneficiarySecondName_Arabic", "محمد");
        body.addProperty("BeneficiaryThirdName_Arabic", "علي");
        body.addProperty("BeneficiaryFamilyName_Arabic", "حسن");
        body.addProperty("ServiceID", serviceId);
        body.addProperty("Quantity", 1);
        body.addProperty("ServicePointID", 7);
        // Blocks until the server answers, so the row exists before any screen loads the cart.
        api().addToCart(token(), body).toBlocking().first();
    }

    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // Counts laid-out child views, not adapter items, so getChildAt(row) in rowText is valid
        // once this returns; if the count never matches, for example a delete that leaves two
        // rows, waitUntil fails the test on its timeout.
        waitUntil(() -> list.isShown() && list.getChildCount() == rows);
        return list;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Clicks the field and picks the named row of the list dialog it shows under the tag. */
    private static void pick(AppCompatActivity activity, int field, String tag, String name) {
        click(activity, field);
        // The list dialog is found in the activity's own fragment manager under the tag the field
        // opens it with.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ListView rows = (ListView) dialog.getView().findViewById(R.id.list_view);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Builds a fresh row view for each index rather than reading on-screen children, so
            // matching works without laying the dialog out; the click is then made on that title
            // view.
            TextView title = (TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_title);
            if (title.getText().toString().equals(name)) {
                title.performClick();
                // Idling delivers the selection, and any fee request it starts, before the caller
                // checks the fields.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row's title equals name, failing with the name as message.
        fail(name);
    }

    private static void makeOrder(ConfirmationBasketActivity checkout, int toast) {
        // Clearing earlier toasts matters when the same message is expected twice in a row;
        // otherwise waitForToast would match the old toast and return before this click is
        // handled.
        ShadowToast.reset();
        click(checkout, R.id.btn_make_order);
        waitForToast(checkout.getString(toast));
    }

    private static void openHistory(MainActivity main) {
        ((ListView) main.findViewById(R.id.list_slidermenu)).performItemClick(null, 7, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    private static boolean checked(Activity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    private UserOrderData onlyOrder() {
        // Reads orders through the API rather than the screen and fails unless exactly one exists;
        // each call makes a new request.
        List<UserOrderData> orders = api().getUserOrders(token()).toBlocking().first().getData();
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    @Test
    public void basketListsDeletesAndChecksOut() {
        MainActivity main = signIn();
        // Service 1 then service 4 are added, and the cart keeps that order: row 0 is the first
        // add with price 40, row 1 the second with price 150.
        addToCart(1, "أحمد");
        addToCart(4, "سارة");
        click(main, R.id.buyes_tab);
        RecyclerView cart = list(main, R.id.rc_cart_items, 2);
        assertEquals("مستخرج شهادة ميلاد", rowText(cart, 0, R.id.tv_cart_name));
        assertEquals("أحمد محمد علي حسن", rowText(cart, 0, R.id.et_user_name));
        assertEquals("1", rowText(cart, 0, R.id.et_count));
        assertEquals("40", rowText(cart, 0, R.id.et_price));
        assertEquals("150", rowText(cart, 1, R.id.et_price));

        // Deleting row 0 leaves the second entry, so once the list shrinks to one row its name is
        // the second beneficiary's.
        cart.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        list(main, R.id.rc_cart_items, 1);
        assertEquals("سارة محمد علي حسن", rowText(cart, 0, R.id.et_user_name));

        click(main, R.id.btn_ask_order);
        Intent intent = waitForStarted(main);
        assertEquals(ConfirmationBasketActivity.class.getName(), intent.getComponent().getClassName());
        ConfirmationBasketActivity checkout = start(ConfirmationBasketActivity.class, intent);
        // The list rows are matched by their Arabic titles, while the fields afterwards hold the
        // English texts asserted below.
        pick(checkout, R.id.et_goverment_live, "showGovernmentListDialog", "القاهرة");
        pick(checkout, R.id.et_area_live, "showAreaListDialog", "مدينة نصر");
        assertEquals("Cairo", text(checkout, R.id.et_goverment_live));
        assertEquals("Nasr City", text(checkout, R.id.et_area_live));
        // The delivery-fee row only shows after the area's fees arrive, so the delivery option is
        // clicked after that.
        waitUntil(() -> shown(checkout, R.id.tv_delivery_fees));
        type(checkout, R.id.et_address, "5 شارع النصر");
        click(checkout, R.id.rb_delivery);
        assertTrue(checked(checkout, R.id.rb_delivery));
        // On success the activity finishes, the server cart empties, and the single order records
        // the address with 20 delivery fees and no receipt fees, since only delivery was chosen.
        makeOrder(checkout, R.string.success);
        assertTrue(checkout.isFinishing());
        assertTrue(api().getCartItems(token()).toBlocking().first().isEmpty());
        UserOrderData order = onlyOrder();
        assertEquals("5 شارع النصر", order.getAddress());
        assertEquals(20, order.getDeliveryFees());
        assertEquals(0, order.getReceiptFees());
    }

    @Test
    public void historyListsOrdersAndOpensDetails() throws Exception {
        MainActivity main = signIn();
        addToCart(1, "أحمد");
        JsonObject body = new JsonObject();
        body.addProperty("PaymentTypeID", "4");
        body.addProperty("Address", "5 شارع النصر");
        body.addProperty("AreaID", 101);
        body.addProperty("IsRequestDelivary", true);
        body.addProperty("IsRequestReceipt", false);
        // Places the order through the API with the fields the checkout screen sends, so only the
        // history screens are exercised here.
        api().makeOrder(token(), body).toBlocking().first();
        // The expected date is formatted with TimeUtils.getTime so it can be compared with the
        // row's date text.
        String date = TimeUtils.getTime(onlyOrder().getDateCreated());

        openHistory(main);
        RecyclerView history = list(main, R.id.rc_history, 1);
        assertEquals(date, rowText(history, 0, R.id.et_date));
        assertEquals("الدفع عند الاستلام", rowText(history, 0, R.id.et_payment_type));
        assertEquals("1", rowText(history, 0, R.id.et_order_count));
        assertEquals("15", rowText(history, 0, R.id.et_service_cost));
        assertEquals("0", rowText(history, 0, R.id.et_vip_cost));
        assertEquals("0", rowText(history, 0, R.id.et_receive_cost));
        assertEquals("20", rowText(history, 0, R.id.et_delivery_cost));
        // The total is the sum of the cost columns: 15 service + 0 VIP + 0 receipt + 20 delivery =
        // 35.
        assertEquals("35", rowText(history, 0, R.id.et_total_cost));

        // Robolectric only records the started intent, so the details activity is then started by
        // hand from it.
        history.getChildAt(0).performClick();
        HistoryOrderDetailsActivity details = start(HistoryOrderDetailsActivity.class, waitForStarted(main));
        waitUntil(() -> shown(details, R.id.card_view));
        assertEquals("أحمد محمد علي حسن", text(details, R.id.et_user_name));
        assertEquals("مستخرج شهادة ميلاد", text(details, R.id.et_order_details));
        // The status line is the formatted date, the status text, then a space, a newline and a
        // space.
        assertEquals(date + " تم استلام الطلب \n ", text(details, R.id.et_order_status));
    }

    @Test
    public void emptyCartAndHistoryShowTheirEmptyViews() {
        MainActivity main = signIn();
        click(main, R.id.buyes_tab);
        // With an empty cart the empty view replaces both the list and the order button; history
        // likewise shows its no-data view instead of its list.
        waitUntil(() -> shown(main, R.id.emptyview));
        assertFalse(shown(main, R.id.btn_ask_order));
        assertFalse(shown(main, R.id.rc_cart_items));
        openHistory(main);
        waitUntil(() -> shown(main, R.id.no_data));
        assertFalse(shown(main, R.id.rc_history));

        addToCart(3, "أحمد");
        // Clicking the tab again after the add reloads the cart and brings the button back;
        // deleting the last row returns to the empty state without reopening the tab.
        click(main, R.id.buyes_tab);
        RecyclerView cart = list(main, R.id.rc_cart_items, 1);
        assertTrue(shown(main, R.id.btn_ask_order));
        cart.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        waitUntil(() -> shown(main, R.id.emptyview));
        assertFalse(shown(main, R.id.btn_ask_order));
        assertFalse(shown(main, R.id.rc_cart_items));
    }

    @Test
    public void areaNeedsGovernorateAndItsFeesShowOrHideTheRows() {
        signIn();
        addToCart(1, "أحمد");
        ConfirmationBasketActivity checkout = start(ConfirmationBasketActivity.class, null);
        click(checkout, R.id.et_area_live);
        // Choosing an area before a governorate is refused with this toast.
        waitForToast(checkout.getString(R.string.please_choose_country));
        pick(checkout, R.id.et_goverment_live, "showGovernmentListDialog", "الجيزة");
        pick(checkout, R.id.et_area_live, "showAreaListDialog", "الدقي");
        waitUntil(() -> shown(checkout, R.id.tv_delivery_fees));
        // This area's fees are 15 for delivery and 0 for receipt, and the receipt row still shows
        // its zero.
        assertEquals("15", text(checkout, R.id.tv_delivery_fees));
        assertEquals("0", text(checkout, R.id.tv_recieve_fees));
        assertTrue(shown(checkout, R.id.tv_recieve_fees));
        click(checkout, R.id.rb_delivery);

        // Switching to an area with no fees hides both option rows and resets the body to no
        // delivery with zero fees, even though delivery was checked before, so the order then
        // succeeds with no option chosen.
        pick(checkout, R.id.et_area_live, "showAreaListDialog", "الهرم");
        waitUntil(() -> !shown(checkout, R.id.radio_btns_1) && !shown(checkout, R.id.radio_btns_2));
        assertEquals(0, checkout.getBody().get("DeliveryFees").getAsInt());
        assertFalse(checkout.getBody().get("IsRequestDelivary").getAsBoolean());
        type(checkout, R.id.et_address, "5 شارع الهرم");
        makeOrder(checkout, R.string.success);
        // Each onlyOrder call is a separate request; both read the same single order.
        assertEquals(0, onlyOrder().getDeliveryFees() + onlyOrder().getReceiptFees());
    }

    @Test
    public void checkoutChecksRunInOrderAndOptionsToggle() {
        signIn();
        addToCart(1, "أحمد");
        ConfirmationBasketActivity checkout = start(ConfirmationBasketActivity.class, null);
        // Checks run governorate, area, address, then option; each makeOrder proves the next
        // missing field is the one reported.
        makeOrder(checkout, R.string.add_goverment);
        pick(checkout, R.id.et_goverment_live, "showGovernmentListDialog", "الجيزة");
        pick(checkout, R.id.et_area_live, "showAreaListDialog", "الدقي");
        waitUntil(() -> shown(checkout, R.id.tv_delivery_fees));
        // Changing the governorate clears the chosen area, so the area check fires again.
        pick(checkout, R.id.et_goverment_live, "showGovernmentListDialog", "القاهرة");
        assertEquals("", text(checkout, R.id.et_area_live));
        makeOrder(checkout, R.string.add_area);
        pick(checkout, R.id.et_area_live, "showAreaListDialog", "مدينة نصر");
        waitUntil(() -> shown(checkout, R.id.tv_recieve_fees));
        makeOrder(checkout, R.string.add_address);
        type(checkout, R.id.et_address, "5 شارع النصر");
        // With the address set but neither option chosen, the order is refused.
        makeOrder(checkout, R.string.isRequestReceipt_isRequestDelivary);

        // The radio buttons toggle: a second click on a checked one unchecks it, so two clicks
        // leave delivery off.
        click(checkout, R.id.rb_delivery);
        click(checkout, R.id.rb_delivery);
        assertFalse(checked(checkout, R.id.rb_delivery));
        click(checkout, R.id.rb_recieve);
        assertTrue(checked(checkout, R.id.rb_recieve));
        click(checkout, R.id.rb_recieve);
        assertFalse(checked(checkout, R.id.rb_recieve));
        makeOrder(checkout, R.string.isRequestReceipt_isRequestDelivary);
        // A refused order leaves the activity open.
        assertFalse(checkout.isFinishing());

        click(checkout, R.id.rb_recieve);
        makeOrder(checkout, R.string.success);
        // Only receipt was chosen, so the order carries this area's 10 receipt fees and no
        // delivery fees.
        assertEquals(10, onlyOrder().getReceiptFees());
        assertEquals(0, onlyOrder().getDeliveryFees());
    }
}
