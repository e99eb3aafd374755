/*
 * Binds the kds_thumb_nail_item_view layout: a FrameLayout root holding four image views and two
 * border containers, one FrameLayout and one CardView. Both inflate overloads end in bind, which
 * looks each child up by id, so every path requires all six to be present and fails with a
 * NullPointerException naming the first one absent.
 */
package com.taltelin.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.core.R;

/**
 * The "kds_thumb_nail_item_view" layout.
 * File built off of file : kds_thumb_nail_item_view.xml.
 */
public final class KdsThumbNailItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView kdsThumbNail;

  @NonNull
  public final ImageView kdsThumbNailGray;

  @NonNull
  public final ImageView kdsThumbNailOverlay;

  @NonNull
  public final ImageView kdsThumbNailOverlayGray;

  @NonNull
  public final FrameLayout thumbnailItemGrayBorder;

  @NonNull
  public final CardView thumbnailItemNoGrayBorder;

  private KdsThumbNailItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView kdsThumbNail, @NonNull ImageView kdsThumbNailGray,
      @NonNull ImageView kdsThumbNailOverlay, @NonNull ImageView kdsThumbNailOverlayGray,
      @NonNull FrameLayout thumbnailItemGrayBorder, @NonNull CardView thumbnailItemNoGrayBorder) {
    this.rootView = rootView;
    this.kdsThumbNail = kdsThumbNail;
    this.kdsThumbNailGray = kdsThumbNailGray;
    this.kdsThumbNailOverlay = kdsThumbNailOverlay;
    this.kdsThumbNailOverlayGray = kdsThumbNailOverlayGray;
    this.thumbnailItemGrayBorder = thumbnailItemGrayBorder;
    this.thumbnailItemNoGrayBorder = thumbnailItemNoGrayBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsThumbNailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsThumbNailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is returned unattached; it is added to the parent only
    // when attachToParent is true, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.kds_thumb_nail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsThumbNailItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it still identifies the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the return
    // inside runs only when all six views are found.
    missingId: {
      id = R.id.kds_thumb_nail;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when nothing matches.
      ImageView kdsThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (kdsThumbNail == null) {
        break missingId;
      }

      id = R.id.kds_thumb_nail_gray;
      ImageView kdsThumbNailGray = ViewBindings.findChildViewById(rootView, id);
      if (kdsThumbNailGray == null) {
        break missingId;
      }

      id = R.id.kds_thumb_nail_overlay;
      ImageView kdsThumbNailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (kdsThumbNailOverlay == null) {
        break missingId;
      }

      id = R.id.kds_thumb_nail_overlay_gray;
      ImageView kdsThumbNailOverlayGray = ViewBindings.findChildViewById(rootView, id);
      if (kdsThumbNailOverlayGray == null) {
        break missingId;
      }

      id = R.id.thumbnail_item_gray_border;
      FrameLayout thumbnailItemGrayBorder = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailItemGrayBorder == null) {
        break missingId;
      }

      id = R.id.thumbnail_item_no_gray_border;
      CardView thumbnailItemNoGrayBorder = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailItemNoGrayBorder == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new KdsThumbNailItemViewBinding((FrameLayout) rootView, kdsThumbNail, kdsThumbNailGray,
          kdsThumbNailOverlay, kdsThumbNailOverlayGray, thumbnailItemGrayBorder,
          thumbnailItemNoGrayBorder);
    }
    // For example, if only the overlay image is absent, id still holds the kds_thumb_nail_overlay
    // id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
