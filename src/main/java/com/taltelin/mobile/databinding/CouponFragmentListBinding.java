/*
 * Binds the coupon list screen: a FrameLayout root containing a SwipeRefreshLayout and a
 * RecyclerView, both located by id. inflate creates R.layout.coupon_fragment_list, and bind
 * constructs the binding only after both lookups succeed. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView couponsListRecycler;

  @NonNull
  public final SwipeRefreshLayout couponsListRefresh;

  private CouponFragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView couponsListRecycler,
      @NonNull SwipeRefreshLayout couponsListRefresh) {
    this.rootView = rootView;
    this.couponsListRecycler = couponsListRecycler;
    this.couponsListRefresh = couponsListRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // The recycler is checked before the refresh layout, so when both are absent the message names
    // coupons_list_recycler.
    missingId: {
      id = R.id.coupons_list_recycler;
      RecyclerView couponsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponsListRecycler == null) {
        break missingId;
      }

      // Unlike the browse screen, the refresh layout here sits below the root, so it is found by
      // id instead of by casting rootView.
      id = R.id.coupons_list_refresh;
      SwipeRefreshLayout couponsListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (couponsListRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and any other root type throws ClassCastException at this
      // cast.
      return new CouponFragmentListBinding((FrameLayout) rootView, couponsListRecycler,
          couponsListRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
