/*
 * Wires MakeServiceOrderActivity's layout to its fields and click handler, then undoes that wiring
 * on request. bind first lets the base binder do its part. It then looks up each required view by
 * id and casts it into the matching target field. For the tappable views it installs a listener
 * that forwards to target.onViewClicked, which picks the action by view id. The returned
 * InnerUnbinder keeps only the views that got a listener, so unbind can detach those listeners and
 * null every bound field; it can run once per bind.
 */
package services.com.services.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.CustomEditText;

public class MakeServiceOrderActivity$$ViewBinder<T extends MakeServiceOrderActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Runs before this class's lookups so fields declared in BaseActivity are bound as well; its
    // return value is dropped because this method returns its own unbinder.
    super.bind(finder, target, source);
    // Made through the overridable createUnbinder hook; it records the listener-bearing views as
    // they are found below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming this description if the layout lacks the id; the
    // entity view both fills a field and acts as a click target.
    view = finder.findRequiredView(source, R.id.et_entity, "field 'etEntity' and method 'onViewClicked'");
    target.etEntity = finder.castView(view, R.id.et_entity, "field 'etEntity'");
    unbinder.entityView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name fields get no listener, so they are bound but not kept in the unbinder.
    view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = finder.findRequiredView(source, R.id.et_second_name, "field 'etSecondName'");
    target.etSecondName = finder.castView(view, R.id.et_second_name, "field 'etSecondName'");
    view = finder.findRequiredView(source, R.id.et_third_name, "field 'etThirdName'");
    target.etThirdName = finder.castView(view, R.id.et_third_name, "field 'etThirdName'");
    view = finder.findRequiredView(source, R.id.et_forth_name, "field 'etForthName'");
    target.etForthName = finder.castView(view, R.id.et_forth_name, "field 'etForthName'");
    view = finder.findRequiredView(source, R.id.et_nationality, "field 'etNationality' and method 'onViewClicked'");
    target.etNationality = finder.castView(view, R.id.et_nationality, "field 'etNationality'");
    unbinder.nationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_country_live, "field 'etCountryLive' and method 'onViewClicked'");
    target.etCountryLive = finder.castView(view, R.id.et_country_live, "field 'etCountryLive'");
    unbinder.countryLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_goverment_live, "field 'etGovermentLive' and method 'onViewClicked'");
    target.etGovermentLive = finder.castView(view, R.id.et_goverment_live, "field 'etGovermentLive'");
    unbinder.governmentLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_area_live, "field 'etAreaLive' and method 'onViewClicked'");
    target.etAreaLive = finder.castView(view, R.id.et_area_live, "field 'etAreaLive'");
    unbinder.areaLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_id_number, "field 'etIdNumber'");
    target.etIdNumber = finder.castView(view, R.id.et_id_number, "field 'etIdNumber'");
    // The back and make-order buttons have no field in the activity; they are looked up only to
    // attach the shared handler, and kept so it can be removed.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_make_order, "method 'onViewClicked'");
    unbinder.makeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Until unbind is called on this, every listener installed above keeps a reference to target.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds what is needed to reverse bind: the views carrying listeners and the target whose fields
   * were set.
   */
  protected static class InnerUnbinder<T extends MakeServiceOrderActivity> implements Unbinder {
    View entityView;

    View nationalityView;

    View countryLiveView;

    View governmentLiveView;

    View areaLiveView;

    View backView;

    View makeOrderView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing, because the first one set target
      // to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Detaches every listener installed by bind and nulls every field it set, including the
     * listener-free name and id fields.
     */
    protected void unbind(T target) {
      entityView.setOnClickListener(null);
      target.etEntity = null;
      target.etFirstName = null;
      target.etSecondName = null;
      target.etThirdName = null;
      target.etForthName = null;
      nationalityView.setOnClickListener(null);
      target.etNationality = null;
      countryLiveView.setOnClickListener(null);
      target.etCountryLive = null;
      governmentLiveView.setOnClickListener(null);
      target.etGovermentLive = null;
      areaLiveView.setOnClickListener(null);
      target.etAreaLive = null;
      target.etIdNumber = null;
      backView.setOnClickListener(null);
      makeOrderView.setOnClickListener(null);
    }
  }
}
