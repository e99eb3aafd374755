/*
 * Gives typed access to the contact_us_fragment layout. Its NonFocusingScrollView root holds
 * several input fields of the Kds types, a spinner, a checkbox with its explanation text, two
 * buttons and a header TextView. Instances come from inflate, which inflates and then calls bind,
 * or from bind on an existing view. bind resolves each child by id in a fixed order and constructs
 * the binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. All fields are final and set once.
 */
package com.taltelin.mobile.customerfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.design.components.input.KdsTextAreaInput;
import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.customerfeedback.R;

public final class ContactUsFragmentBinding implements ViewBinding {
  /**
   * The root scroll view; customerServiceRootView below refers to this same object.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final KdsGenericInput customerServiceCardNumberField;

  @NonNull
  public final KdsTextAreaInput customerServiceCommentField;

  @NonNull
  public final KdsEmailInput customerServiceEmailField;

  @NonNull
  public final KdsNameInput customerServiceFirstNameField;

  @NonNull
  public final KdsNameInput customerServiceLastNameField;

  @NonNull
  public final KdsPhoneInput customerServicePhoneField;

  @NonNull
  public final KdsSpinner customerServiceReasonSpinner;

  /**
   * Not found by id but taken from the root passed to bind, so it is always the same view that
   * getRoot returns.
   */
  @NonNull
  public final NonFocusingScrollView customerServiceRootView;

  @NonNull
  public final TextView customerServiceShareDeviceInfoExplanationId;

  @NonNull
  public final CheckBox customerServiceShareDeviceInfoId;

  @NonNull
  public final Button customerServiceStoreIdSelector;

  @NonNull
  public final Button customerServiceSubmit;

  @NonNull
  public final TextView storeInformationHeader;

  /**
   * Private: reached only from bind, which supplies every argument after confirming it is
   * non-null.
   */
  private ContactUsFragmentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull KdsGenericInput customerServiceCardNumberField,
      @NonNull KdsTextAreaInput customerServiceCommentField,
      @NonNull KdsEmailInput customerServiceEmailField,
      @NonNull KdsNameInput customerServiceFirstNameField,
      @NonNull KdsNameInput customerServiceLastNameField,
      @NonNull KdsPhoneInput customerServicePhoneField,
      @NonNull KdsSpinner customerServiceReasonSpinner,
      @NonNull NonFocusingScrollView customerServiceRootView,
      @NonNull TextView customerServiceShareDeviceInfoExplanationId,
      @NonNull CheckBox customerServiceShareDeviceInfoId,
      @NonNull Button customerServiceStoreIdSelector, @NonNull Button customerServiceSubmit,
      @NonNull TextView storeInformationHeader) {
    this.rootView = rootView;
    this.customerServiceCardNumberField = customerServiceCardNumberField;
    this.customerServiceCommentField = customerServiceCommentField;
    this.customerServiceEmailField = customerServiceEmailField;
    this.customerServiceFirstNameField = customerServiceFirstNameField;
    this.customerServiceLastNameField = customerServiceLastNameField;
    this.customerServicePhoneField = customerServicePhoneField;
    this.customerServiceReasonSpinner = customerServiceReasonSpinner;
    this.customerServiceRootView = customerServiceRootView;
    this.customerServiceShareDeviceInfoExplanationId = customerServiceShareDeviceInfoExplanationId;
    this.customerServiceShareDeviceInfoId = customerServiceShareDeviceInfoId;
    this.customerServiceStoreIdSelector = customerServiceStoreIdSelector;
    this.customerServiceSubmit = customerServiceSubmit;
    this.storeInformationHeader = storeInformationHeader;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.contact_us_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing view and skips the
    // lookups after it. For example, if the card number, comment and email fields are found but
    // the first name field is not, id holds customer_service_first_name_field, and the last name,
    // phone and later views are never searched.
    missingId: {
      id = R.id.customer_service_card_number_field;
      KdsGenericInput customerServiceCardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceCardNumberField == null) {
        break missingId;
      }

      id = R.id.customer_service_comment_field;
      KdsTextAreaInput customerServiceCommentField = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceCommentField == null) {
        break missingId;
      }

      id = R.id.customer_service_email_field;
      KdsEmailInput customerServiceEmailField = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceEmailField == null) {
        break missingId;
      }

      id = R.id.customer_service_first_name_field;
      KdsNameInput customerServiceFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceFirstNameField == null) {
        break missingId;
      }

      id = R.id.customer_service_last_name_field;
      KdsNameInput customerServiceLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLastNameField == null) {
        break missingId;
      }

      id = R.id.customer_service_phone_field;
      KdsPhoneInput customerServicePhoneField = ViewBindings.findChildViewById(rootView, id);
      if (customerServicePhoneField == null) {
        break missingId;
      }

      id = R.id.customer_service_reason_spinner;
      KdsSpinner customerServiceReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceReasonSpinner == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed and id is not
      // changed. If the explanation lookup that follows fails, id names that view, not the root.
      NonFocusingScrollView customerServiceRootView = (NonFocusingScrollView) rootView;

      id = R.id.customer_service_share_device_info_explanation_id;
      TextView customerServiceShareDeviceInfoExplanationId = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceShareDeviceInfoExplanationId == null) {
        break missingId;
      }

      id = R.id.customer_service_share_device_info_id;
      // findChildViewById returns a generic result that is cast to the declared type here. A view
      // of another type under this id therefore causes a ClassCastException rather than the
      // missing-id error.
      CheckBox customerServiceShareDeviceInfoId = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceShareDeviceInfoId == null) {
        break missingId;
      }

      id = R.id.customer_service_store_id_selector;
      Button customerServiceStoreIdSelector = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceStoreIdSelector == null) {
        break missingId;
      }

      id = R.id.customer_service_submit;
      Button customerServiceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceSubmit == null) {
        break missingId;
      }

      id = R.id.store_information_header;
      TextView storeInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeInformationHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a NonFocusingScrollView; the same root fills both
      // rootView and customerServiceRootView.
      return new ContactUsFragmentBinding((NonFocusingScrollView) rootView,
          customerServiceCardNumberField, customerServiceCommentField, customerServiceEmailField,
          customerServiceFirstNameField, customerServiceLastNameField, customerServicePhoneField,
          customerServiceReasonSpinner, customerServiceRootView,
          customerServiceShareDeviceInfoExplanationId, customerServiceShareDeviceInfoId,
          customerServiceStoreIdSelector, customerServiceSubmit, storeInformationHeader);
    }
    // Reached only by a break above; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
