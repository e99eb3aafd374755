/*
 * Wraps the sort-and-filter screen layout so callers get typed references to its app bar, apply
 * and reset buttons, divider, list and root container. Either inflate overload ends in bind, which
 * looks up each child by id and stops with a NullPointerException naming the first id it cannot
 * find. filterContainer is the root view itself, so it and getRoot() return the same object.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.search.view.R;

/**
 * Generated class to for view binding.
 */
public final class ActivitySortAndFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetButton;

  /**
   * Only bind calls this constructor, after it has checked every view for null, so the fields are
   * never null once an instance exists.
   */
  private ActivitySortAndFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyButton,
      @NonNull KdsDivider divider, @NonNull ConstraintLayout filterContainer,
      @NonNull RecyclerView recyclerView, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.divider = divider;
    this.filterContainer = filterContainer;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent and
   * the caller must attach it.
   */
  @NonNull
  public static ActivitySortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards. A non-null parent still
    // supplies the layout params for the root, and attachment stays under this method's control.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sort_and_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortAndFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null the break leaves id
    // naming that view, and the code after the block reports it. Lookups run in field order, so
    // only the first missing view is named even if several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken as filterContainer by a cast, not a lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout filterContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      return new ActivitySortAndFilterBinding((ConstraintLayout) rootView, appBarLayout,
          applyButton, divider, filterContainer, recyclerView, resetButton);
    }
    // Reached only through a break. getResourceName gives the package-qualified name: if
    // resetButton is absent, the message ends with the package name followed by ":id/resetButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
