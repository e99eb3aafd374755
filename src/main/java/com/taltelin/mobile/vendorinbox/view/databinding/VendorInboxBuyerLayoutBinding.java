/*
 * Binds the vendor_inbox_buyer_layout. Its LinearLayout root holds an error message, a bubble
 * container and three text views for the message, name and time. inflate expands the layout
 * detached and hands it to bind. bind resolves the five children one by one and returns a binding
 * only if every one exists; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.taltelin.mobile.vendorinbox.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.vendorinbox.view.R;

public final class VendorInboxBuyerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KdsMessage errorMessage;

  @NonNull
  public final LinearLayout llMessagingClientBubble;

  @NonNull
  public final TextView tvMessagingClientMessage;

  @NonNull
  public final TextView tvMessagingClientName;

  @NonNull
  public final TextView tvMessagingClientTime;

  private VendorInboxBuyerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull KdsMessage errorMessage, @NonNull LinearLayout llMessagingClientBubble,
      @NonNull TextView tvMessagingClientMessage, @NonNull TextView tvMessagingClientName,
      @NonNull TextView tvMessagingClientTime) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.llMessagingClientBubble = llMessagingClientBubble;
    this.tvMessagingClientMessage = tvMessagingClientMessage;
    this.tvMessagingClientName = tvMessagingClientName;
    this.tvMessagingClientTime = tvMessagingClientTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorInboxBuyerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not built from a container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorInboxBuyerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind then
    // casts; attaching happens separately so the return value never becomes the parent.
    View root = inflater.inflate(R.layout.vendor_inbox_buyer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorInboxBuyerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the first id checked; if error_message is absent, the exception names it even when
      // later views are absent too.
      id = R.id.error_message;
      KdsMessage errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ll_messaging_client_bubble;
      LinearLayout llMessagingClientBubble = ViewBindings.findChildViewById(rootView, id);
      if (llMessagingClientBubble == null) {
        break missingId;
      }

      id = R.id.tv_messaging_client_message;
      TextView tvMessagingClientMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagingClientMessage == null) {
        break missingId;
      }

      id = R.id.tv_messaging_client_name;
      TextView tvMessagingClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagingClientName == null) {
        break missingId;
      }

      id = R.id.tv_messaging_client_time;
      TextView tvMessagingClientTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagingClientTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type, and this happens only after every child has already been found.
      return new VendorInboxBuyerLayoutBinding((LinearLayout) rootView, errorMessage,
          llMessagingClientBubble, tvMessagingClientMessage, tvMessagingClientName,
          tvMessagingClientTime);
    }
    // id holds the value of the failed lookup, so the message ends with that resource's full name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
