/*
 * Gives typed access to a category item preview card: its image, name label and arrow indicator,
 * plus the card itself. inflate builds the view tree and hands it to bind. bind checks the three
 * children by id and throws with the resource name of the first one that is absent. The card root
 * serves both as getRoot and as the smohCategoryItemCard field.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

public final class StoreOrderingCategoryItemPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIndicator;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final CardView smohCategoryItemCard;

  @NonNull
  public final ImageView smohCategoryItemPreviewImage;

  @NonNull
  public final TextView smohCategoryItemPreviewName;

  private StoreOrderingCategoryItemPreviewBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowIndicator, @NonNull CardView smohCategoryItemCard,
      @NonNull ImageView smohCategoryItemPreviewImage, @NonNull TextView smohCategoryItemPreviewName) {
    this.rootView = rootView;
    this.arrowIndicator = arrowIndicator;
    this.smohCategoryItemCard = smohCategoryItemCard;
    this.smohCategoryItemPreviewImage = smohCategoryItemPreviewImage;
    this.smohCategoryItemPreviewName = smohCategoryItemPreviewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingCategoryItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root card's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingCategoryItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.store_ordering_category_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingCategoryItemPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by its resource name.
    int id;
    // Lookups run in a fixed order, so when several ids are missing the error names the earliest.
    // For example, a missing arrow_indicator is reported even if the name label is also gone.
    missingId: {
      id = R.id.arrow_indicator;
      ImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arrowIndicator == null) {
        break missingId;
      }

      // Taken by casting the root, not by a lookup, so id is not updated and no missing-view check
      // covers it. A root that is not a CardView throws ClassCastException here.
      CardView smohCategoryItemCard = (CardView) rootView;

      id = R.id.smoh_category_item_preview_image;
      ImageView smohCategoryItemPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryItemPreviewImage == null) {
        break missingId;
      }

      id = R.id.smoh_category_item_preview_name;
      TextView smohCategoryItemPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryItemPreviewName == null) {
        break missingId;
      }

      return new StoreOrderingCategoryItemPreviewBinding((CardView) rootView, arrowIndicator,
          smohCategoryItemCard, smohCategoryItemPreviewImage, smohCategoryItemPreviewName);
    }
    // Reached only by a break, so id is the first child found missing; it is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
