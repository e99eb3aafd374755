/*
 * Wraps the pharmacy footer fragment layout, whose root is a ConstraintLayout, in an object with a
 * final field for each of its twelve required child views. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each child by ID in a fixed order, stops at the first
 * missing one and reports its ID, and otherwise hands every view to the private constructor. The
 * two Group fields are ConstraintLayout helpers: setting a Group's visibility changes the
 * visibility of the views it references, while the icons and texts can also be set one by one.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding implementation for [pharmacy_footer_fragment.xml]. This class
 * provides a direct reference to each view with an ID in the layout file.
 */
public final class PharmacyFooterFragmentBinding implements ViewBinding {
  /**
   * Root of the tree. Unlike the other fields it is private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this Group to exist like any other child view, so a layout without it fails to
   * bind even though the Group only controls other views.
   */
  @NonNull
  public final Group pharmacyFooterAppFeedbackGroup;

  @NonNull
  public final TextView pharmacyFooterCustomerService;

  @NonNull
  public final TextView pharmacyFooterFaqs;

  @NonNull
  public final ImageView pharmacyFooterHowToPayIcon;

  @NonNull
  public final TextView pharmacyFooterHowToPayText;

  @NonNull
  public final TextView pharmacyFooterLeaveFeedback;

  @NonNull
  public final TextView pharmacyFooterNeedAssistance;

  @NonNull
  public final TextView pharmacyFooterQuestionsAboutMpText;

  @NonNull
  public final Group pharmacyFooterSignUpGroup;

  @NonNull
  public final ImageView pharmacyFooterSignupIcon;

  @NonNull
  public final TextView pharmacyFooterSignupText;

  @NonNull
  public final TextView pharmacyFooterWeAreListening;

  /**
   * Private, so instances come only from bind, which calls it only after each of the twelve
   * lookups has succeeded.
   */
  private PharmacyFooterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group pharmacyFooterAppFeedbackGroup,
      @NonNull TextView pharmacyFooterCustomerService, @NonNull TextView pharmacyFooterFaqs,
      @NonNull ImageView pharmacyFooterHowToPayIcon, @NonNull TextView pharmacyFooterHowToPayText,
      @NonNull TextView pharmacyFooterLeaveFeedback,
      @NonNull TextView pharmacyFooterNeedAssistance,
      @NonNull TextView pharmacyFooterQuestionsAboutMpText,
      @NonNull Group pharmacyFooterSignUpGroup, @NonNull ImageView pharmacyFooterSignupIcon,
      @NonNull TextView pharmacyFooterSignupText,
      @NonNull TextView pharmacyFooterWeAreListening) {
    this.rootView = rootView;
    this.pharmacyFooterAppFeedbackGroup = pharmacyFooterAppFeedbackGroup;
    this.pharmacyFooterCustomerService = pharmacyFooterCustomerService;
    this.pharmacyFooterFaqs = pharmacyFooterFaqs;
    this.pharmacyFooterHowToPayIcon = pharmacyFooterHowToPayIcon;
    this.pharmacyFooterHowToPayText = pharmacyFooterHowToPayText;
    this.pharmacyFooterLeaveFeedback = pharmacyFooterLeaveFeedback;
    this.pharmacyFooterNeedAssistance = pharmacyFooterNeedAssistance;
    this.pharmacyFooterQuestionsAboutMpText = pharmacyFooterQuestionsAboutMpText;
    this.pharmacyFooterSignUpGroup = pharmacyFooterSignUpGroup;
    this.pharmacyFooterSignupIcon = pharmacyFooterSignupIcon;
    this.pharmacyFooterSignupText = pharmacyFooterSignupText;
    this.pharmacyFooterWeAreListening = pharmacyFooterWeAreListening;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyFooterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyFooterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. With true, LayoutInflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.pharmacy_footer_fragment, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyFooterFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and leaves id at the ID that was not found,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.pharmacy_footer_app_feedback_group;
      Group pharmacyFooterAppFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterAppFeedbackGroup == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_customer_service;
      TextView pharmacyFooterCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterCustomerService == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_faqs;
      TextView pharmacyFooterFaqs = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterFaqs == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_how_to_pay_icon;
      ImageView pharmacyFooterHowToPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterHowToPayIcon == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_how_to_pay_text;
      TextView pharmacyFooterHowToPayText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterHowToPayText == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_leave_feedback;
      TextView pharmacyFooterLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_need_assistance;
      TextView pharmacyFooterNeedAssistance = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterNeedAssistance == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_questions_about_mp_text;
      TextView pharmacyFooterQuestionsAboutMpText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterQuestionsAboutMpText == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_signUp_group;
      Group pharmacyFooterSignUpGroup = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterSignUpGroup == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_signup_icon;
      ImageView pharmacyFooterSignupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterSignupIcon == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_signup_text;
      TextView pharmacyFooterSignupText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterSignupText == null) {
        break missingId;
      }

      id = R.id.pharmacy_footer_we_are_listening;
      TextView pharmacyFooterWeAreListening = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFooterWeAreListening == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException instead of producing a binding.
      return new PharmacyFooterFragmentBinding((ConstraintLayout) rootView,
          pharmacyFooterAppFeedbackGroup, pharmacyFooterCustomerService, pharmacyFooterFaqs,
          pharmacyFooterHowToPayIcon, pharmacyFooterHowToPayText, pharmacyFooterLeaveFeedback,
          pharmacyFooterNeedAssistance, pharmacyFooterQuestionsAboutMpText,
          pharmacyFooterSignUpGroup, pharmacyFooterSignupIcon, pharmacyFooterSignupText,
          pharmacyFooterWeAreListening);
    }
    // For example, if pharmacy_footer_faqs is missing, the first two lookups succeed, the third
    // breaks out with id set to that ID, and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
