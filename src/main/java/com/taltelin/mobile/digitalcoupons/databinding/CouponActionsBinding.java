/*
 * Inflates the coupon_actions layout and holds typed references to its four required child views
 * under a ConstraintLayout root. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order and throws if any is absent, so a constructed binding never holds a null view.
 * The root and the children are set once in the private constructor and are not changed
 * afterwards.
 */
package com.taltelin.mobile.digitalcoupons.databinding;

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
import com.taltelin.mobile.digitalcoupons.R;

public final class CouponActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsStatefulButton couponActionButton;

  @NonNull
  public final ConstraintLayout couponActionContainer;

  @NonNull
  public final KdsStatefulButton couponActionShopAllItems;

  @NonNull
  public final TextView couponClipPending;

  private CouponActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsStatefulButton couponActionButton,
      @NonNull ConstraintLayout couponActionContainer,
      @NonNull KdsStatefulButton couponActionShopAllItems, @NonNull TextView couponClipPending) {
    this.rootView = rootView;
    this.couponActionButton = couponActionButton;
    this.couponActionContainer = couponActionContainer;
    this.couponActionShopAllItems = couponActionShopAllItems;
    this.couponClipPending = couponClipPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // params while this method decides about attaching; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.coupon_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActionsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view, reported if it is missing.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the first missing
    // view, and the views after it are not checked.
    missingId: {
      id = R.id.coupon_action_button;
      KdsStatefulButton couponActionButton = ViewBindings.findChildViewById(rootView, id);
      if (couponActionButton == null) {
        break missingId;
      }

      id = R.id.coupon_action_container;
      ConstraintLayout couponActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponActionContainer == null) {
        break missingId;
      }

      id = R.id.coupon_action_shop_all_items;
      KdsStatefulButton couponActionShopAllItems = ViewBindings.findChildViewById(rootView, id);
      if (couponActionShopAllItems == null) {
        break missingId;
      }

      id = R.id.coupon_clip_pending;
      TextView couponClipPending = ViewBindings.findChildViewById(rootView, id);
      if (couponClipPending == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CouponActionsBinding((ConstraintLayout) rootView, couponActionButton,
          couponActionContainer, couponActionShopAllItems, couponClipPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name rather than by its raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
