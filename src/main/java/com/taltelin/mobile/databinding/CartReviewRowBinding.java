/*
 * Inflates or wraps the cart review row layout and holds typed references to its CardView root and
 * seven named children. Both inflate overloads end in bind, which is the one place where children
 * are looked up and checked. bind builds a binding only when every child is present and otherwise
 * throws, so no binding ever holds a null field. The references are fixed at construction, so one
 * instance stays tied to one view tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.product_price.ProductPromotionalBannerView;

public final class CartReviewRowBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot with its concrete CardView
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout cartAllowSubsContainer;

  @NonNull
  public final TextView cartReviewSellByWeightInstructions;

  @NonNull
  public final TextInputEditText cartReviewSpecialInstructionsInput;

  @NonNull
  public final AppCompatCheckBox checkboxAllowSubstitutes;

  @NonNull
  public final ProductPromotionalBannerView promoBannerView;

  @NonNull
  public final LinearLayout specialInstructionsContainer;

  @NonNull
  public final View specialInstructionsViewDivider;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree.
   */
  private CartReviewRowBinding(@NonNull CardView rootView,
      @NonNull FrameLayout cartAllowSubsContainer,
      @NonNull TextView cartReviewSellByWeightInstructions,
      @NonNull TextInputEditText cartReviewSpecialInstructionsInput,
      @NonNull AppCompatCheckBox checkboxAllowSubstitutes,
      @NonNull ProductPromotionalBannerView promoBannerView,
      @NonNull LinearLayout specialInstructionsContainer,
      @NonNull View specialInstructionsViewDivider) {
    this.rootView = rootView;
    this.cartAllowSubsContainer = cartAllowSubsContainer;
    this.cartReviewSellByWeightInstructions = cartReviewSellByWeightInstructions;
    this.cartReviewSpecialInstructionsInput = cartReviewSpecialInstructionsInput;
    this.checkboxAllowSubstitutes = checkboxAllowSubstitutes;
    this.promoBannerView = promoBannerView;
    this.specialInstructionsContainer = specialInstructionsContainer;
    this.specialInstructionsViewDivider = specialInstructionsViewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static CartReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.cart_review_row, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree without inflating anything; on success the given view is cast to
   * CardView.
   */
  @NonNull
  public static CartReviewRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block ends either in the return at its end or in a break; after a break, id
    // still holds the lookup that failed, and the code after the block turns it into the error
    // message.
    missingId: {
      id = R.id.cart_allow_subs_container;
      FrameLayout cartAllowSubsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartAllowSubsContainer == null) {
        break missingId;
      }

      id = R.id.cart_review_sell_by_weight_instructions;
      TextView cartReviewSellByWeightInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cartReviewSellByWeightInstructions == null) {
        break missingId;
      }

      id = R.id.cart_review_special_instructions_input;
      TextInputEditText cartReviewSpecialInstructionsInput = ViewBindings.findChildViewById(rootView, id);
      if (cartReviewSpecialInstructionsInput == null) {
        break missingId;
      }

      id = R.id.checkbox_allow_substitutes;
      AppCompatCheckBox checkboxAllowSubstitutes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllowSubstitutes == null) {
        break missingId;
      }

      id = R.id.promo_banner_view;
      ProductPromotionalBannerView promoBannerView = ViewBindings.findChildViewById(rootView, id);
      if (promoBannerView == null) {
        break missingId;
      }

      id = R.id.special_instructions_container;
      LinearLayout specialInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.special_instructions_view_divider;
      View specialInstructionsViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsViewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, and it runs only after
      // all seven children were found.
      return new CartReviewRowBinding((CardView) rootView, cartAllowSubsContainer,
          cartReviewSellByWeightInstructions, cartReviewSpecialInstructionsInput,
          checkboxAllowSubstitutes, promoBannerView, specialInstructionsContainer,
          specialInstructionsViewDivider);
    }
    // getResourceName returns the full resource name, so a missing checkbox_allow_substitutes
    // makes the message end in "id/checkbox_allow_substitutes".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signaled by an exception instead of a null return, so callers of bind and inflate
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
