/*
 * Wraps the inflated refill review summary layout in typed references to its views, so callers
 * reach each view through a field instead of looking it up by id. Both inflate overloads end in
 * bind. bind finds each required child by id and hands the two included card layouts to their own
 * binding classes. It builds the immutable instance only after every lookup has succeeded. A
 * missing view stops binding with a NullPointerException naming that view's resource, so any
 * instance that exists has every field non-null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RefillReviewSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final Button continueBtn;

  /**
   * The included card layouts are held as their own bindings rather than as plain views. Their
   * children are reached through those bindings, and the card's top view through
   * paymentOptionCard.getRoot().
   */
  @NonNull
  public final RefillReviewPaymentCardBinding paymentOptionCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RefillReviewPrescriptionsCardBinding reviewSummaryCard;

  private RefillReviewSummaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull NestedScrollView content,
      @NonNull Button continueBtn, @NonNull RefillReviewPaymentCardBinding paymentOptionCard,
      @NonNull ProgressBar progressBar,
      @NonNull RefillReviewPrescriptionsCardBinding reviewSummaryCard) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.continueBtn = continueBtn;
    this.paymentOptionCard = paymentOptionCard;
    this.progressBar = progressBar;
    this.reviewSummaryCard = reviewSummaryCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillReviewSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are ignored. Use the three-argument form when the view will sit in a
    // known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillReviewSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards, so the parent
    // only supplies layout params during inflation. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.refill_review_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillReviewSummaryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends normally only through the return at its end. The code after it runs only
    // after a break.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.payment_option_card;
      View paymentOptionCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionCard == null) {
        break missingId;
      }
      // The nested bind looks up the card's own children. If one is absent it throws its own
      // NullPointerException, which names an id inside the card rather than one at this level.
      RefillReviewPaymentCardBinding binding_paymentOptionCard = RefillReviewPaymentCardBinding.bind(paymentOptionCard);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.review_summary_card;
      View reviewSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewSummaryCard == null) {
        break missingId;
      }
      RefillReviewPrescriptionsCardBinding binding_reviewSummaryCard = RefillReviewPrescriptionsCardBinding.bind(reviewSummaryCard);

      // Reaching this line means all six lookups succeeded. The root is then cast without a check,
      // so it must be a ConstraintLayout or a ClassCastException is thrown.
      return new RefillReviewSummaryFragmentBinding((ConstraintLayout) rootView, buttonContainer,
          content, continueBtn, binding_paymentOptionCard, progressBar, binding_reviewSummaryCard);
    }
    // Turns the numeric id left by the failed step into its resource name for the message. For
    // example, a failed continueBtn lookup reports the name of R.id.continueBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
