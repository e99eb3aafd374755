/*
 * Binds the cart_item_modality_view_holder_header layout, rooted in a LinearLayoutCompat, to typed
 * fields for its checkbox, text, move button, fulfillment card and four KdsMessage views. The
 * inflate overloads create the tree and call bind, which looks up eight ids one after another and
 * builds the binding only when all of them resolve. The first null result jumps past the return,
 * and its resource name is thrown in a NullPointerException. Ids come from two R classes, so the
 * views in the layout must carry the ids as each of those classes resolves them.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class CartItemModalityViewHolderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox allowSubstitutionsForAllItems;

  @NonNull
  public final KdsMessage itemsNotMovedMessage;

  @NonNull
  public final KdsMessage modalityNotAvailableMessage;

  @NonNull
  public final TextView modalityText;

  @NonNull
  public final Button moveButton;

  /**
   * Found by a child lookup like the other fields, so this card must sit below the
   * LinearLayoutCompat root rather than be the root.
   */
  @NonNull
  public final CardView switchFulfillmentContainer;

  @NonNull
  public final KdsMessage switchFulfillmentMessage;

  @NonNull
  public final KdsMessage unfulfilledItemsMessage;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private CartItemModalityViewHolderHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox allowSubstitutionsForAllItems, @NonNull KdsMessage itemsNotMovedMessage,
      @NonNull KdsMessage modalityNotAvailableMessage, @NonNull TextView modalityText,
      @NonNull Button moveButton, @NonNull CardView switchFulfillmentContainer,
      @NonNull KdsMessage switchFulfillmentMessage, @NonNull KdsMessage unfulfilledItemsMessage) {
    this.rootView = rootView;
    this.allowSubstitutionsForAllItems = allowSubstitutionsForAllItems;
    this.itemsNotMovedMessage = itemsNotMovedMessage;
    this.modalityNotAvailableMessage = modalityNotAvailableMessage;
    this.modalityText = modalityText;
    this.moveButton = moveButton;
    this.switchFulfillmentContainer = switchFulfillmentContainer;
    this.switchFulfillmentMessage = switchFulfillmentMessage;
    this.unfulfilledItemsMessage = unfulfilledItemsMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemModalityViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemModalityViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it when asked, and requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.cart_item_modality_view_holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemModalityViewHolderHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order; reordering them changes which id is reported when several are
      // missing.
      id = R.id.allow_substitutions_for_all_items;
      CheckBox allowSubstitutionsForAllItems = ViewBindings.findChildViewById(rootView, id);
      if (allowSubstitutionsForAllItems == null) {
        break missingId;
      }

      id = R.id.items_not_moved_message;
      KdsMessage itemsNotMovedMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemsNotMovedMessage == null) {
        break missingId;
      }

      id = R.id.modality_not_available_message;
      KdsMessage modalityNotAvailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (modalityNotAvailableMessage == null) {
        break missingId;
      }

      // Only modality_text is resolved through com.dratetia.mobile.R; every other id here uses the
      // imported R.
      id = com.dratetia.mobile.R.id.modality_text;
      TextView modalityText = ViewBindings.findChildViewById(rootView, id);
      if (modalityText == null) {
        break missingId;
      }

      id = R.id.move_button;
      Button moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.switch_fulfillment_container;
      CardView switchFulfillmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchFulfillmentContainer == null) {
        break missingId;
      }

      id = R.id.switch_fulfillment_message;
      KdsMessage switchFulfillmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchFulfillmentMessage == null) {
        break missingId;
      }

      id = R.id.unfulfilled_items_message;
      KdsMessage unfulfilledItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (unfulfilledItemsMessage == null) {
        break missingId;
      }

      // All eight children were found; the root cast throws ClassCastException if the inflated
      // root is not a LinearLayoutCompat.
      return new CartItemModalityViewHolderHeaderBinding((LinearLayoutCompat) rootView,
          allowSubstitutionsForAllItems, itemsNotMovedMessage, modalityNotAvailableMessage,
          modalityText, moveButton, switchFulfillmentContainer, switchFulfillmentMessage,
          unfulfilledItemsMessage);
    }
    // getResourceName turns the int id back into a name such as package:id/move_button, so the
    // message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
