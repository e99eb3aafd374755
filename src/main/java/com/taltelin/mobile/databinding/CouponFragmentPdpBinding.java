/*
 * Binds the coupon_fragment_pdp layout, a ConstraintLayout root that holds a RecyclerView and a
 * TextView. Either inflate overload builds the view tree and passes its root to bind, which looks
 * up both children by id and keeps them in final fields. bind can also be called on a root that
 * was inflated elsewhere. If a child is missing, construction stops with a NullPointerException
 * that names that id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponFragmentPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponsListRecycler;

  @NonNull
  public final TextView productCouponsSeeMoreText;

  private CouponFragmentPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponsListRecycler, @NonNull TextView productCouponsSeeMoreText) {
    this.rootView = rootView;
    this.couponsListRecycler = couponsListRecycler;
    this.productCouponsSeeMoreText = productCouponsSeeMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind receives the ConstraintLayout. Attaching is then done by hand, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.coupon_fragment_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentPdpBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still holding
    // the id that failed. Lookups run in field order, so only the first missing child is reported.
    missingId: {
      id = R.id.coupons_list_recycler;
      RecyclerView couponsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponsListRecycler == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.product_coupons_see_more_text;
      TextView productCouponsSeeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (productCouponsSeeMoreText == null) {
        break missingId;
      }

      return new CouponFragmentPdpBinding((ConstraintLayout) rootView, couponsListRecycler,
          productCouponsSeeMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
