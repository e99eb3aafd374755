/*
 * Binds the add_prescription_pharmacy_details layout, rooted in a LinearLayout, to nine typed
 * child fields. These cover the pharmacy's name, two address lines and phone, a header, a location
 * button, and a promise-time header, value and KdsMessage. inflate turns the layout resource into
 * a view tree and hands its root to bind. bind resolves each id in turn and returns a binding only
 * when all nine are present. Callers then reach the views through the public final fields and
 * reach the root through getRoot.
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

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class AddPrescriptionPharmacyDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelectOrChangeLocation;

  @NonNull
  public final TextView pharmacyAddressLine;

  @NonNull
  public final TextView pharmacyAddressLine2;

  @NonNull
  public final TextView pharmacyHeader;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyPhoneNumber;

  /**
   * Typed as KdsMessage, so the view carrying promise_time_error must be that class or a subclass.
   * The generic result of findChildViewById is cast to it on assignment.
   */
  @NonNull
  public final KdsMessage promiseTimeError;

  @NonNull
  public final TextView promiseTimeHeader;

  @NonNull
  public final TextView promiseTimeValue;

  private AddPrescriptionPharmacyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSelectOrChangeLocation, @NonNull TextView pharmacyAddressLine,
      @NonNull TextView pharmacyAddressLine2, @NonNull TextView pharmacyHeader,
      @NonNull TextView pharmacyName, @NonNull TextView pharmacyPhoneNumber,
      @NonNull KdsMessage promiseTimeError, @NonNull TextView promiseTimeHeader,
      @NonNull TextView promiseTimeValue) {
    this.rootView = rootView;
    this.btnSelectOrChangeLocation = btnSelectOrChangeLocation;
    this.pharmacyAddressLine = pharmacyAddressLine;
    this.pharmacyAddressLine2 = pharmacyAddressLine2;
    this.pharmacyHeader = pharmacyHeader;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhoneNumber = pharmacyPhoneNumber;
    this.promiseTimeError = promiseTimeError;
    this.promiseTimeHeader = promiseTimeHeader;
    this.promiseTimeValue = promiseTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, because attachToRoot is always
    // false. Attaching happens separately afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_prescription_pharmacy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrescriptionPharmacyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the nine lookups stores its id in id before searching. A break therefore carries the
    // id of the first null, in field order. For example, if pharmacy_name and promise_time_value
    // are both absent, only pharmacy_name is reported.
    missingId: {
      id = R.id.btn_select_or_change_location;
      TextView btnSelectOrChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOrChangeLocation == null) {
        break missingId;
      }

      id = R.id.pharmacy_address_line;
      TextView pharmacyAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressLine == null) {
        break missingId;
      }

      id = R.id.pharmacy_address_line2;
      TextView pharmacyAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressLine2 == null) {
        break missingId;
      }

      id = R.id.pharmacy_header;
      TextView pharmacyHeader = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyHeader == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_number;
      TextView pharmacyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.promise_time_error;
      KdsMessage promiseTimeError = ViewBindings.findChildViewById(rootView, id);
      if (promiseTimeError == null) {
        break missingId;
      }

      id = R.id.promise_time_header;
      TextView promiseTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (promiseTimeHeader == null) {
        break missingId;
      }

      id = R.id.promise_time_value;
      TextView promiseTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (promiseTimeValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views, so the constructor never
      // receives a null child.
      return new AddPrescriptionPharmacyDetailsBinding((LinearLayout) rootView,
          btnSelectOrChangeLocation, pharmacyAddressLine, pharmacyAddressLine2, pharmacyHeader,
          pharmacyName, pharmacyPhoneNumber, promiseTimeError, promiseTimeHeader, promiseTimeValue);
    }
    // Converts the int id to its resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
