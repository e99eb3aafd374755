/*
 * Binds a small card background layout: a LinearLayout root holding one image. bind requires the
 * image child and reuses the root as cardBackgroundView. If the image is missing it throws a
 * NullPointerException naming the image id. inflate builds the tree first and then calls bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CardAdapterCardBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardBackgroundImage;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout cardBackgroundView;

  private CardAdapterCardBackgroundViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardBackgroundImage, @NonNull LinearLayout cardBackgroundView) {
    this.rootView = rootView;
    this.cardBackgroundImage = cardBackgroundImage;
    this.cardBackgroundView = cardBackgroundView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdapterCardBackgroundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdapterCardBackgroundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts to
    // LinearLayout; parent only supplies layout params until addView attaches it on request.
    View root = inflater.inflate(R.layout.card_adapter_card_background_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdapterCardBackgroundViewBinding bind(@NonNull View rootView) {
    // id tracks the required view being looked up, for the error when it is missing.
    int id;
    missingId: {
      // card_background_image is resolved from a different R class than the layout; if the lookup
      // fails, id already holds it for the error message.
      id = com.dratetia.mobile.R.id.card_background_image;
      ImageView cardBackgroundImage = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.card_background_image);
      if (cardBackgroundImage == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout cardBackgroundView = (LinearLayout) rootView;

      return new CardAdapterCardBackgroundViewBinding((LinearLayout) rootView, cardBackgroundImage,
          cardBackgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
