/*
 * Binds the completed-purchase header card layout, exposing its root CardView and ten child views
 * as public final fields. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated view straight to bind. bind resolves every child by id in a fixed order and
 * builds the instance only when all of them are found. The first missing id stops the search and
 * is reported by its resource name.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;
import com.taltelin.mobile.purchasehistory.view.SegmentedProgressBar;

public final class CompletedPurchaseHeaderViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CardView, so callers get the card without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addAllToCart;

  @NonNull
  public final KdsPrice cost;

  @NonNull
  public final ImageView fulfillmentIcon;

  @NonNull
  public final TextView location;

  @NonNull
  public final SegmentedProgressBar progress;

  /**
   * A ConstraintLayout helper rather than a content widget, yet bound like the others, so removing
   * it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier progressBarrier;

  @NonNull
  public final Button refund;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final Button viewReceipt;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * child was found in the layout.
   */
  private CompletedPurchaseHeaderViewBinding(@NonNull CardView rootView,
      @NonNull Button addAllToCart, @NonNull KdsPrice cost, @NonNull ImageView fulfillmentIcon,
      @NonNull TextView location, @NonNull SegmentedProgressBar progress,
      @NonNull Barrier progressBarrier, @NonNull Button refund, @NonNull TextView title,
      @NonNull TextView totalLabel, @NonNull Button viewReceipt) {
    this.rootView = rootView;
    this.addAllToCart = addAllToCart;
    this.cost = cost;
    this.fulfillmentIcon = fulfillmentIcon;
    this.location = location;
    this.progress = progress;
    this.progressBarrier = progressBarrier;
    this.refund = refund;
    this.title = title;
    this.totalLabel = totalLabel;
    this.viewReceipt = viewReceipt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedPurchaseHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedPurchaseHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. When attachToParent is
    // true, the view is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.completed_purchase_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedPurchaseHeaderViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the child that
      // failed. For example, if cost is absent, id holds R.id.cost and the later children are
      // never searched.
      id = R.id.add_all_to_cart;
      Button addAllToCart = ViewBindings.findChildViewById(rootView, id);
      if (addAllToCart == null) {
        break missingId;
      }

      id = R.id.cost;
      KdsPrice cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.fulfillment_icon;
      ImageView fulfillmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentIcon == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.progress;
      SegmentedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_barrier;
      Barrier progressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (progressBarrier == null) {
        break missingId;
      }

      id = R.id.refund;
      Button refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.view_receipt;
      Button viewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewReceipt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // CardView and throws ClassCastException otherwise.
      return new CompletedPurchaseHeaderViewBinding((CardView) rootView, addAllToCart, cost,
          fulfillmentIcon, location, progress, progressBarrier, refund, title, totalLabel,
          viewReceipt);
    }
    // The numeric id becomes a readable resource name of the form package:id/entry, so the message
    // points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
