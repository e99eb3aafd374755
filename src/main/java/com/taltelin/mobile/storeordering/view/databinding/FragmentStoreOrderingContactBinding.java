/*
 * Turns the contact-step layout into an object holding typed references to its views: the name and
 * phone inputs, the email and SMS opt-in checkboxes, the email and header text, a card, a
 * carrier-charges text and a loading indicator. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and either returns a fully populated
 * instance or throws, naming the first id it could not find. An instance holds nothing beyond
 * these final view references, so callers read and change the views directly.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.mobile.storeordering.view.R;

/**
 * Only bind can create an instance, because the constructor is private, so every public field here
 * is non-null for the life of the object.
 */
public final class FragmentStoreOrderingContactBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carrierChargesTextView;

  @NonNull
  public final CardView contactCard;

  @NonNull
  public final TextView contactEmailAddress;

  @NonNull
  public final TextView contactHeader;

  @NonNull
  public final CheckBox contactInfoEmailOptinCheckbox;

  @NonNull
  public final KdsNameInput contactInfoName;

  @NonNull
  public final KdsPhoneInput contactInfoPhoneField;

  @NonNull
  public final CheckBox contactInfoSmsOptinCheckbox;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingIndicator;

  /**
   * Stores references only; no lookup or check happens here, because bind has already confirmed
   * each view exists.
   */
  private FragmentStoreOrderingContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carrierChargesTextView, @NonNull CardView contactCard,
      @NonNull TextView contactEmailAddress, @NonNull TextView contactHeader,
      @NonNull CheckBox contactInfoEmailOptinCheckbox, @NonNull KdsNameInput contactInfoName,
      @NonNull KdsPhoneInput contactInfoPhoneField, @NonNull CheckBox contactInfoSmsOptinCheckbox,
      @NonNull KdsLoadingIndicatorCircular loadingIndicator) {
    this.rootView = rootView;
    this.carrierChargesTextView = carrierChargesTextView;
    this.contactCard = contactCard;
    this.contactEmailAddress = contactEmailAddress;
    this.contactHeader = contactHeader;
    this.contactInfoEmailOptinCheckbox = contactInfoEmailOptinCheckbox;
    this.contactInfoName = contactInfoName;
    this.contactInfoPhoneField = contactInfoPhoneField;
    this.contactInfoSmsOptinCheckbox = contactInfoSmsOptinCheckbox;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container;
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentStoreOrderingContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root's layout
    // parameters are built from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_store_ordering_contact, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderingContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookups run in a fixed order, which decides which id is reported when several views are
    // absent.
    missingId: {
      id = R.id.carrier_charges_text_view;
      // findChildViewById searches below the root, so a view nested at any depth under it is
      // found.
      TextView carrierChargesTextView = ViewBindings.findChildViewById(rootView, id);
      if (carrierChargesTextView == null) {
        break missingId;
      }

      id = R.id.contact_card;
      CardView contactCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCard == null) {
        break missingId;
      }

      id = R.id.contact_email_address;
      TextView contactEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailAddress == null) {
        break missingId;
      }

      id = R.id.contact_header;
      TextView contactHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactHeader == null) {
        break missingId;
      }

      id = R.id.contact_info_email_optin_checkbox;
      CheckBox contactInfoEmailOptinCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoEmailOptinCheckbox == null) {
        break missingId;
      }

      id = R.id.contact_info_name;
      KdsNameInput contactInfoName = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoName == null) {
        break missingId;
      }

      id = R.id.contact_info_phone_field;
      KdsPhoneInput contactInfoPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoPhoneField == null) {
        break missingId;
      }

      id = R.id.contact_info_sms_optin_checkbox;
      CheckBox contactInfoSmsOptinCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSmsOptinCheckbox == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      KdsLoadingIndicatorCircular loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentStoreOrderingContactBinding((LinearLayout) rootView, carrierChargesTextView,
          contactCard, contactEmailAddress, contactHeader, contactInfoEmailOptinCheckbox,
          contactInfoName, contactInfoPhoneField, contactInfoSmsOptinCheckbox, loadingIndicator);
    }
    // getResourceName gives the full package:type/entry form, so if contact_card were absent while
    // carrier_charges_text_view was present, the message would end with "id/contact_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
