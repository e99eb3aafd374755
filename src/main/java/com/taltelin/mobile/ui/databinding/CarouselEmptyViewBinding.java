/*
 * Binds the carousel_empty_view layout, a CardView root with one text child and one image child.
 * inflate creates the layout and may add it to a parent. bind looks up both children by id and
 * returns the binding, or throws a NullPointerException that names the missing id.
 */
package com.taltelin.mobile.ui.databinding;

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

import com.taltelin.mobile.ui.R;

public final class CarouselEmptyViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView carouselEmptyText;

  @NonNull
  public final ImageView emptyViewImage;

  private CarouselEmptyViewBinding(@NonNull CardView rootView, @NonNull TextView carouselEmptyText,
      @NonNull ImageView emptyViewImage) {
    this.rootView = rootView;
    this.carouselEmptyText = carouselEmptyText;
    this.emptyViewImage = emptyViewImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card itself; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.carousel_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is checked before the image, so if both are missing the error names
      // carousel_empty_text.
      id = R.id.carousel_empty_text;
      TextView carouselEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (carouselEmptyText == null) {
        break missingId;
      }

      id = R.id.empty_view_image;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      // The CardView cast runs only after both children are found, so a missing child is reported
      // before a wrong root type.
      return new CarouselEmptyViewBinding((CardView) rootView, carouselEmptyText, emptyViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
