/*
 * Binds the children of the address card layout to typed fields, so callers reach them without
 * lookups. Every instance comes from bind, either directly or through the inflate overloads. bind
 * finds every child or throws, so no field of a built binding is ever null.
 */
package com.taltelin.mobile.onmyway.databinding;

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
import com.taltelin.mobile.onmyway.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the on_my_way_address_card layout, whose root is a CardView.
 */
public final class OnMyWayAddressCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView onMyWayAddress;

  @NonNull
  public final ImageView onMyWayDirectionsIcon;

  @NonNull
  public final TextView onMyWayPickupTime;

  @NonNull
  public final TextView onMyWayVanityName;

  /**
   * Private, so only bind can build a binding, after every lookup has succeeded.
   */
  private OnMyWayAddressCardBinding(@NonNull CardView rootView, @NonNull TextView onMyWayAddress, @NonNull ImageView onMyWayDirectionsIcon, @NonNull TextView onMyWayPickupTime, @NonNull TextView onMyWayVanityName) {
    this.rootView = rootView;
    this.onMyWayAddress = onMyWayAddress;
    this.onMyWayDirectionsIcon = onMyWayDirectionsIcon;
    this.onMyWayPickupTime = onMyWayPickupTime;
    this.onMyWayVanityName = onMyWayVanityName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnMyWayAddressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is not attached
    // anywhere; the caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnMyWayAddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // card's own root; inflating with true would return the parent instead. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.on_my_way_address_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnMyWayAddressCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before looking it up. The first child that is missing breaks out of
    // the block with id still naming that view, and later lookups do not run.
    missingId: {
      id = R.id.onMyWayAddress;
      TextView onMyWayAddress = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayAddress == null) {
        break missingId;
      }

      id = R.id.onMyWayDirectionsIcon;
      ImageView onMyWayDirectionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayDirectionsIcon == null) {
        break missingId;
      }

      id = R.id.onMyWayPickupTime;
      TextView onMyWayPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayPickupTime == null) {
        break missingId;
      }

      id = R.id.onMyWayVanityName;
      TextView onMyWayVanityName = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayVanityName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView, for example a view from
      // another layout.
      return new OnMyWayAddressCardBinding((CardView) rootView, onMyWayAddress, onMyWayDirectionsIcon, onMyWayPickupTime, onMyWayVanityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the first id that was not found, such as
    // package:id/onMyWayPickupTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
