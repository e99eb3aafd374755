/*
 * Wraps the carousel_espots layout, a CardView with one ImageView child, in typed fields. Either
 * inflate method builds the tree and calls bind, which finds espot_carousel_image by id. The
 * CardView root is stored both as the value getRoot returns and as espotContainer.
 */
package com.taltelin.mobile.espot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.espot.R;

public final class CarouselEspotsBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView espotCarouselImage;

  @NonNull public final CardView espotContainer;

  private CarouselEspotsBinding(
      @NonNull CardView rootView,
      @NonNull ImageView espotCarouselImage,
      @NonNull CardView espotContainer) {
    this.rootView = rootView;
    this.espotCarouselImage = espotCarouselImage;
    this.espotContainer = espotContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselEspotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselEspotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the CardView itself. The addView call
    // below then attaches it, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.carousel_espots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselEspotsBinding bind(@NonNull View rootView) {
    int id;
    // A missing image breaks out of this block with id set to espot_carousel_image, which the code
    // after the block reports. A complete layout returns from inside the block.
    missingId: {
      id = R.id.espot_carousel_image;
      ImageView espotCarouselImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (espotCarouselImage == null) {
        break missingId;
      }

      // espotContainer is the root itself, not a separate child; the cast fails if the root is not
      // a CardView.
      CardView espotContainer = (CardView) rootView;

      return new CarouselEspotsBinding((CardView) rootView, espotCarouselImage, espotContainer);
    }
    // The message carries the full resource name of the missing id, so the exception identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
