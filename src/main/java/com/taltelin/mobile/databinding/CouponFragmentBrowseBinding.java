/*
 * Binds the coupon browse screen, whose root is a SwipeRefreshLayout holding a RecyclerView.
 * inflate creates R.layout.coupon_fragment_browse, and bind looks up only the recycler by id. The
 * refresh layout is the root itself, so the binding stores the same object in both rootView and
 * couponsBrowseRefresh.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponFragmentBrowseBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView couponsBrowseRecycler;

  /**
   * Same instance as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final SwipeRefreshLayout couponsBrowseRefresh;

  private CouponFragmentBrowseBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView couponsBrowseRecycler,
      @NonNull SwipeRefreshLayout couponsBrowseRefresh) {
    this.rootView = rootView;
    this.couponsBrowseRecycler = couponsBrowseRecycler;
    this.couponsBrowseRefresh = couponsBrowseRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBrowseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.coupons_browse_recycler;
      RecyclerView couponsBrowseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponsBrowseRecycler == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks among
      // rootView's children. A root of another type throws ClassCastException here.
      SwipeRefreshLayout couponsBrowseRefresh = (SwipeRefreshLayout) rootView;

      return new CouponFragmentBrowseBinding((SwipeRefreshLayout) rootView, couponsBrowseRecycler,
          couponsBrowseRefresh);
    }
    // Only the recycler lookup can fail, so this message can only name coupons_browse_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
