/*
 * Gives typed access to an item review card: its image, description, modifiers text, price, the
 * edit and remove buttons, and a ConstraintLayout Barrier. inflate builds the card and hands it to
 * bind. bind checks seven children by id in a fixed order and throws with the resource name of the
 * first absent one. The card root is exposed both through getRoot and as itemReviewCard. The
 * holder wires no listeners and fills no content; it only stores references taken at bind time.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.storeordering.view.R;

public final class StoreOrderingItemReviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button editItemButton;

  @NonNull
  public final TextView itemDescription;

  /**
   * A Barrier is a layout helper, not a drawn view, but bind still requires it by id, so removing
   * it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier itemDetailsBarrier;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemModifiersTextView;

  @NonNull
  public final KdsPrice itemPrice;

  /**
   * Always the same object as rootView, because it is assigned from the root and not looked up.
   */
  @NonNull
  public final CardView itemReviewCard;

  @NonNull
  public final Button removeItemButton;

  /**
   * Private so that every instance comes from bind, with all eight references checked or taken
   * from the root.
   */
  private StoreOrderingItemReviewItemBinding(@NonNull CardView rootView,
      @NonNull Button editItemButton, @NonNull TextView itemDescription,
      @NonNull Barrier itemDetailsBarrier, @NonNull ImageView itemImage,
      @NonNull TextView itemModifiersTextView, @NonNull KdsPrice itemPrice,
      @NonNull CardView itemReviewCard, @NonNull Button removeItemButton) {
    this.rootView = rootView;
    this.editItemButton = editItemButton;
    this.itemDescription = itemDescription;
    this.itemDetailsBarrier = itemDetailsBarrier;
    this.itemImage = itemImage;
    this.itemModifiersTextView = itemModifiersTextView;
    this.itemPrice = itemPrice;
    this.itemReviewCard = itemReviewCard;
    this.removeItemButton = removeItemButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingItemReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root card's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingItemReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.store_ordering_item_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingItemReviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by its resource name.
    int id;
    // The seven lookups run in declaration order. The first null one breaks out and leaves its id
    // for the error.
    missingId: {
      id = R.id.edit_item_button;
      Button editItemButton = ViewBindings.findChildViewById(rootView, id);
      if (editItemButton == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      // The Barrier is found the same way as the other children, so a missing barrier is reported
      // like a missing view.
      id = R.id.item_details_barrier;
      Barrier itemDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_modifiers_text_view;
      TextView itemModifiersTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemModifiersTextView == null) {
        break missingId;
      }

      id = R.id.item_price;
      KdsPrice itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // Cast from the root between two lookups. It does not change id, so the ordering of the
      // reported errors is unaffected. A root that is not a CardView throws ClassCastException
      // here, before the remove button is checked.
      CardView itemReviewCard = (CardView) rootView;

      id = R.id.remove_item_button;
      Button removeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeItemButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups passed and the root cast succeeded, so the second cast
      // of the root cannot fail here.
      return new StoreOrderingItemReviewItemBinding((CardView) rootView, editItemButton,
          itemDescription, itemDetailsBarrier, itemImage, itemModifiersTextView, itemPrice,
          itemReviewCard, removeItemButton);
    }
    // For example, if only the remove button is missing, the six earlier checks and the card cast
    // pass, and the message names remove_item_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
