/*
 * Binds the vendor_inbox_seller_layout. Its LinearLayout root holds an attachment-button row, a
 * bubble container and three text views for the message, name and time. inflate expands the layout
 * detached and passes it to bind. bind finds the five children in order and returns a binding only
 * when all are present; otherwise it throws a NullPointerException carrying the resource name of
 * the first one missing.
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

import com.taltelin.mobile.vendorinbox.view.R;

public final class VendorInboxSellerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed only as the container found under attachment_buttons; this binding does not look up or
   * hold any of its children.
   */
  @NonNull
  public final LinearLayout attachmentButtons;

  @NonNull
  public final LinearLayout llMessagingSellerBubble;

  @NonNull
  public final TextView tvMessagingSellerMessage;

  @NonNull
  public final TextView tvMessagingSellerName;

  @NonNull
  public final TextView tvMessagingSellerTime;

  private VendorInboxSellerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentButtons, @NonNull LinearLayout llMessagingSellerBubble,
      @NonNull TextView tvMessagingSellerMessage, @NonNull TextView tvMessagingSellerName,
      @NonNull TextView tvMessagingSellerTime) {
    this.rootView = rootView;
    this.attachmentButtons = attachmentButtons;
    this.llMessagingSellerBubble = llMessagingSellerBubble;
    this.tvMessagingSellerMessage = tvMessagingSellerMessage;
    this.tvMessagingSellerName = tvMessagingSellerName;
    this.tvMessagingSellerTime = tvMessagingSellerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorInboxSellerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorInboxSellerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns this layout's root; when requested, the root
    // is added to the parent afterwards.
    View root = inflater.inflate(R.layout.vendor_inbox_seller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorInboxSellerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order sets the error: attachment_buttons is tried first, so it is the one named if
      // it and any later view are both missing.
      id = R.id.attachment_buttons;
      LinearLayout attachmentButtons = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButtons == null) {
        break missingId;
      }

      id = R.id.ll_messaging_seller_bubble;
      LinearLayout llMessagingSellerBubble = ViewBindings.findChildViewById(rootView, id);
      if (llMessagingSellerBubble == null) {
        break missingId;
      }

      id = R.id.tv_messaging_seller_message;
      TextView tvMessagingSellerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagingSellerMessage == null) {
        break missingId;
      }

      id = R.id.tv_messaging_seller_name;
      TextView tvMessagingSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagingSellerName == null) {
        break missingId;
      }

      id = R.id.tv_messaging_seller_time;
      TextView tvMessagingSellerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagingSellerTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast with ClassCastException
      // after all five lookups succeed.
      return new VendorInboxSellerLayoutBinding((LinearLayout) rootView, attachmentButtons,
          llMessagingSellerBubble, tvMessagingSellerMessage, tvMessagingSellerName,
          tvMessagingSellerTime);
    }
    // id was last set to the lookup that failed, so getResourceName reports that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
