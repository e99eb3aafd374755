/*
 * Wraps one unavailable-modality row from pdp_modality_unavailable_option: seven children found by
 * id, plus the root. The two inflate overloads build the tree and delegate to bind. bind looks the
 * children up in a fixed order and either returns the binding or throws naming the first missing
 * id. The root is kept both as the private rootView behind getRoot and as the public
 * productUnavailableModalityOption field.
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

public final class PdpModalityUnavailableOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView modalityImage;

  @NonNull
  public final RadioButton modalitySelection;

  @NonNull
  public final TextView modalityText;

  @NonNull
  public final TextView outOfStockMessage;

  @NonNull
  public final ProductPriceView productPrice;

  /**
   * Same object as rootView; bind casts the root for each.
   */
  @NonNull
  public final ConstraintLayout productUnavailableModalityOption;

  @NonNull
  public final TextView snapEbtText;

  @NonNull
  public final TextView unavailableReason;

  private PdpModalityUnavailableOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView modalityImage, @NonNull RadioButton modalitySelection,
      @NonNull TextView modalityText, @NonNull TextView outOfStockMessage,
      @NonNull ProductPriceView productPrice,
      @NonNull ConstraintLayout productUnavailableModalityOption,
      @NonNull TextView snapEbtText, @NonNull TextView unavailableReason) {
    this.rootView = rootView;
    this.modalityImage = modalityImage;
    this.modalitySelection = modalitySelection;
    this.modalityText = modalityText;
    this.outOfStockMessage = outOfStockMessage;
    this.productPrice = productPrice;
    this.productUnavailableModalityOption = productUnavailableModalityOption;
    this.snapEbtText = snapEbtText;
    this.unavailableReason = unavailableReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpModalityUnavailableOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpModalityUnavailableOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pdp_modality_unavailable_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpModalityUnavailableOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed search breaks out with id still set to the id just searched, and the code after
    // the block uses it to build the error.
    missingId: {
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

      id = com.dratetia.mobile.R.id.out_of_stock_message;
      TextView outOfStockMessage = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockMessage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.product_price;
      ProductPriceView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here only once the first five children have been found.
      ConstraintLayout productUnavailableModalityOption = (ConstraintLayout) rootView;

      id = com.dratetia.mobile.R.id.snap_ebt_text;
      TextView snapEbtText = ViewBindings.findChildViewById(rootView, id);
      if (snapEbtText == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.unavailable_reason;
      TextView unavailableReason = ViewBindings.findChildViewById(rootView, id);
      if (unavailableReason == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null. The second cast of the same root
      // gives the object already stored in productUnavailableModalityOption.
      return new PdpModalityUnavailableOptionBinding((ConstraintLayout) rootView, modalityImage,
          modalitySelection, modalityText, outOfStockMessage, productPrice,
          productUnavailableModalityOption, snapEbtText, unavailableReason);
    }
    // getResourceName converts the failed integer id into its resource name, so the message
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
