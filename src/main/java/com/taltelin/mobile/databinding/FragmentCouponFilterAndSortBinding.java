/*
 * Binds the fragment_coupon_filter_and_sort layout: a ConstraintLayout root with two buttons, a
 * RecyclerView of filters and a LinearLayout. inflate builds the view tree and passes it to bind.
 * bind resolves four ids drawn from two resource classes and returns a populated object only if
 * each one matches a view. The first unmatched id is reported through a NullPointerException
 * carrying its resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentCouponFilterAndSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RecyclerView filters;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final LinearLayout viewFilterOption;

  /**
   * Only bind reaches this constructor, and only after all four lookups have returned non-null
   * views.
   */
  private FragmentCouponFilterAndSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull RecyclerView filters, @NonNull Button resetButton,
      @NonNull LinearLayout viewFilterOption) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.filters = filters;
    this.resetButton = resetButton;
    this.viewFilterOption = viewFilterOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to provide layout params.
   */
  @NonNull
  public static FragmentCouponFilterAndSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponFilterAndSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attachment happens through addView
    // below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_coupon_filter_and_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponFilterAndSortBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this still names the view that was
    // not found.
    int id;
    missingId: {
      // applyButton, filters and resetButton take their ids from com.dratetia.mobile.R, while
      // viewFilterOption takes its id from com.taltelin.mobile.R. Each id must match a view in the
      // inflated layout.
      id = com.dratetia.mobile.R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.filters;
      RecyclerView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Looked up last, so it is reported only if the three views before it were all found.
      id = R.id.viewFilterOption;
      LinearLayout viewFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterOption == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all four children are present.
      return new FragmentCouponFilterAndSortBinding((ConstraintLayout) rootView, applyButton,
          filters, resetButton, viewFilterOption);
    }
    // getResourceName includes the package part of the id, so the message shows which resource set
    // the missing id came from, followed by its type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
