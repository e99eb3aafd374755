/*
 * Binds the checkout_progress_step_divider layout, a ConstraintLayout with a guideline and a
 * border view, to typed fields. inflate creates the tree and hands its root to bind, which
 * searches for both children in order and throws a NullPointerException naming the first one not
 * found. Otherwise it builds the binding through the private constructor, so both fields are
 * always non-null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CheckoutProgressStepDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is not drawn and serves only as an anchor for other views'
   * constraints.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View promoHeaderBottomBarBorder;

  private CheckoutProgressStepDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View promoHeaderBottomBarBorder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.promoHeaderBottomBarBorder = promoHeaderBottomBarBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProgressStepDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProgressStepDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always gets this layout's
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.checkout_progress_step_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProgressStepDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.promo_header_bottom_bar_border;
      View promoHeaderBottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (promoHeaderBottomBarBorder == null) {
        break missingId;
      }

      return new CheckoutProgressStepDividerBinding((ConstraintLayout) rootView, guideline,
          promoHeaderBottomBarBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
