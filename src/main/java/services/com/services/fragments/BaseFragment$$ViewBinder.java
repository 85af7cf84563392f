/*
 * Fills the base fragment's try-again message from the string resources of the source's context.
 * No views are bound, so the empty unbinder is returned and there is nothing to clear.
 */
package services.com.services.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    target.errorTryAgain = finder.getContext(source).getResources().getString(R.string.try_again);
    return Unbinder.EMPTY;
  }
}
