/*
 * Binds the returns_details_fragment layout to seventeen typed view fields plus its
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which looks up each
 * required child in a fixed order and builds the binding only when every lookup succeeds. Fields
 * are final and set once in the private constructor, and bind is the only caller of that
 * constructor shown. A missing view stops the lookups at that point and surfaces as a
 * NullPointerException naming the absent ID.
 */
package com.taltelin.mobile.returns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsStepper;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.design.components.input.KdsTextAreaInput;
import com.taltelin.mobile.returns.R;

public final class ReturnsDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsMessage calloutMessage;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View categorySeparator;

  @NonNull
  public final KdsTextAreaInput commentsInput;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final View commentsSeparator;

  /**
   * A nested ConstraintLayout found by ID under the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView orderedQuantity;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final KdsStepper quantityStepper;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView reasonTextView;

  @NonNull
  public final FrameLayout returnsBottomBar;

  @NonNull
  public final Button returnsReviewButton;

  /**
   * Shares its type with calloutMessage; the two are told apart only by their IDs.
   */
  @NonNull
  public final KdsMessage selectReasonError;

  @NonNull
  public final KdsSpinner spinner;

  /**
   * Parameters come in the same alphabetical order that bind passes them. Swapping two same-typed
   * parameters, such as the TextViews, would still compile but would attach views to the wrong
   * fields.
   */
  private ReturnsDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsMessage calloutMessage, @NonNull View categorySeparator,
      @NonNull KdsTextAreaInput commentsInput, @NonNull TextView commentsLabel,
      @NonNull View commentsSeparator, @NonNull ConstraintLayout headerView,
      @NonNull TextView orderedQuantity, @NonNull TextView productDescription,
      @NonNull ImageView productImage, @NonNull TextView productPrice,
      @NonNull KdsStepper quantityStepper, @NonNull TextView quantityTextView,
      @NonNull TextView reasonTextView, @NonNull FrameLayout returnsBottomBar,
      @NonNull Button returnsReviewButton, @NonNull KdsMessage selectReasonError,
      @NonNull KdsSpinner spinner) {
    this.rootView = rootView;
    this.calloutMessage = calloutMessage;
    this.categorySeparator = categorySeparator;
    this.commentsInput = commentsInput;
    this.commentsLabel = commentsLabel;
    this.commentsSeparator = commentsSeparator;
    this.headerView = headerView;
    this.orderedQuantity = orderedQuantity;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.quantityStepper = quantityStepper;
    this.quantityTextView = quantityTextView;
    this.reasonTextView = reasonTextView;
    this.returnsBottomBar = returnsBottomBar;
    this.returnsReviewButton = returnsReviewButton;
    this.selectReasonError = selectReasonError;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes take effect only once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout params match it. Attaching is done by hand below, so
    // this call returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.returns_details_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: any failed lookup breaks out with id still set
    // to that view's ID.
    missingId: {
      id = R.id.callout_message;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // local's type, so a view of the wrong class fails with ClassCastException rather than
      // reaching the break.
      KdsMessage calloutMessage = ViewBindings.findChildViewById(rootView, id);
      if (calloutMessage == null) {
        break missingId;
      }

      id = R.id.category_separator;
      View categorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (categorySeparator == null) {
        break missingId;
      }

      id = R.id.comments_input;
      KdsTextAreaInput commentsInput = ViewBindings.findChildViewById(rootView, id);
      if (commentsInput == null) {
        break missingId;
      }

      id = R.id.comments_label;
      TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = R.id.comments_separator;
      View commentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (commentsSeparator == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ordered_quantity;
      // Example: if ordered_quantity is absent, the six earlier lookups succeed, the break leaves
      // id at R.id.ordered_quantity, and the views after it are never searched.
      TextView orderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderedQuantity == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.quantity_stepper;
      // Design-system components such as KdsStepper are matched by ID and cast the same way as
      // framework widgets.
      KdsStepper quantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepper == null) {
        break missingId;
      }

      id = R.id.quantity_text_view;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.reason_text_view;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      id = R.id.returns_bottom_bar;
      FrameLayout returnsBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (returnsBottomBar == null) {
        break missingId;
      }

      id = R.id.returns_review_button;
      Button returnsReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (returnsReviewButton == null) {
        break missingId;
      }

      id = R.id.select_reason_error;
      KdsMessage selectReasonError = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonError == null) {
        break missingId;
      }

      id = R.id.spinner;
      // This is the last lookup. Getting past it means every local is non-null, which the @NonNull
      // fields depend on.
      KdsSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all child lookups have passed.
      return new ReturnsDetailsFragmentBinding((ConstraintLayout) rootView, calloutMessage,
          categorySeparator, commentsInput, commentsLabel, commentsSeparator, headerView,
          orderedQuantity, productDescription, productImage, productPrice, quantityStepper,
          quantityTextView, reasonTextView, returnsBottomBar, returnsReviewButton,
          selectReasonError, spinner);
    }
    // Runs only after a break. An id that the resources cannot resolve would throw
    // Resources.NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
