package services.com.services.activities;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;

/**
 * Reads BaseActivity's strings from the source's resources. Nothing needs clearing later, so
 * Unbinder.EMPTY is returned; subclass binders make their own unbinders.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    target.errorTryAgain = res.getString(R.string.try_again);
    target.active_account = res.getString(R.string.active_account);
    target.invalidCrediential = res.getString(R.string.invalid_crediential);
    return Unbinder.EMPTY;
  }
}
