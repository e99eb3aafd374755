/*
 * Wraps one inflated modality-option row so callers reach its eight id-tagged children and the
 * root as typed fields, with no repeated lookups. The two inflate overloads build the tree from
 * pdp_modality_option and pass the root to bind. bind searches for each child in turn and returns
 * a filled binding, or throws naming the first id it could not find. The root is held twice: as
 * the private rootView returned by getRoot, and as the public productModalityOption field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.product_price.ProductPriceView;

public final class PdpModalityOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableOutOfStockMessage;

  @NonNull
  public final TextView minQuantity;

  @NonNull
  public final ImageView modalityImage;

  @NonNull
  public final RadioButton modalitySelection;

  @NonNull
  public final TextView modalityText;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout productModalityOption;

  @NonNull
  public final ProductPriceView productPrice;

  @NonNull
  public final TextView snapEbtText;

  @NonNull
  public final TextView timeSlot;

  private PdpModalityOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableOutOfStockMessage, @NonNull TextView minQuantity,
      @NonNull ImageView modalityImage, @NonNull RadioButton modalitySelection,
      @NonNull TextView modalityText, @NonNull ConstraintLayout productModalityOption,
      @NonNull ProductPriceView productPrice, @NonNull TextView snapEbtText,
      @NonNull TextView timeSlot) {
    this.rootView = rootView;
    this.availableOutOfStockMessage = availableOutOfStockMessage;
    this.minQuantity = minQuantity;
    this.modalityImage = modalityImage;
    this.modalitySelection = modalitySelection;
    this.modalityText = modalityText;
    this.productModalityOption = productModalityOption;
    this.productPrice = productPrice;
    this.snapEbtText = snapEbtText;
    this.timeSlot = timeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpModalityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout parameters from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpModalityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout parameters and the addView below
    // does any attaching. With attachToParent true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.pdp_modality_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpModalityOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. When a search returns null, the break
    // leaves id holding exactly the id that failed, and the code after the block reports it.
    missingId: {
      id = com.dratetia.mobile.R.id.available_out_of_stock_message;
      TextView availableOutOfStockMessage = ViewBindings.findChildViewById(rootView, id);
      if (availableOutOfStockMessage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.min_quantity;
      TextView minQuantity = ViewBindings.findChildViewById(rootView, id);
      if (minQuantity == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.modality_image;
      ImageView modalityImage = ViewBindings.findChildViewById(rootView, id);
      if (modalityImage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.modality_selection;
      RadioButton modalitySelection = ViewBindings.findChildViewById(rootView, id);
      if (modalitySelection == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.modality_text;
      TextView modalityText = ViewBindings.findChildViewById(rootView, id);
      if (modalityText == null) {
        break missingId;
      }

      // The option container is the root itself, so it is cast instead of searched for. This runs
      // after the first five lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException only at this point.
      ConstraintLayout productModalityOption = (ConstraintLayout) rootView;

      id = com.dratetia.mobile.R.id.product_price;
      ProductPriceView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.snap_ebt_text;
      TextView snapEbtText = ViewBindings.findChildViewById(rootView, id);
      if (snapEbtText == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.time_slot;
      TextView timeSlot = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot == null) {
        break missingId;
      }

      return new PdpModalityOptionBinding((ConstraintLayout) rootView, availableOutOfStockMessage,
          minQuantity, modalityImage, modalitySelection, modalityText, productModalityOption,
          productPrice, snapEbtText, timeSlot);
    }
    // Reached only through a break. getResourceName turns the failed integer id into a readable
    // package:type/entry name, so a missing time_slot view is reported by that name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
