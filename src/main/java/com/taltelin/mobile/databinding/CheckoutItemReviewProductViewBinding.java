/*
 * Binds the checkout_item_review_product_view layout to typed fields: inflate creates the view
 * tree and hands its root to bind, which looks up each required child by id and passes them all to
 * the private constructor. Because bind is the only caller of that constructor and returns only
 * after every lookup succeeds, each public field of a returned instance is non-null. A missing
 * child stops binding with a NullPointerException naming the first id that was not found. A root
 * that is not a CardView fails the cast with a ClassCastException.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsProp65Accordion;
import com.taltelin.mobile.R;

/**
 * Holds the root CardView and thirteen child views of one item card. The Group fields are
 * ConstraintLayout groups, so setting the visibility of one shows or hides all the views it
 * references together.
 */
public final class CheckoutItemReviewProductViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Group allowSubsContainer;

  @NonNull
  public final View allowSubsViewDivider;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView checkoutItemEbtIcon;

  @NonNull
  public final TextView checkoutItemEbtText;

  @NonNull
  public final TextView checkoutItemSpecialInstructions;

  @NonNull
  public final TextView checkoutItemSubstitutionsAllowed;

  @NonNull
  public final Group ebtItemContainer;

  @NonNull
  public final Group prop65Container;

  @NonNull
  public final View prop65ViewDivider;

  @NonNull
  public final KdsProp65Accordion prop65Warning;

  @NonNull
  public final Group specialInstructionsContainer;

  @NonNull
  public final View specialInstructionsViewDivider;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling it; the constructor itself stores the references without checking them.
   */
  private CheckoutItemReviewProductViewBinding(@NonNull CardView rootView,
      @NonNull Group allowSubsContainer, @NonNull View allowSubsViewDivider,
      @NonNull Barrier bottomBarrier, @NonNull ImageView checkoutItemEbtIcon,
      @NonNull TextView checkoutItemEbtText, @NonNull TextView checkoutItemSpecialInstructions,
      @NonNull TextView checkoutItemSubstitutionsAllowed, @NonNull Group ebtItemContainer,
      @NonNull Group prop65Container, @NonNull View prop65ViewDivider,
      @NonNull KdsProp65Accordion prop65Warning, @NonNull Group specialInstructionsContainer,
      @NonNull View specialInstructionsViewDivider) {
    this.rootView = rootView;
    this.allowSubsContainer = allowSubsContainer;
    this.allowSubsViewDivider = allowSubsViewDivider;
    this.bottomBarrier = bottomBarrier;
    this.checkoutItemEbtIcon = checkoutItemEbtIcon;
    this.checkoutItemEbtText = checkoutItemEbtText;
    this.checkoutItemSpecialInstructions = checkoutItemSpecialInstructions;
    this.checkoutItemSubstitutionsAllowed = checkoutItemSubstitutionsAllowed;
    this.ebtItemContainer = ebtItemContainer;
    this.prop65Container = prop65Container;
    this.prop65ViewDivider = prop65ViewDivider;
    this.prop65Warning = prop65Warning;
    this.specialInstructionsContainer = specialInstructionsContainer;
    this.specialInstructionsViewDivider = specialInstructionsViewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutItemReviewProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent to derive layout params from, so the caller must
    // attach the returned root and supply params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutItemReviewProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The addView below then does the attaching, and bind always receives the inflated
    // root rather than the parent, which inflate would return if it attached directly.
    View root = inflater.inflate(R.layout.checkout_item_review_product_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutItemReviewProductViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump past the return straight to the throw below, with id
    // still holding the id being searched. Lookups run in the order written here, so if both
    // bottom_barrier and prop_65_warning are missing, the exception names bottom_barrier and
    // prop_65_warning is never searched.
    missingId: {
      id = R.id.allow_subs_container;
      Group allowSubsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allowSubsContainer == null) {
        break missingId;
      }

      id = R.id.allow_subs_view_divider;
      View allowSubsViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (allowSubsViewDivider == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.checkout_item_ebt_icon;
      ImageView checkoutItemEbtIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemEbtIcon == null) {
        break missingId;
      }

      id = R.id.checkout_item_ebt_text;
      TextView checkoutItemEbtText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemEbtText == null) {
        break missingId;
      }

      id = R.id.checkout_item_special_instructions;
      TextView checkoutItemSpecialInstructions = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemSpecialInstructions == null) {
        break missingId;
      }

      id = R.id.checkout_item_substitutions_allowed;
      TextView checkoutItemSubstitutionsAllowed = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemSubstitutionsAllowed == null) {
        break missingId;
      }

      id = R.id.ebt_item_container;
      Group ebtItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (ebtItemContainer == null) {
        break missingId;
      }

      id = R.id.prop_65_container;
      Group prop65Container = ViewBindings.findChildViewById(rootView, id);
      if (prop65Container == null) {
        break missingId;
      }

      id = R.id.prop_65_view_divider;
      View prop65ViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (prop65ViewDivider == null) {
        break missingId;
      }

      id = R.id.prop_65_warning;
      KdsProp65Accordion prop65Warning = ViewBindings.findChildViewById(rootView, id);
      if (prop65Warning == null) {
        break missingId;
      }

      id = R.id.special_instructions_container;
      Group specialInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.special_instructions_view_divider;
      View specialInstructionsViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsViewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView and throws ClassCastException
      // otherwise.
      return new CheckoutItemReviewProductViewBinding((CardView) rootView, allowSubsContainer,
          allowSubsViewDivider, bottomBarrier, checkoutItemEbtIcon, checkoutItemEbtText,
          checkoutItemSpecialInstructions, checkoutItemSubstitutionsAllowed, ebtItemContainer,
          prop65Container, prop65ViewDivider, prop65Warning, specialInstructionsContainer,
          specialInstructionsViewDivider);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
