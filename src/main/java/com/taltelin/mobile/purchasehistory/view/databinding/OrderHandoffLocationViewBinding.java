/*
 * Binds the order_handoff_location_view layout to typed fields. The layout has a CardView root
 * holding address texts, a directions icon group, a logo, a progress bar and a MapView. inflate
 * builds the views, and bind resolves each required child by id. The binding is created only when
 * all eight children are found; otherwise bind throws, naming the first missing id.
 */
package com.taltelin.mobile.purchasehistory.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.taltelin.mobile.purchasehistory.view.R;

/**
 * Holds references only; it never shows, hides or updates the views it exposes.
 */
public final class OrderHandoffLocationViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final ImageView directionsIcon;

  @NonNull
  public final LinearLayout directionsIconContainer;

  @NonNull
  public final TextView directionsIconLabel;

  /**
   * The MapView is only stored here, and the binding forwards none of its lifecycle calls. The
   * owning view or fragment must pass onCreate, onResume and the rest on to it for the map to
   * render.
   */
  @NonNull
  public final MapView locationMap;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView streetAddress;

  private OrderHandoffLocationViewBinding(@NonNull CardView rootView,
      @NonNull TextView addressHeader, @NonNull ImageView directionsIcon,
      @NonNull LinearLayout directionsIconContainer, @NonNull TextView directionsIconLabel,
      @NonNull MapView locationMap, @NonNull ImageView logoIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView streetAddress) {
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.directionsIcon = directionsIcon;
    this.directionsIconContainer = directionsIconContainer;
    this.directionsIconLabel = directionsIconLabel;
    this.locationMap = locationMap;
    this.logoIcon = logoIcon;
    this.progressBar = progressBar;
    this.streetAddress = streetAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHandoffLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHandoffLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent set the root's layout params, while attaching is
    // left to the next step. A true flag with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_handoff_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHandoffLocationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the fixed order below. If several are missing, only the first one
    // reached is named in the exception; for example, address_header is reported before
    // street_address.
    missingId: {
      id = R.id.address_header;
      TextView addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.directions_icon;
      ImageView directionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionsIcon == null) {
        break missingId;
      }

      id = R.id.directions_icon_container;
      LinearLayout directionsIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (directionsIconContainer == null) {
        break missingId;
      }

      id = R.id.directions_icon_label;
      TextView directionsIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (directionsIconLabel == null) {
        break missingId;
      }

      id = R.id.location_map;
      MapView locationMap = ViewBindings.findChildViewById(rootView, id);
      if (locationMap == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even after every child
      // was found.
      return new OrderHandoffLocationViewBinding((CardView) rootView, addressHeader, directionsIcon,
          directionsIconContainer, directionsIconLabel, locationMap, logoIcon, progressBar,
          streetAddress);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the readable
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
