/*
 * Gives typed access to the coupon_detail_programs layout, a NestedScrollView root holding one
 * RecyclerView. inflate builds the tree and hands the root to bind, which either finds the
 * recycler and returns a binding or throws naming its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponDetailProgramsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind only locates this recycler; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView couponDetailProgramRecycler;

  private CouponDetailProgramsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView couponDetailProgramRecycler) {
    this.rootView = rootView;
    this.couponDetailProgramRecycler = couponDetailProgramRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the scroll view itself; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.coupon_detail_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailProgramsBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing, for the error message.
    int id;
    missingId: {
      RecyclerView couponDetailProgramRecycler = ViewBindings.findChildViewById(rootView, R.id.coupon_detail_program_recycler);
      if (couponDetailProgramRecycler == null) {
        id = R.id.coupon_detail_program_recycler;
        break missingId;
      }

      // Reached only when the recycler exists; a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new CouponDetailProgramsBinding((NestedScrollView) rootView,
          couponDetailProgramRecycler);
    }
    // With a single child, id here is always coupon_detail_program_recycler, resolved to a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
