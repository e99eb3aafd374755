/*
 * Binds the views of feedback_footer_compact_layout to typed fields. Either inflate method creates
 * the view tree and passes its root to bind. bind looks up each child by id, in a fixed order, and
 * hands every view it finds to the private constructor. The first lookup that returns null stops
 * the search and raises a NullPointerException naming that id, so a binding that is returned holds
 * no null field. The root view is stored twice, as rootView and as feedbackFooterLayout.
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
 * Twelve final fields set once by the constructor: the private LinearLayout root and eleven public
 * views, one of which is the root itself.
 */
public final class FeedbackFooterCompactLayoutBinding implements ViewBinding {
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
   * Same object as rootView: bind casts the root here rather than searching for a child with this
   * id.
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
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View footerSeparator;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has passed its null check.
   */
  private FeedbackFooterCompactLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FeedbackFooterCompactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFooterCompactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the step below. A true attachToParent therefore needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.feedback_footer_compact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFooterCompactLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break leaves this block, skipping the return, with id still holding the lookup that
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

      // Throws ClassCastException if the root is not a LinearLayout. This happens before the later
      // lookups run and carries no id in its message.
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

      // rootView is cast again here, so the same object fills both the root slot and
      // feedbackFooterLayout.
      return new FeedbackFooterCompactLayoutBinding((LinearLayout) rootView, appFeedbackText1,
          appFeedbackText2, faqText1, faqText2, feedbackFooterLayout, footerAppFeedbackLayout,
          footerCustomerServiceLayout, footerCustomerServiceText1, footerCustomerServiceText2,
          footerFaqLayout, footerSeparator);
    }
    // Turns the failed id into its full resource name for the message; lookups after the failed
    // one are never tried, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
