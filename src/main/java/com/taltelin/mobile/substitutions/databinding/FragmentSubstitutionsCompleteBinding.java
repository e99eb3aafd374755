/*
 * Gives typed access to the views of the fragment_substitutions_complete layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands the root to bind. bind looks up ten
 * required children by id and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.pendingorder.view.PendingOrderWidget;
import com.taltelin.mobile.purchasehistory.view.OrderHandoffLocationView;
import com.taltelin.mobile.substitutions.R;

public final class FragmentSubstitutionsCompleteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type; because bind casts the root, binding
   * a view with another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView completeCustomerServiceLabel;

  @NonNull
  public final TextView completeErrorBody;

  @NonNull
  public final TextView completeErrorTitle;

  @NonNull
  public final LinearLayout completeErrorView;

  @NonNull
  public final Button completeNextButton;

  @NonNull
  public final LinearLayout completeSuccessView;

  @NonNull
  public final OrderHandoffLocationView handoffLocationView;

  @NonNull
  public final PendingOrderWidget orderWidget;

  @NonNull
  public final ScrollView scroller;

  /**
   * Reachable only through bind, so every field is non-null whenever an instance exists.
   */
  private FragmentSubstitutionsCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView completeCustomerServiceLabel,
      @NonNull TextView completeErrorBody, @NonNull TextView completeErrorTitle,
      @NonNull LinearLayout completeErrorView, @NonNull Button completeNextButton,
      @NonNull LinearLayout completeSuccessView,
      @NonNull OrderHandoffLocationView handoffLocationView, @NonNull PendingOrderWidget orderWidget,
      @NonNull ScrollView scroller) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.completeCustomerServiceLabel = completeCustomerServiceLabel;
    this.completeErrorBody = completeErrorBody;
    this.completeErrorTitle = completeErrorTitle;
    this.completeErrorView = completeErrorView;
    this.completeNextButton = completeNextButton;
    this.completeSuccessView = completeSuccessView;
    this.handoffLocationView = handoffLocationView;
    this.orderWidget = orderWidget;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstitutionsCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstitutionsCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; passing false keeps the returned view as the layout root,
    // which bind needs for its cast and its lookups.
    View root = inflater.inflate(R.layout.fragment_substitutions_complete, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstitutionsCompleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block exits by break only after a failed lookup, and success returns from inside
    // it, so the lines after it run only with id set to the missing view's resource id. For
    // example, if order_widget is missing, the first eight lookups succeed and the error names
    // order_widget.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.complete_customer_service_label;
      TextView completeCustomerServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (completeCustomerServiceLabel == null) {
        break missingId;
      }

      id = R.id.complete_error_body;
      TextView completeErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (completeErrorBody == null) {
        break missingId;
      }

      id = R.id.complete_error_title;
      TextView completeErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeErrorTitle == null) {
        break missingId;
      }

      id = R.id.complete_error_view;
      LinearLayout completeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (completeErrorView == null) {
        break missingId;
      }

      id = R.id.complete_next_button;
      Button completeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (completeNextButton == null) {
        break missingId;
      }

      id = R.id.complete_success_view;
      LinearLayout completeSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (completeSuccessView == null) {
        break missingId;
      }

      id = R.id.handoff_location_view;
      // Custom view types are looked up the same way as the platform widgets, and the assignment
      // checks the type.
      OrderHandoffLocationView handoffLocationView = ViewBindings.findChildViewById(rootView, id);
      if (handoffLocationView == null) {
        break missingId;
      }

      id = R.id.order_widget;
      PendingOrderWidget orderWidget = ViewBindings.findChildViewById(rootView, id);
      if (orderWidget == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new FragmentSubstitutionsCompleteBinding((ConstraintLayout) rootView, buttonContainer,
          completeCustomerServiceLabel, completeErrorBody, completeErrorTitle, completeErrorView,
          completeNextButton, completeSuccessView, handoffLocationView, orderWidget, scroller);
    }
    // The id is converted to its resource name for the message, in the package:type/entry form, so
    // the failing view is named rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
