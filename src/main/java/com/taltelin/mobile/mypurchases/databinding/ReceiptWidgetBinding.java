/*
 * Gives typed access to the views of the receipt_widget layout. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up each required child by id and stores it in
 * a final field. The root is a ConstraintLayout, exposed both through getRoot and as
 * receiptWidget. If any child is absent, bind throws instead of returning a partly filled binding,
 * so every field is non-null once a binding exists.
 */
package com.taltelin.mobile.mypurchases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.mypurchases.R;
import com.taltelin.mobile.purchasehistory.view.SegmentedProgressBar;

public final class ReceiptWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button orderDetailsLink;

  @NonNull
  public final SegmentedProgressBar progressBar;

  @NonNull
  public final ConstraintLayout receiptWidget;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView subHeader;

  private ReceiptWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ImageView icon, @NonNull Button orderDetailsLink,
      @NonNull SegmentedProgressBar progressBar, @NonNull ConstraintLayout receiptWidget,
      @NonNull TextView statusMessage, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.orderDetailsLink = orderDetailsLink;
    this.progressBar = progressBar;
    this.receiptWidget = receiptWidget;
    this.statusMessage = statusMessage;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and it
    // returns the layout's own root rather than the parent. The add happens explicitly below, so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.receipt_widget, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptWidgetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.order_details_link;
      Button orderDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLink == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SegmentedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is the receiptWidget view, so it is cast rather than searched for; a root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout receiptWidget = (ConstraintLayout) rootView;

      id = R.id.status_message;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new ReceiptWidgetBinding((ConstraintLayout) rootView, header, icon, orderDetailsLink,
          progressBar, receiptWidget, statusMessage, subHeader);
    }
    // Reached only through a break, where id still holds the last id tried. For example, with
    // header present and icon missing, the message names the icon resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
