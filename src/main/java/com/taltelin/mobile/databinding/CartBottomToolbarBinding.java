/*
 * Binds the cart_bottom_toolbar layout to typed fields: the inflate overloads build the view tree
 * and hand its root to bind, which looks up six views by id under that root and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. The lookups run in a fixed order
 * and stop at the first one that returns null, and that id's resource name goes into a
 * NullPointerException. Every field is final and set once, so a binding always points at the one
 * view tree it was built from.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.R;

public final class CartBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarBorder;

  @NonNull
  public final Button cartBottomToolbarButton;

  @NonNull
  public final TextView cartEstimatedSubtotalDescription;

  @NonNull
  public final KdsPrice cartTotalPrice;

  @NonNull
  public final Guideline fiftyPercentGuideline;

  @NonNull
  public final View topBarBorder;

  private CartBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarBorder, @NonNull Button cartBottomToolbarButton,
      @NonNull TextView cartEstimatedSubtotalDescription, @NonNull KdsPrice cartTotalPrice,
      @NonNull Guideline fiftyPercentGuideline, @NonNull View topBarBorder) {
    this.rootView = rootView;
    this.bottomBarBorder = bottomBarBorder;
    this.cartBottomToolbarButton = cartBottomToolbarButton;
    this.cartEstimatedSubtotalDescription = cartEstimatedSubtotalDescription;
    this.cartTotalPrice = cartTotalPrice;
    this.fiftyPercentGuideline = fiftyPercentGuideline;
    this.topBarBorder = topBarBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but false defers attachment; when attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_bottom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBottomToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_bar_border;
      View bottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBorder == null) {
        break missingId;
      }

      // This id comes from com.dratetia.mobile.R rather than the imported R, so renaming or moving
      // it must keep that class in step.
      id = com.dratetia.mobile.R.id.cart_bottom_toolbar_button;
      Button cartBottomToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomToolbarButton == null) {
        break missingId;
      }

      id = R.id.cart_estimated_subtotal_description;
      TextView cartEstimatedSubtotalDescription = ViewBindings.findChildViewById(rootView, id);
      if (cartEstimatedSubtotalDescription == null) {
        break missingId;
      }

      // Also taken from com.dratetia.mobile.R; a lookup that fails here reports this id's resource
      // name.
      id = com.dratetia.mobile.R.id.cart_total_price;
      KdsPrice cartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPrice == null) {
        break missingId;
      }

      id = R.id.fifty_percent_guideline;
      Guideline fiftyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPercentGuideline == null) {
        break missingId;
      }

      id = R.id.top_bar_border;
      View topBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBarBorder == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CartBottomToolbarBinding((ConstraintLayout) rootView, bottomBarBorder,
          cartBottomToolbarButton, cartEstimatedSubtotalDescription, cartTotalPrice,
          fiftyPercentGuideline, topBarBorder);
    }
    // id still holds the value from the lookup that failed, so the message names that view, for
    // example "Missing required view with ID: package:id/top_bar_border" when only the top border
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
