/*
 * Binds the notification row layout, rooted at a LinearLayout, to its corner and divider views, a
 * logo barrier, success and error logos, message text, and a tracking link with its logo. Callers
 * get a binding either by inflating through the inflate overloads or by passing an existing view
 * to bind. bind resolves nine required children in a fixed order. It either returns a complete
 * binding or throws for the first child it could not find, so every public field of a returned
 * instance is non-null.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyNotificationsViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the binding exposes only View methods for it; the header corner and
   * divider are the same.
   */
  @NonNull
  public final View itemCornerFooter;

  @NonNull
  public final View itemCornerHeader;

  @NonNull
  public final View itemDivider;

  /**
   * The Barrier is required like the visible children, so a row layout without it fails to bind.
   */
  @NonNull
  public final Barrier itemLogoBarrier;

  @NonNull
  public final ImageView itemLogoError;

  @NonNull
  public final ImageView itemLogoSuccess;

  @NonNull
  public final TextView itemMessage;

  @NonNull
  public final TextView itemTrackLink;

  @NonNull
  public final ImageView itemTrackLogo;

  private PharmacyNotificationsViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull View itemCornerFooter, @NonNull View itemCornerHeader, @NonNull View itemDivider,
      @NonNull Barrier itemLogoBarrier, @NonNull ImageView itemLogoError,
      @NonNull ImageView itemLogoSuccess, @NonNull TextView itemMessage,
      @NonNull TextView itemTrackLink, @NonNull ImageView itemTrackLogo) {
    this.rootView = rootView;
    this.itemCornerFooter = itemCornerFooter;
    this.itemCornerHeader = itemCornerHeader;
    this.itemDivider = itemDivider;
    this.itemLogoBarrier = itemLogoBarrier;
    this.itemLogoError = itemLogoError;
    this.itemLogoSuccess = itemLogoSuccess;
    this.itemMessage = itemMessage;
    this.itemTrackLink = itemTrackLink;
    this.itemTrackLogo = itemTrackLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyNotificationsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyNotificationsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the row root; when attachToParent is true,
    // the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_notifications_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyNotificationsViewHolderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. The nine checks run in field order, and the first null
    // ends the block with id still set to that view's ID.
    int id;
    missingId: {
      id = R.id.item_corner_footer;
      View itemCornerFooter = ViewBindings.findChildViewById(rootView, R.id.item_corner_footer);
      if (itemCornerFooter == null) {
        break missingId;
      }

      id = R.id.item_corner_header;
      View itemCornerHeader = ViewBindings.findChildViewById(rootView, R.id.item_corner_header);
      if (itemCornerHeader == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, R.id.item_divider);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_logo_barrier;
      Barrier itemLogoBarrier = ViewBindings.findChildViewById(rootView, R.id.item_logo_barrier);
      if (itemLogoBarrier == null) {
        break missingId;
      }

      id = R.id.item_logo_error;
      ImageView itemLogoError = ViewBindings.findChildViewById(rootView, R.id.item_logo_error);
      if (itemLogoError == null) {
        break missingId;
      }

      id = R.id.item_logo_success;
      ImageView itemLogoSuccess = ViewBindings.findChildViewById(rootView, R.id.item_logo_success);
      if (itemLogoSuccess == null) {
        break missingId;
      }

      id = R.id.item_message;
      TextView itemMessage = ViewBindings.findChildViewById(rootView, R.id.item_message);
      if (itemMessage == null) {
        break missingId;
      }

      id = R.id.item_track_link;
      TextView itemTrackLink = ViewBindings.findChildViewById(rootView, R.id.item_track_link);
      if (itemTrackLink == null) {
        break missingId;
      }

      id = R.id.item_track_logo;
      ImageView itemTrackLogo = ViewBindings.findChildViewById(rootView, R.id.item_track_logo);
      if (itemTrackLogo == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout, or it throws ClassCastException.
      return new PharmacyNotificationsViewHolderBinding((LinearLayout) rootView, itemCornerFooter,
          itemCornerHeader, itemDivider, itemLogoBarrier, itemLogoError, itemLogoSuccess,
          itemMessage, itemTrackLink, itemTrackLogo);
    }
    // Example: if only item_track_link is missing, the seven earlier checks pass, id is set to the
    // link's ID, the message ends with its full resource name, and item_track_logo is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
