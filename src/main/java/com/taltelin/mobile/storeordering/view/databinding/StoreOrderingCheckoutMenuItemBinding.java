/*
 * Gives typed access to a checkout menu item layout whose only required child is a badge icon.
 * inflate builds the view tree and hands it to bind. bind checks the badge and wraps it with the
 * ConstraintLayout root.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsBadgeIcon;
import com.taltelin.mobile.storeordering.view.R;

public final class StoreOrderingCheckoutMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sole child reference, and the only view whose presence bind verifies.
   */
  @NonNull
  public final KdsBadgeIcon menuCheckOutBadge;

  private StoreOrderingCheckoutMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsBadgeIcon menuCheckOutBadge) {
    this.rootView = rootView;
    this.menuCheckOutBadge = menuCheckOutBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingCheckoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingCheckoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.store_ordering_checkout_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingCheckoutMenuItemBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block is needed; a missing badge throws right away.
    int id = R.id.menu_check_out_badge;
    KdsBadgeIcon menuCheckOutBadge = ViewBindings.findChildViewById(rootView, id);
    if (menuCheckOutBadge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new StoreOrderingCheckoutMenuItemBinding((ConstraintLayout) rootView, menuCheckOutBadge);
  }
}
