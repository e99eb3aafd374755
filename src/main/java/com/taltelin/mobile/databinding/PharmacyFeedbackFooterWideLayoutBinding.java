/*
 * Gives typed handles to the views of the wide pharmacy feedback footer layout, built once for
 * each inflated view tree. Either inflate method creates the tree from
 * R.layout.pharmacy_feedback_footer_wide_layout and passes its root to bind. bind also works on a
 * view inflated elsewhere: it looks up each required child by ID in a fixed order and hands them
 * all to the private constructor. All fields are final, so a binding stays tied to the one tree it
 * was built from, and that tree's root must be a LinearLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding implementation for [pharmacy_feedback_footer_wide_layout.xml]. This class
 * provides a direct reference to each view with an ID in the layout file.
 */
public final class PharmacyFeedbackFooterWideLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The same object is also exposed publicly as
   * feedbackFooterLayout.
   */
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
   * Not looked up by ID: bind fills it with the root view itself, so it is always the same
   * instance as rootView.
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
   * Typed as a plain View, so the lookup accepts whatever view class carries this ID, while the
   * TextView, ImageView and LinearLayout fields need a matching class.
   */
  @NonNull
  public final View footerSeparator;

  @NonNull
  public final ImageView navigationIconPay;

  @NonNull
  public final ImageView navigationIconSignup;

  @NonNull
  public final LinearLayout pharmacyFeedbackFooterPayView;

  @NonNull
  public final LinearLayout pharmacyFeedbackFooterSignupView;

  @NonNull
  public final TextView pharmacyMenuHowToPayId;

  @NonNull
  public final TextView pharmacyMenuHowToSignUpId;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the fields is ever null.
   */
  private PharmacyFeedbackFooterWideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appFeedbackText1, @NonNull TextView appFeedbackText2,
      @NonNull TextView faqText1, @NonNull TextView faqText2, @NonNull LinearLayout feedbackFooterLayout,
      @NonNull LinearLayout footerAppFeedbackLayout, @NonNull LinearLayout footerCustomerServiceLayout,
      @NonNull TextView footerCustomerServiceText1, @NonNull TextView footerCustomerServiceText2,
      @NonNull LinearLayout footerFaqLayout, @NonNull View footerSeparator,
      @NonNull ImageView navigationIconPay, @NonNull ImageView navigationIconSignup,
      @NonNull LinearLayout pharmacyFeedbackFooterPayView,
      @NonNull LinearLayout pharmacyFeedbackFooterSignupView,
      @NonNull TextView pharmacyMenuHowToPayId, @NonNull TextView pharmacyMenuHowToSignUpId) {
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
    this.navigationIconPay = navigationIconPay;
    this.navigationIconSignup = navigationIconSignup;
    this.pharmacyFeedbackFooterPayView = pharmacyFeedbackFooterPayView;
    this.pharmacyFeedbackFooterSignupView = pharmacyFeedbackFooterSignupView;
    this.pharmacyMenuHowToPayId = pharmacyMenuHowToPayId;
    this.pharmacyMenuHowToSignUpId = pharmacyMenuHowToSignUpId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received: the root that inflate created, or the view
    // passed to bind directly.
    return rootView;
  }

  @NonNull
  public static PharmacyFeedbackFooterWideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyFeedbackFooterWideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and the step below does the attaching, so inflate returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.pharmacy_feedback_footer_wide_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if a view is missing, root stays in the parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static PharmacyFeedbackFooterWideLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: any lookup that returns null breaks out to the code after the block, skipping
    // the return, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.app_feedback_text1;
      // findChildViewById gives null when no view with this ID is found under the root, and the
      // check below sends that case to the error path.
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

      // The root itself serves as feedbackFooterLayout; if it is not a LinearLayout, this cast
      // throws ClassCastException before any later lookup runs.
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

      id = R.id.navigation_icon_pay;
      ImageView navigationIconPay = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconPay == null) {
        break missingId;
      }

      id = R.id.navigation_icon_signup;
      ImageView navigationIconSignup = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconSignup == null) {
        break missingId;
      }

      id = R.id.pharmacy_feedback_footer_pay_view;
      LinearLayout pharmacyFeedbackFooterPayView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFeedbackFooterPayView == null) {
        break missingId;
      }

      id = R.id.pharmacy_feedback_footer_signup_view;
      LinearLayout pharmacyFeedbackFooterSignupView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFeedbackFooterSignupView == null) {
        break missingId;
      }

      id = R.id.pharmacy_menu_how_to_pay_id;
      TextView pharmacyMenuHowToPayId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyMenuHowToPayId == null) {
        break missingId;
      }

      id = R.id.pharmacy_menu_how_to_sign_up_id;
      TextView pharmacyMenuHowToSignUpId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyMenuHowToSignUpId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast again for the private
      // rootView field.
      return new PharmacyFeedbackFooterWideLayoutBinding((LinearLayout) rootView, appFeedbackText1,
          appFeedbackText2, faqText1, faqText2, feedbackFooterLayout, footerAppFeedbackLayout,
          footerCustomerServiceLayout, footerCustomerServiceText1, footerCustomerServiceText2,
          footerFaqLayout, footerSeparator, navigationIconPay, navigationIconSignup,
          pharmacyFeedbackFooterPayView, pharmacyFeedbackFooterSignupView, pharmacyMenuHowToPayId,
          pharmacyMenuHowToSignUpId);
    }
    // id still holds the ID whose lookup failed. For example, if footer_separator is absent, every
    // lookup before it succeeded, and the message names that resource in its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
