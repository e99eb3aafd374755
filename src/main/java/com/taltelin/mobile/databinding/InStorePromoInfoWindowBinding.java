/*
 * Binds the in-store promo info window layout, a CardView root with one required promo ImageView.
 * inflate inflates the layout and calls bind, which looks the image up by id and either returns
 * the binding or throws NullPointerException naming the missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * View binding class for the in-store promo info window layout
 */
public final class InStorePromoInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mapPromoImage;

  private InStorePromoInfoWindowBinding(@NonNull CardView rootView,
      @NonNull ImageView mapPromoImage) {
    this.rootView = rootView;
    this.mapPromoImage = mapPromoImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InStorePromoInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStorePromoInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_store_promo_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStorePromoInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block can only mean map_promo_image was not
    // found, and id already holds that value for the message below.
    missingId: {
      id = R.id.map_promo_image;
      ImageView mapPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (mapPromoImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new InStorePromoInfoWindowBinding((CardView) rootView, mapPromoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
