/*
 * Holds the views of the pickup pharmacy details screen: the chosen pharmacy's name, two address
 * lines and phone number, a location button, date and time pickers, a promise-time error message,
 * a progress bar, a button container and a continue button, all reached from a ConstraintLayout
 * root. inflate turns the layout into views and calls bind, which looks up the twelve required
 * children in turn and fails on the first one absent. A successful bind returns an object whose
 * fields are final, so screen code can update widgets through them without looking ids up again.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsDatePicker;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;

public final class RefillPickupPharmacyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelectOrChangeLocation;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final KdsDatePicker datePicker;

  @NonNull
  public final TextView pharmacyAddressLine;

  @NonNull
  public final TextView pharmacyAddressLine2;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyPhoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final KdsMessage promiseTimeError;

  @NonNull
  public final KdsSpinner timePicker;

  private RefillPickupPharmacyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelectOrChangeLocation, @NonNull FrameLayout buttonContainer,
      @NonNull CardView contentCard, @NonNull Button continueBtn, @NonNull KdsDatePicker datePicker,
      @NonNull TextView pharmacyAddressLine, @NonNull TextView pharmacyAddressLine2,
      @NonNull TextView pharmacyName, @NonNull TextView pharmacyPhoneNumber,
      @NonNull ProgressBar progressBar, @NonNull KdsMessage promiseTimeError,
      @NonNull KdsSpinner timePicker) {
    this.rootView = rootView;
    this.btnSelectOrChangeLocation = btnSelectOrChangeLocation;
    this.buttonContainer = buttonContainer;
    this.contentCard = contentCard;
    this.continueBtn = continueBtn;
    this.datePicker = datePicker;
    this.pharmacyAddressLine = pharmacyAddressLine;
    this.pharmacyAddressLine2 = pharmacyAddressLine2;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhoneNumber = pharmacyPhoneNumber;
    this.progressBar = progressBar;
    this.promiseTimeError = promiseTimeError;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillPickupPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: the root is inflated with a null parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillPickupPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's own ConstraintLayout, not parent;
    // passing parent still lets its layout params apply, and the manual addView keeps the attach
    // option while needing a non-null parent.
    View root = inflater.inflate(R.layout.refill_pickup_pharmacy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillPickupPharmacyDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Children are checked in the same order the fields are declared; the first null stops the
      // block, so later views are not looked up at all.
      id = R.id.btn_select_or_change_location;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another type throws ClassCastException here rather than the
      // missing-view error.
      TextView btnSelectOrChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOrChangeLocation == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content_card;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // The KdsDatePicker and KdsSpinner lookups, like the others, need the layout to declare
      // those classes or subclasses at these ids.
      KdsDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // bind checks only that a view with this id exists, not whether it is visible, so the error
      // message view must be present in the layout at all times.
      id = R.id.promise_time_error;
      KdsMessage promiseTimeError = ViewBindings.findChildViewById(rootView, id);
      if (promiseTimeError == null) {
        break missingId;
      }

      id = R.id.time_picker;
      KdsSpinner timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes last; a root of another type passes every
      // lookup and then fails here with ClassCastException.
      return new RefillPickupPharmacyDetailsBinding((ConstraintLayout) rootView,
          btnSelectOrChangeLocation, buttonContainer, contentCard, continueBtn, datePicker,
          pharmacyAddressLine, pharmacyAddressLine2, pharmacyName, pharmacyPhoneNumber, progressBar,
          promiseTimeError, timePicker);
    }
    // getResourceName turns the failed id into its full package:type/name form, so the message
    // points at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
