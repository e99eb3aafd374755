/*
 * Binds the views of the pending_order_widget layout to typed fields, so callers reach the header,
 * icon, buttons, progress bar and texts without repeated lookups. inflate creates the layout and
 * delegates to bind. bind finds each required child by id and fails with the resource name of the
 * first missing one. The root must be a ConstraintLayout and is exposed both through getRoot and
 * through the pendingOrderWidget field.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.model.databinding;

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

import com.taltelin.mobile.purchasehistory.pendingorder.model.R;
import com.taltelin.mobile.purchasehistory.view.SegmentedProgressBar;

public final class PendingOrderWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button orderDetailsLink;

  @NonNull
  public final ConstraintLayout pendingOrderWidget;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final SegmentedProgressBar progressBar;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView subHeader;

  private PendingOrderWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ImageView icon, @NonNull Button orderDetailsLink,
      @NonNull ConstraintLayout pendingOrderWidget, @NonNull Button primaryButton,
      @NonNull SegmentedProgressBar progressBar, @NonNull Button secondaryButton,
      @NonNull TextView statusMessage, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.orderDetailsLink = orderDetailsLink;
    this.pendingOrderWidget = pendingOrderWidget;
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.statusMessage = statusMessage;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view afterwards, so bind receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.pending_order_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrderWidgetBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so that after a break the code below can name the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. Reaching the return
    // means all eight child views were found.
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

      // The root is reused as pendingOrderWidget without a lookup, and id is not updated here. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout pendingOrderWidget = (ConstraintLayout) rootView;

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SegmentedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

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

      return new PendingOrderWidgetBinding((ConstraintLayout) rootView, header, icon,
          orderDetailsLink, pendingOrderWidget, primaryButton, progressBar, secondaryButton,
          statusMessage, subHeader);
    }
    // Suppose primary_button is absent: id still equals R.id.primary_button at this point. The
    // message then ends with that id's full resource name, in the form package:id/primary_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
