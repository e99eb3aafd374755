/*
 * Binds the coupon_refresh_error layout, a ConstraintLayout root with a KdsStatefulButton and an
 * error TextView. inflate builds the tree and passes its root to bind. bind finds both children by
 * id in that order and keeps them in final fields. The first one not found makes bind throw a
 * NullPointerException with its resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class CouponRefreshErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsStatefulButton couponButtonRefresh;

  @NonNull
  public final TextView couponTextError;

  private CouponRefreshErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsStatefulButton couponButtonRefresh, @NonNull TextView couponTextError) {
    this.rootView = rootView;
    this.couponButtonRefresh = couponButtonRefresh;
    this.couponTextError = couponTextError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRefreshErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRefreshErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root, not the parent. Attaching by hand
    // when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_refresh_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRefreshErrorBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = com.dratetia.mobile.R.id.coupon_button_refresh;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another type under this id throws ClassCastException rather than reaching the
      // missing-view path.
      KdsStatefulButton couponButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (couponButtonRefresh == null) {
        break missingId;
      }

      id = R.id.coupon_text_error;
      TextView couponTextError = ViewBindings.findChildViewById(rootView, id);
      if (couponTextError == null) {
        break missingId;
      }

      return new CouponRefreshErrorBinding((ConstraintLayout) rootView, couponButtonRefresh,
          couponTextError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
