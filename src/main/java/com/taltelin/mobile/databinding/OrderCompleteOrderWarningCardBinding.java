/*
 * Binds the order_complete_order_warning_card layout: a CardView root with a header and a body
 * text view. inflate builds the tree and hands the root to bind. bind looks up the body, then the
 * header, and reuses the root as the warning-card field in one holder. A missing id makes bind
 * throw with that id's resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class OrderCompleteOrderWarningCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView orderCompleteOrderWarningBody;

  /**
   * Same object as rootView. bind sets it by cast rather than by lookup.
   */
  @NonNull
  public final CardView orderCompleteOrderWarningCard;

  @NonNull
  public final TextView orderCompleteOrderWarningHeader;

  private OrderCompleteOrderWarningCardBinding(@NonNull CardView rootView,
      @NonNull TextView orderCompleteOrderWarningBody,
      @NonNull CardView orderCompleteOrderWarningCard,
      @NonNull TextView orderCompleteOrderWarningHeader) {
    this.rootView = rootView;
    this.orderCompleteOrderWarningBody = orderCompleteOrderWarningBody;
    this.orderCompleteOrderWarningCard = orderCompleteOrderWarningCard;
    this.orderCompleteOrderWarningHeader = orderCompleteOrderWarningHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteOrderWarningCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteOrderWarningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.order_complete_order_warning_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteOrderWarningCardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The body is looked up before the header, so if both are missing the exception names the
    // body's id.
    missingId: {
      id = R.id.order_complete_order_warning_body;
      TextView orderCompleteOrderWarningBody = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderWarningBody == null) {
        break missingId;
      }

      // The root is cast with no lookup. id still holds the body's id here, but nothing can break
      // until the header lookup reassigns it.
      CardView orderCompleteOrderWarningCard = (CardView) rootView;

      id = R.id.order_complete_order_warning_header;
      TextView orderCompleteOrderWarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderWarningHeader == null) {
        break missingId;
      }

      // Body and header are both TextView parameters, so swapping them would compile. The order
      // here must follow the constructor's.
      return new OrderCompleteOrderWarningCardBinding((CardView) rootView,
          orderCompleteOrderWarningBody, orderCompleteOrderWarningCard,
          orderCompleteOrderWarningHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
