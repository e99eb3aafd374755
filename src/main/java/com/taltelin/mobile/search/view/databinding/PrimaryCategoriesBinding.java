/*
 * Wraps the primary_categories layout, whose root is itself a RecyclerView, so categoryList and
 * getRoot return the same object. No child lookups happen: bind only checks for null and casts.
 * HomeShopByDepartmentsBinding reaches this binding through its included primary-category view.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.search.view.R;

public final class PrimaryCategoriesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoryList;

  private PrimaryCategoriesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.primary_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryCategoriesBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java and no lookup runs first, so without this check a null
    // argument would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView categoryList = (RecyclerView) rootView;

    return new PrimaryCategoriesBinding((RecyclerView) rootView, categoryList);
  }
}
