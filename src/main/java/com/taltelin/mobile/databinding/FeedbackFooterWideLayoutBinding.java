/*
 * Binds the views of feedback_footer_wide_layout to the same set of typed fields and ids as the
 * compact footer binding. inflate creates the tree under an optional parent, and bind checks each
 * expected child in order before building the binding. A null lookup ends the search at once, and
 * the failure message names the resource of the first missing id. The root LinearLayout serves
 * both as rootView and as feedbackFooterLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Every field is final and assigned once; no view is looked up again after bind returns.
 */
public final class FeedbackFooterWideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appFeedbackText1;

  @NonNull
  public final TextView appFeedbackText2;

  @NonNull
  public final TextView faqText1;

  @NonNull
  public final TextView faqText2;

  /**
   * Holds the root itself, cast in bind, not a separate child view.
   */
  @NonNull
  public final LinearLayout feedbackFooterLayout;

  @NonNull
  public final LinearLayout footerAppFeedbackLayout;

  @NonNull
  public final LinearLayout footerCustomerServiceLayout;

  @NonNull
  public final TextView footerCustomerServiceText1;

  @NonNull
  public final TextView footerCustomerServiceText2;

  @NonNull
  public final LinearLayout footerFaqLayout;

  /**
   * Declared as View, so any view class with the footer_separator id is accepted.
   */
  @NonNull
  public final View footerSeparator;

  /**
   * Reachable only through bind, which passes the root twice, once as rootView and once as
   * feedbackFooterLayout.
   */
  private FeedbackFooterWideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appFeedbackText1, @NonNull TextView appFeedbackText2,
      @NonNull TextView faqText1, @NonNull TextView faqText2,
      @NonNull LinearLayout feedbackFooterLayout, @NonNull LinearLayout footerAppFeedbackLayout,
      @NonNull LinearLayout footerCustomerServiceLayout,
      @NonNull TextView footerCustomerServiceText1,
      @NonNull TextView footerCustomerServiceText2, @NonNull LinearLayout footerFaqLayout,
      @NonNull View footerSeparator) {
    this.rootView = rootView;
    this.appFeedbackText1 = appFeedbackText1;
    this.appFeedbackText2 = appFeedbackText2;
    this.faqText1 = faqText1;
    this.faqText2 = faqText2;
    this.feedbackFooterLayout = feedbackFooterLayout;
    this.footerAppFeedbackLayout = footerAppFeedbackLayout;
    this.footerCustomerServiceLayout = footerCustomerServiceLayout;
    this.footerCustomerServiceText1 = footerCustomerServiceText1;
    this.footerCustomerServiceText2 = footerCustomerServiceText2;
    this.footerFaqLayout = footerFaqLayout;
    this.footerSeparator = footerSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFooterWideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFooterWideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that addView below is the only attachment; passing true
    // for attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.feedback_footer_wide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFooterWideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from this labeled block skips the return and leaves id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.app_feedback_text1;
      TextView appFeedbackText1 = ViewBindings.findChildViewById(rootView, id);
      if (appFeedbackText1 == null) {
        break missingId;
      }

      id = R.id.app_feedback_text2;
      TextView appFeedbackText2 = ViewBindings.findChildViewById(rootView, id);
      if (appFeedbackText2 == null) {
        break missingId;
      }

      id = R.id.faq_text1;
      TextView faqText1 = ViewBindings.findChildViewById(rootView, id);
      if (faqText1 == null) {
        break missingId;
      }

      id = R.id.faq_text2;
      TextView faqText2 = ViewBindings.findChildViewById(rootView, id);
      if (faqText2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise a ClassCastException is thrown and the
      // remaining lookups do not run.
      LinearLayout feedbackFooterLayout = (LinearLayout) rootView;

      id = R.id.footer_app_feedback_layout;
      LinearLayout footerAppFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerAppFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.footer_customer_service_layout;
      LinearLayout footerCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.footer_customer_service_text1;
      TextView footerCustomerServiceText1 = ViewBindings.findChildViewById(rootView, id);
      if (footerCustomerServiceText1 == null) {
        break missingId;
      }

      id = R.id.footer_customer_service_text2;
      TextView footerCustomerServiceText2 = ViewBindings.findChildViewById(rootView, id);
      if (footerCustomerServiceText2 == null) {
        break missingId;
      }

      id = R.id.footer_faq_layout;
      LinearLayout footerFaqLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerFaqLayout == null) {
        break missingId;
      }

      id = R.id.footer_separator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      return new FeedbackFooterWideLayoutBinding((LinearLayout) rootView, appFeedbackText1,
          appFeedbackText2, faqText1, faqText2, feedbackFooterLayout, footerAppFeedbackLayout,
          footerCustomerServiceLayout, footerCustomerServiceText1, footerCustomerServiceText2,
          footerFaqLayout, footerSeparator);
    }
    // getResourceName gives the package-qualified name of the failed id, so the message names the
    // first view that is missing rather than all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
