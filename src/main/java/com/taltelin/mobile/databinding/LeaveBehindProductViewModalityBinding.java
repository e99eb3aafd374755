/*
 * Binds leave_behind_product_view_modality to typed fields: a CardView root containing a modality
 * CardView plus the leave-behind LinearLayout and ImageView. inflate builds the tree and passes it
 * to bind. bind checks the three children in a fixed order and throws NullPointerException naming
 * the first one missing. Unlike the other leave-behind bindings, it holds two CardView references:
 * the root returned by getRoot and a card found by ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class LeaveBehindProductViewModalityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by ID among the root's descendants, unlike the root card, which bind takes by cast and
   * keeps in rootView.
   */
  @NonNull
  public final CardView modalityCardView;

  @NonNull
  public final LinearLayout productLeaveBehind;

  @NonNull
  public final ImageView productLeaveBehindImage;

  private LeaveBehindProductViewModalityBinding(@NonNull CardView rootView,
      @NonNull CardView modalityCardView, @NonNull LinearLayout productLeaveBehind,
      @NonNull ImageView productLeaveBehindImage) {
    this.rootView = rootView;
    this.modalityCardView = modalityCardView;
    this.productLeaveBehind = productLeaveBehind;
    this.productLeaveBehindImage = productLeaveBehindImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveBehindProductViewModalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveBehindProductViewModalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root card as the returned view; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.leave_behind_product_view_modality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveBehindProductViewModalityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The modality card ID comes from com.taltelin.mobile.R while the two later IDs come from
      // com.dratetia.mobile.R, and lookups stop at the first one missing.
      id = R.id.modality_card_view;
      CardView modalityCardView = ViewBindings.findChildViewById(rootView, id);
      if (modalityCardView == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.product_leave_behind;
      LinearLayout productLeaveBehind = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehind == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.product_leave_behind_image;
      ImageView productLeaveBehindImage = ViewBindings.findChildViewById(rootView, id);
      if (productLeaveBehindImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must itself be a CardView
      // or this cast throws ClassCastException.
      return new LeaveBehindProductViewModalityBinding((CardView) rootView, modalityCardView,
          productLeaveBehind, productLeaveBehindImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
