/*
 * Holds typed references to the views of the cart_product_view_holder layout, whose root is a
 * CardView, so callers can reach them without their own id lookups. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or they call bind directly on a
 * view inflated elsewhere. bind looks up each child id in a fixed order and either builds the
 * binding through the private constructor or throws as soon as one id is missing. The fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.taltelin.mobile.R;

public final class CartProductViewHolderBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; it is the same object as
   * modalityCardView, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View allowSubstitutionsDivider;

  @NonNull
  public final LinearLayout cartProductLeaveBehind;

  @NonNull
  public final ImageView cartProductLeaveBehindImage;

  @NonNull
  public final TextView deliveryButton;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView listButton;

  @NonNull
  public final ImageView listIcon;

  /**
   * Not found by id: bind casts the root itself into this field, so it always equals getRoot().
   */
  @NonNull
  public final CardView modalityCardView;

  @NonNull
  public final FlexboxLayout moveItemsContainer;

  /**
   * A ConstraintLayout Group, stored like any other child here, but changing its visibility
   * applies to the views it references in the layout, not just to itself.
   */
  @NonNull
  public final Group moveItemsGroup;

  @NonNull
  public final ConstraintLayout moveToDeliveryButton;

  @NonNull
  public final TextView moveToLabel;

  @NonNull
  public final ConstraintLayout moveToListButton;

  @NonNull
  public final ConstraintLayout moveToPickupButton;

  @NonNull
  public final ConstraintLayout moveToShipButton;

  @NonNull
  public final TextView pickupButton;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView preferencesLabel;

  @NonNull
  public final TextView preferredSubstitution;

  @NonNull
  public final FrameLayout productInfoHolder;

  @NonNull
  public final TextView shipButton;

  @NonNull
  public final ImageView shipIcon;

  @NonNull
  public final ImageView substitutionsChevronArrow;

  @NonNull
  public final ConstraintLayout substitutionsContainer;

  @NonNull
  public final TextView substitutionsLabel;

  @NonNull
  public final ConstraintLayout unresolvedItemContainer;

  @NonNull
  public final View unresolvedItemDivider;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private CartProductViewHolderBinding(@NonNull CardView rootView,
      @NonNull View allowSubstitutionsDivider, @NonNull LinearLayout cartProductLeaveBehind,
      @NonNull ImageView cartProductLeaveBehindImage, @NonNull TextView deliveryButton,
      @NonNull ImageView deliveryIcon, @NonNull TextView listButton, @NonNull ImageView listIcon,
      @NonNull CardView modalityCardView, @NonNull FlexboxLayout moveItemsContainer,
      @NonNull Group moveItemsGroup, @NonNull ConstraintLayout moveToDeliveryButton,
      @NonNull TextView moveToLabel, @NonNull ConstraintLayout moveToListButton,
      @NonNull ConstraintLayout moveToPickupButton, @NonNull ConstraintLayout moveToShipButton,
      @NonNull TextView pickupButton, @NonNull ImageView pickupIcon,
      @NonNull TextView preferencesLabel, @NonNull TextView preferredSubstitution,
      @NonNull FrameLayout productInfoHolder, @NonNull TextView shipButton,
      @NonNull ImageView shipIcon, @NonNull ImageView substitutionsChevronArrow,
      @NonNull ConstraintLayout substitutionsContainer, @NonNull TextView substitutionsLabel,
      @NonNull ConstraintLayout unresolvedItemContainer, @NonNull View unresolvedItemDivider) {
    this.rootView = rootView;
    this.allowSubstitutionsDivider = allowSubstitutionsDivider;
    this.cartProductLeaveBehind = cartProductLeaveBehind;
    this.cartProductLeaveBehindImage = cartProductLeaveBehindImage;
    this.deliveryButton = deliveryButton;
    this.deliveryIcon = deliveryIcon;
    this.listButton = listButton;
    this.listIcon = listIcon;
    this.modalityCardView = modalityCardView;
    this.moveItemsContainer = moveItemsContainer;
    this.moveItemsGroup = moveItemsGroup;
    this.moveToDeliveryButton = moveToDeliveryButton;
    this.moveToLabel = moveToLabel;
    this.moveToListButton = moveToListButton;
    this.moveToPickupButton = moveToPickupButton;
    this.moveToShipButton = moveToShipButton;
    this.pickupButton = pickupButton;
    this.pickupIcon = pickupIcon;
    this.preferencesLabel = preferencesLabel;
    this.preferredSubstitution = preferredSubstitution;
    this.productInfoHolder = productInfoHolder;
    this.shipButton = shipButton;
    this.shipIcon = shipIcon;
    this.substitutionsChevronArrow = substitutionsChevronArrow;
    this.substitutionsContainer = substitutionsContainer;
    this.substitutionsLabel = substitutionsLabel;
    this.unresolvedItemContainer = unresolvedItemContainer;
    this.unresolvedItemDivider = unresolvedItemDivider;
  }

  /**
   * Satisfies ViewBinding by returning the same CardView that bind received, which is what a
   * caller attaches or hands to a view holder.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static CartProductViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but never attaches
    // here: attaching inside inflate would make it return the parent, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.cart_product_view_holder, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each child by id under rootView in the order below and returns a binding only if all
   * were found; rootView must be a CardView, since it is cast for both the root and
   * modalityCardView fields.
   */
  @NonNull
  public static CartProductViewHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The labelled block lets any failed lookup skip the constructor call; id still holds the last
    // id tried, which is the one reported after the block.
    missingId: {
      id = R.id.allow_substitutions_divider;
      // findChildViewById searches rootView's children and their descendants; its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException here rather than yielding null.
      View allowSubstitutionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (allowSubstitutionsDivider == null) {
        break missingId;
      }

      id = R.id.cart_product_leave_behind;
      LinearLayout cartProductLeaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (cartProductLeaveBehind == null) {
        break missingId;
      }

      id = R.id.cart_product_leave_behind_image;
      ImageView cartProductLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (cartProductLeaveBehindImage == null) {
        break missingId;
      }

      id = R.id.delivery_button;
      TextView deliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.delivery_icon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.list_button;
      TextView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      // The root is the card itself, so no lookup is done for it; a root that is not a CardView
      // fails this cast with ClassCastException before any later id is checked.
      CardView modalityCardView = (CardView) rootView;

      id = R.id.move_items_container;
      FlexboxLayout moveItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moveItemsContainer == null) {
        break missingId;
      }

      id = R.id.move_items_group;
      Group moveItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (moveItemsGroup == null) {
        break missingId;
      }

      id = R.id.move_to_delivery_button;
      ConstraintLayout moveToDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToDeliveryButton == null) {
        break missingId;
      }

      id = R.id.move_to_label;
      TextView moveToLabel = ViewBindings.findChildViewById(rootView, id);
      if (moveToLabel == null) {
        break missingId;
      }

      id = R.id.move_to_list_button;
      ConstraintLayout moveToListButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToListButton == null) {
        break missingId;
      }

      id = R.id.move_to_pickup_button;
      ConstraintLayout moveToPickupButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToPickupButton == null) {
        break missingId;
      }

      id = R.id.move_to_ship_button;
      ConstraintLayout moveToShipButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToShipButton == null) {
        break missingId;
      }

      id = R.id.pickup_button;
      TextView pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.pickup_icon;
      ImageView pickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupIcon == null) {
        break missingId;
      }

      id = R.id.preferences_label;
      TextView preferencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLabel == null) {
        break missingId;
      }

      id = R.id.preferred_substitution;
      TextView preferredSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubstitution == null) {
        break missingId;
      }

      id = R.id.product_info_holder;
      FrameLayout productInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (productInfoHolder == null) {
        break missingId;
      }

      id = R.id.ship_button;
      TextView shipButton = ViewBindings.findChildViewById(rootView, id);
      if (shipButton == null) {
        break missingId;
      }

      id = R.id.ship_icon;
      ImageView shipIcon = ViewBindings.findChildViewById(rootView, id);
      if (shipIcon == null) {
        break missingId;
      }

      id = R.id.substitutions_chevron_arrow;
      ImageView substitutionsChevronArrow = ViewBindings.findChildViewById(rootView, id);
      if (substitutionsChevronArrow == null) {
        break missingId;
      }

      id = R.id.substitutions_container;
      ConstraintLayout substitutionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (substitutionsContainer == null) {
        break missingId;
      }

      id = R.id.substitutions_label;
      TextView substitutionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (substitutionsLabel == null) {
        break missingId;
      }

      id = R.id.unresolved_item_container;
      ConstraintLayout unresolvedItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (unresolvedItemContainer == null) {
        break missingId;
      }

      // Last lookup: if only this view were missing, all 25 earlier lookups and the cast still run
      // before the throw.
      id = R.id.unresolved_item_divider;
      View unresolvedItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (unresolvedItemDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is passed twice, once as
      // rootView and once as modalityCardView.
      return new CartProductViewHolderBinding((CardView) rootView, allowSubstitutionsDivider,
          cartProductLeaveBehind, cartProductLeaveBehindImage, deliveryButton, deliveryIcon,
          listButton, listIcon, modalityCardView, moveItemsContainer, moveItemsGroup,
          moveToDeliveryButton, moveToLabel, moveToListButton, moveToPickupButton, moveToShipButton,
          pickupButton, pickupIcon, preferencesLabel, preferredSubstitution, productInfoHolder,
          shipButton, shipIcon, substitutionsChevronArrow, substitutionsContainer,
          substitutionsLabel, unresolvedItemContainer, unresolvedItemDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first gap: if both delivery_icon and list_button were missing, only
    // delivery_icon appears in the message, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
