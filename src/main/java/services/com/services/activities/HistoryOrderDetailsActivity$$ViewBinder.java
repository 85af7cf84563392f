/*
 * Wires the views of HistoryOrderDetailsActivity's layout into its fields and the back button to
 * its onClick handler, then returns an unbinder that undoes both. bind runs the base binder first.
 * It then looks up each required view by id, casts it to the field's type and assigns it. The back
 * button is kept only on the unbinder, because the activity has no field for it. The unbinder
 * holds the target until unbind clears every field and detaches the listener, and it refuses a
 * second call.
 */
package services.com.services.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;

public class HistoryOrderDetailsActivity$$ViewBinder<T extends HistoryOrderDetailsActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // The unbinder is created before any lookup so the back button can be stored on it as soon
        // as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup fails with the given description when the id is missing from the source, so
        // a layout that drops one of these views fails here rather than at first use.
        view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
        target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
        view = finder.findRequiredView(source, R.id.label_4, "field 'label4'");
        target.label4 = finder.castView(view, R.id.label_4, "field 'label4'");
        view = finder.findRequiredView(source, R.id.et_order_details, "field 'etOrderDetails'");
        target.etOrderDetails = finder.castView(view, R.id.et_order_details, "field 'etOrderDetails'");
        view = finder.findRequiredView(source, R.id.label2, "field 'label2'");
        target.label2 = finder.castView(view, R.id.label2, "field 'label2'");
        view = finder.findRequiredView(source, R.id.et_order_status, "field 'etOrderStatus'");
        target.etOrderStatus = finder.castView(view, R.id.et_order_status, "field 'etOrderStatus'");
        view = finder.findRequiredView(source, R.id.et_order_status_label, "field 'etOrderStatusLabel'");
        target.etOrderStatusLabel = finder.castView(view, R.id.et_order_status_label, "field 'etOrderStatusLabel'");
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.activity_service_sub_category_actvitiy, "field 'activityServiceSubCategoryActvitiy'");
        target.activityServiceSubCategoryActvitiy = finder.castView(view, R.id.activity_service_sub_category_actvitiy, "field 'activityServiceSubCategoryActvitiy'");
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        unbinder.btnBack = view;
        // The debouncing listener drops repeat taps that arrive before the previous one is
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        return unbinder;
    }

    /**
     * Kept as a separate protected method so a subclass binder can return its own InnerUnbinder
     * subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HistoryOrderDetailsActivity> implements Unbinder {
        private T target;

        View btnBack;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target doubles as the unbound flag, so a second unbind throws instead of
            // clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.etUserName = null;
            target.label4 = null;
            target.etOrderDetails = null;
            target.label2 = null;
            target.etOrderStatus = null;
            target.etOrderStatusLabel = null;
            target.cardView = null;
            target.activityServiceSubCategoryActvitiy = null;

            // Removing the listener drops the anonymous listener's reference to the activity.
            btnBack.setOnClickListener(null);
        }
    }
}
