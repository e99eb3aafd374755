/*
 * Holds typed references to the views of the cart_redesigned_layout, rooted in a ConstraintLayout,
 * including a nested binding for an included layout. inflate builds the view tree and hands its
 * root to bind. bind looks up each child id in order, wraps the included view in a
 * LeaveBehindProductViewBinding, and either calls the private constructor or throws, naming the
 * first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelin.mobile.R;

public final class CartRedesignedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View allowSubstitutionsBottomDivider;

  @NonNull
  public final View allowSubstitutionsTopDivider;

  @NonNull
  public final TextView cartReviewSellByWeightInstructions;

  @NonNull
  public final TextInputEditText cartReviewSpecialInstructionsInput;

  @NonNull
  public final AppCompatCheckBox checkboxAllowSubstitutions;

  /**
   * A nested binding rather than a raw view, built by bind from the view found under R.id.include;
   * callers reach the included layout's children through it.
   */
  @NonNull
  public final LeaveBehindProductViewBinding include;

  @NonNull
  public final View itemDivider;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private CartRedesignedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View allowSubstitutionsBottomDivider, @NonNull View allowSubstitutionsTopDivider,
      @NonNull TextView cartReviewSellByWeightInstructions,
      @NonNull TextInputEditText cartReviewSpecialInstructionsInput,
      @NonNull AppCompatCheckBox checkboxAllowSubstitutions,
      @NonNull LeaveBehindProductViewBinding include, @NonNull View itemDivider) {
    this.rootView = rootView;
    this.allowSubstitutionsBottomDivider = allowSubstitutionsBottomDivider;
    this.allowSubstitutionsTopDivider = allowSubstitutionsTopDivider;
    this.cartReviewSellByWeightInstructions = cartReviewSellByWeightInstructions;
    this.cartReviewSpecialInstructionsInput = cartReviewSpecialInstructionsInput;
    this.checkboxAllowSubstitutions = checkboxAllowSubstitutions;
    this.include = include;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRedesignedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRedesignedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout attributes; attaching is done below so that
    // bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.cart_redesigned_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast for the root field once all children are
   * found.
   */
  @NonNull
  public static CartRedesignedLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Any failed lookup breaks out past the constructor call, leaving id set to the id that was
    // missing.
    missingId: {
      id = R.id.allow_substitutions_bottom_divider;
      View allowSubstitutionsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (allowSubstitutionsBottomDivider == null) {
        break missingId;
      }

      id = R.id.allow_substitutions_top_divider;
      View allowSubstitutionsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (allowSubstitutionsTopDivider == null) {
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

      id = R.id.checkbox_allow_substitutions;
      AppCompatCheckBox checkboxAllowSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllowSubstitutions == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is wrapped in its own binding class just below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before item_divider is checked, so anything
      // LeaveBehindProductViewBinding.bind throws surfaces ahead of a missing item divider.
      LeaveBehindProductViewBinding binding_include = LeaveBehindProductViewBinding.bind(include);

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // Stores binding_include, not the raw include view, in the include field.
      return new CartRedesignedLayoutBinding((ConstraintLayout) rootView,
          allowSubstitutionsBottomDivider, allowSubstitutionsTopDivider,
          cartReviewSellByWeightInstructions, cartReviewSpecialInstructionsInput,
          checkboxAllowSubstitutions, binding_include, itemDivider);
    }
    // Reports only the first missing id: with both checkbox_allow_substitutions and item_divider
    // absent, the message names the checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
