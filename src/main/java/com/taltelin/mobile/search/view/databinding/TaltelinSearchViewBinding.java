/*
 * Wraps the taltelin_search_view layout, whose root is an AppCompat SearchView, and exposes it as
 * both getRoot and taltelinSearchBar. bind does no id lookups; it rejects null and casts.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.search.view.R;

public final class TaltelinSearchViewBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final SearchView taltelinSearchBar;

  private TaltelinSearchViewBinding(@NonNull SearchView rootView,
      @NonNull SearchView taltelinSearchBar) {
    this.rootView = rootView;
    this.taltelinSearchBar = taltelinSearchBar;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaltelinSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaltelinSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the SearchView itself rather than parent, which the cast in
    // bind depends on; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.taltelin_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaltelinSearchViewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // taltelinSearchBar and the root are the same SearchView; a root of any other type throws a
    // ClassCastException.
    SearchView taltelinSearchBar = (SearchView) rootView;

    return new TaltelinSearchViewBinding((SearchView) rootView, taltelinSearchBar);
  }
}
