/*
 * Holds typed references to the views of the address entry layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated tree straight to bind. bind looks up each child ID and throws
 * a NullPointerException naming the first one absent. Otherwise it hands the root and all thirteen
 * child views to the private constructor, so every public field is set once and is never null
 * afterwards.
 */
package com.taltelin.mobile.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.design.components.input.KdsTextAreaInput;
import com.taltelin.mobile.addressbook.R;

public final class AddressEntryFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and filled only by the constructor from bind's lookups. The
   * layout must hold a view of the declared type under each ID; a view of another type fails with
   * a ClassCastException in bind when the generic lookup result is assigned.
   */
  @NonNull
  public final KdsGenericInput addressEntryAddressOne;

  @NonNull
  public final KdsGenericInput addressEntryAddressTwo;

  @NonNull
  public final KdsGenericInput addressEntryCity;

  @NonNull
  public final KdsTextAreaInput addressEntryDeliveryNotes;

  @NonNull
  public final Button addressEntryEditButton;

  @NonNull
  public final TextView addressEntryExclusiveSavingsMessage;

  @NonNull
  public final LinearLayout addressEntryMailingAddressLayout;

  @NonNull
  public final SwitchCompat addressEntryMailingAddressSwitch;

  @NonNull
  public final Button addressEntrySaveButton;

  @NonNull
  public final FrameLayout addressEntrySavingsCircle;

  @NonNull
  public final ImageView addressEntrySavingsImage;

  @NonNull
  public final KdsSpinner addressEntryStateOrProvince;

  @NonNull
  public final KdsGenericInput addressEntryZipcode;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private AddressEntryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull KdsGenericInput addressEntryAddressOne,
      @NonNull KdsGenericInput addressEntryAddressTwo, @NonNull KdsGenericInput addressEntryCity,
      @NonNull KdsTextAreaInput addressEntryDeliveryNotes, @NonNull Button addressEntryEditButton,
      @NonNull TextView addressEntryExclusiveSavingsMessage,
      @NonNull LinearLayout addressEntryMailingAddressLayout,
      @NonNull SwitchCompat addressEntryMailingAddressSwitch, @NonNull Button addressEntrySaveButton,
      @NonNull FrameLayout addressEntrySavingsCircle, @NonNull ImageView addressEntrySavingsImage,
      @NonNull KdsSpinner addressEntryStateOrProvince,
      @NonNull KdsGenericInput addressEntryZipcode) {
    this.rootView = rootView;
    this.addressEntryAddressOne = addressEntryAddressOne;
    this.addressEntryAddressTwo = addressEntryAddressTwo;
    this.addressEntryCity = addressEntryCity;
    this.addressEntryDeliveryNotes = addressEntryDeliveryNotes;
    this.addressEntryEditButton = addressEntryEditButton;
    this.addressEntryExclusiveSavingsMessage = addressEntryExclusiveSavingsMessage;
    this.addressEntryMailingAddressLayout = addressEntryMailingAddressLayout;
    this.addressEntryMailingAddressSwitch = addressEntryMailingAddressSwitch;
    this.addressEntrySaveButton = addressEntrySaveButton;
    this.addressEntrySavingsCircle = addressEntrySavingsCircle;
    this.addressEntrySavingsImage = addressEntrySavingsImage;
    this.addressEntryStateOrProvince = addressEntryStateOrProvince;
    this.addressEntryZipcode = addressEntryZipcode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand. A non-null parent still lets
   * the inflater build layout parameters for the root. attachToParent true with a null parent
   * makes parent.addView throw a NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static AddressEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means inflate runs the same missing-view check as a direct
    // call to bind.
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root; any other root type makes the cast in the final
   * return throw a ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static AddressEntryFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this labelled block
    // leaves exactly the failing ID for the message below.
    missingId: {
      id = R.id.address_entry_address_one;
      KdsGenericInput addressEntryAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryAddressOne == null) {
        break missingId;
      }

      id = R.id.address_entry_address_two;
      KdsGenericInput addressEntryAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryAddressTwo == null) {
        break missingId;
      }

      id = R.id.address_entry_city;
      KdsGenericInput addressEntryCity = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryCity == null) {
        break missingId;
      }

      id = R.id.address_entry_delivery_notes;
      KdsTextAreaInput addressEntryDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.address_entry_edit_button;
      Button addressEntryEditButton = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryEditButton == null) {
        break missingId;
      }

      id = R.id.address_entry_exclusive_savings_message;
      TextView addressEntryExclusiveSavingsMessage = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryExclusiveSavingsMessage == null) {
        break missingId;
      }

      id = R.id.address_entry_mailing_address_layout;
      LinearLayout addressEntryMailingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryMailingAddressLayout == null) {
        break missingId;
      }

      id = R.id.address_entry_mailing_address_switch;
      SwitchCompat addressEntryMailingAddressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryMailingAddressSwitch == null) {
        break missingId;
      }

      id = R.id.address_entry_save_button;
      Button addressEntrySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (addressEntrySaveButton == null) {
        break missingId;
      }

      id = R.id.address_entry_savings_circle;
      FrameLayout addressEntrySavingsCircle = ViewBindings.findChildViewById(rootView, id);
      if (addressEntrySavingsCircle == null) {
        break missingId;
      }

      id = R.id.address_entry_savings_image;
      ImageView addressEntrySavingsImage = ViewBindings.findChildViewById(rootView, id);
      if (addressEntrySavingsImage == null) {
        break missingId;
      }

      id = R.id.address_entry_state_or_province;
      KdsSpinner addressEntryStateOrProvince = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryStateOrProvince == null) {
        break missingId;
      }

      id = R.id.address_entry_zipcode;
      KdsGenericInput addressEntryZipcode = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryZipcode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new AddressEntryFragmentBinding((ScrollView) rootView, addressEntryAddressOne,
          addressEntryAddressTwo, addressEntryCity, addressEntryDeliveryNotes,
          addressEntryEditButton, addressEntryExclusiveSavingsMessage,
          addressEntryMailingAddressLayout, addressEntryMailingAddressSwitch,
          addressEntrySaveButton, addressEntrySavingsCircle, addressEntrySavingsImage,
          addressEntryStateOrProvince, addressEntryZipcode);
    }
    // Example: if the city input is absent, the two address lookups succeed and the block is left
    // with id set to R.id.address_entry_city. getResourceName gives its full name in
    // package:type/entry form, ending in id/address_entry_city, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
