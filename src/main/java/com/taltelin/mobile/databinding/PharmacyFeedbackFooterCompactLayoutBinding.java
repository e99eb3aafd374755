/*
 * Holds typed references to the views of the compact pharmacy feedback footer layout, whose root
 * is a LinearLayout. The inflate methods inflate that layout and pass the result to bind, and bind
 * can also be called on a hierarchy inflated elsewhere. bind looks up each required child by id
 * and builds the holder through the private constructor. A lookup that finds nothing stops binding
 * and throws a NullPointerException naming the missing id, so an instance exists only when every
 * field refers to a view.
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

public final class PharmacyFeedbackFooterCompactLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; feedbackFooterLayout refers to this same
   * object.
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
   * Not looked up by id: bind assigns the root itself here, cast to LinearLayout.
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
   * Declared as plain View, so any view class under footer_separator satisfies bind.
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
   * Called only from bind after every lookup has succeeded, so none of the fields is ever null.
   */
  private PharmacyFeedbackFooterCompactLayoutBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static PharmacyFeedbackFooterCompactLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyFeedbackFooterCompactLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params. Attaching
    // is done below by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_feedback_footer_compact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the root is already
    // in the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PharmacyFeedbackFooterCompactLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw at the end with id still holding the id that failed. Lookups run in a
    // fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.app_feedback_text1;
      // findChildViewById searches the root's descendants. The target type comes from the
      // assignment, so a view of another class under this id fails with a ClassCastException
      // rather than returning null.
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

      // A cast rather than a lookup; a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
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

      // Reached only when all sixteen child lookups returned a view; the root is passed twice,
      // once as rootView and once as feedbackFooterLayout.
      return new PharmacyFeedbackFooterCompactLayoutBinding((LinearLayout) rootView,
          appFeedbackText1, appFeedbackText2, faqText1, faqText2, feedbackFooterLayout,
          footerAppFeedbackLayout, footerCustomerServiceLayout, footerCustomerServiceText1,
          footerCustomerServiceText2, footerFaqLayout, footerSeparator, navigationIconPay,
          navigationIconSignup, pharmacyFeedbackFooterPayView, pharmacyFeedbackFooterSignupView,
          pharmacyMenuHowToPayId, pharmacyMenuHowToSignUpId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // faq_text2, for example, is reported by that resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
