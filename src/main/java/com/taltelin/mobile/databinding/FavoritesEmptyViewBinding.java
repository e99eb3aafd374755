/*
 * Binds the favorites_empty_view layout, a LinearLayout root with a required image and info text.
 * Both inflate overloads end in bind, which finds the image and then the text by ID and builds the
 * binding only when both exist; otherwise it throws with the name of the first missing one. The
 * root doubles as favoritesListEmptyContainer.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FavoritesEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView centerInfoText;

  @NonNull
  public final LinearLayout favoritesListEmptyContainer;

  private FavoritesEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView centerImage,
      @NonNull TextView centerInfoText,
      @NonNull LinearLayout favoritesListEmptyContainer) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.centerInfoText = centerInfoText;
    this.favoritesListEmptyContainer = favoritesListEmptyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.favorites_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesEmptyViewBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Order matters for the error: if both children are absent, id still holds R.id.centerImage
    // when the block is left, so only the image is named.
    missingId: {
      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.centerInfoText;
      TextView centerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (centerInfoText == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by ID, so it is the same object getRoot
      // returns.
      LinearLayout favoritesListEmptyContainer = (LinearLayout) rootView;

      return new FavoritesEmptyViewBinding((LinearLayout) rootView, centerImage, centerInfoText,
          favoritesListEmptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
