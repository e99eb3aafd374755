/*
 * Holds direct references to the views of the patient profile screen so callers can reach them
 * without id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind checks every required id in a fixed order and returns a new instance only when all of them
 * are found; otherwise it throws a NullPointerException naming the first missing id. The selector
 * card inside the layout is bound through PatientProfileSelectorBinding.bind, so that card's own
 * required views are checked within the same call. All fields are final and set once in the
 * private constructor, so an instance does not change after bind returns.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class PatientProfileFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressesOnFile;

  @NonNull
  public final TextView allergiesTitle;

  @NonNull
  public final TextView allergiesValue;

  @NonNull
  public final TextView billingInformation;

  @NonNull
  public final View billingRuler;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView contactNotifications;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Button importCardButton;

  @NonNull
  public final TextView insuranceAllergiesWarning;

  @NonNull
  public final TextView insuranceTitle;

  @NonNull
  public final TextView insuranceValue;

  /**
   * This field is not a view but the binding of the included selector card. Its children are
   * reached as patientSelectorContainer.patientName and so on, and its root through getRoot().
   */
  @NonNull
  public final PatientProfileSelectorBinding patientSelectorContainer;

  @NonNull
  public final KdsGenericInput pharmacyProfileShopperCardId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rewardsHeaderText;

  @NonNull
  public final TextView rewardsSubtext;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView shippingAndBillingInfoHeader;

  /**
   * Takes references that bind has already checked for null; it does no checks itself.
   */
  private PatientProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressesOnFile, @NonNull TextView allergiesTitle,
      @NonNull TextView allergiesValue, @NonNull TextView billingInformation,
      @NonNull View billingRuler, @NonNull FrameLayout buttonContainer,
      @NonNull TextView contactNotifications, @NonNull NestedScrollView contentContainer,
      @NonNull Guideline guideLine, @NonNull Button importCardButton,
      @NonNull TextView insuranceAllergiesWarning, @NonNull TextView insuranceTitle,
      @NonNull TextView insuranceValue, @NonNull PatientProfileSelectorBinding patientSelectorContainer,
      @NonNull KdsGenericInput pharmacyProfileShopperCardId, @NonNull ProgressBar progressBar,
      @NonNull TextView rewardsHeaderText, @NonNull TextView rewardsSubtext,
      @NonNull Button saveButton, @NonNull TextView shippingAndBillingInfoHeader) {
    this.rootView = rootView;
    this.addressesOnFile = addressesOnFile;
    this.allergiesTitle = allergiesTitle;
    this.allergiesValue = allergiesValue;
    this.billingInformation = billingInformation;
    this.billingRuler = billingRuler;
    this.buttonContainer = buttonContainer;
    this.contactNotifications = contactNotifications;
    this.contentContainer = contentContainer;
    this.guideLine = guideLine;
    this.importCardButton = importCardButton;
    this.insuranceAllergiesWarning = insuranceAllergiesWarning;
    this.insuranceTitle = insuranceTitle;
    this.insuranceValue = insuranceValue;
    this.patientSelectorContainer = patientSelectorContainer;
    this.pharmacyProfileShopperCardId = pharmacyProfileShopperCardId;
    this.progressBar = progressBar;
    this.rewardsHeaderText = rewardsHeaderText;
    this.rewardsSubtext = rewardsSubtext;
    this.saveButton = saveButton;
    this.shippingAndBillingInfoHeader = shippingAndBillingInfoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, cast to ConstraintLayout; no view is
    // created here.
    return rootView;
  }

  @NonNull
  public static PatientProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a parent and is not attached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // inflater returns the layout's own root rather than the parent. That root is what bind needs,
    // so attaching is done separately below.
    View root = inflater.inflate(R.layout.patient_profile_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id in id before looking it up, so a break leaves id holding the view
    // that was not found. For example, if addresses_on_file and allergies_title are present but
    // allergies_value is absent, the third check breaks and the message names allergies_value;
    // later views are never checked.
    missingId: {
      id = R.id.addresses_on_file;
      // The lookup searches below rootView and the result takes the type of the variable it is
      // assigned to. A view of another class under this id fails with ClassCastException rather
      // than the missing-view error.
      TextView addressesOnFile = ViewBindings.findChildViewById(rootView, id);
      if (addressesOnFile == null) {
        break missingId;
      }

      id = R.id.allergies_title;
      TextView allergiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (allergiesTitle == null) {
        break missingId;
      }

      id = R.id.allergies_value;
      TextView allergiesValue = ViewBindings.findChildViewById(rootView, id);
      if (allergiesValue == null) {
        break missingId;
      }

      id = R.id.billing_information;
      TextView billingInformation = ViewBindings.findChildViewById(rootView, id);
      if (billingInformation == null) {
        break missingId;
      }

      id = R.id.billing_ruler;
      View billingRuler = ViewBindings.findChildViewById(rootView, id);
      if (billingRuler == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contact_notifications;
      TextView contactNotifications = ViewBindings.findChildViewById(rootView, id);
      if (contactNotifications == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.import_card_button;
      Button importCardButton = ViewBindings.findChildViewById(rootView, id);
      if (importCardButton == null) {
        break missingId;
      }

      id = R.id.insurance_allergies_warning;
      TextView insuranceAllergiesWarning = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAllergiesWarning == null) {
        break missingId;
      }

      id = R.id.insurance_title;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.insurance_value;
      TextView insuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (insuranceValue == null) {
        break missingId;
      }

      id = R.id.patient_selector_container;
      // Found as a plain View because it is handed to the nested binding rather than stored.
      View patientSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectorContainer == null) {
        break missingId;
      }
      // The nested bind runs its own checks. If a selector child is missing, it throws from there,
      // naming that child, before the remaining views of this layout are looked up. It also casts
      // the found view to CardView.
      PatientProfileSelectorBinding binding_patientSelectorContainer = PatientProfileSelectorBinding.bind(patientSelectorContainer);

      id = R.id.pharmacy_profile_shopper_card_id;
      KdsGenericInput pharmacyProfileShopperCardId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyProfileShopperCardId == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewards_header_text;
      TextView rewardsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHeaderText == null) {
        break missingId;
      }

      id = R.id.rewards_subtext;
      TextView rewardsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSubtext == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shipping_and_billing_info_header;
      TextView shippingAndBillingInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (shippingAndBillingInfoHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new PatientProfileFragmentBinding((ConstraintLayout) rootView, addressesOnFile,
          allergiesTitle, allergiesValue, billingInformation, billingRuler, buttonContainer,
          contactNotifications, contentContainer, guideLine, importCardButton,
          insuranceAllergiesWarning, insuranceTitle, insuranceValue, binding_patientSelectorContainer,
          pharmacyProfileShopperCardId, progressBar, rewardsHeaderText, rewardsSubtext, saveButton,
          shippingAndBillingInfoHeader);
    }
    // Turns the numeric id into its full resource name so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause and a missing view
    // surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
