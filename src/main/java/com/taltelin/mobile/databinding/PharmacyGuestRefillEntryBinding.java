/*
 * Binds the views of the pharmacy_guest_refill_entry layout to typed fields, so callers do not
 * look them up themselves. Both inflate overloads end in bind. bind looks up nine child views by
 * id in a fixed order and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Instances come only from bind, so every field holds a view found under the same
 * root. A missing view throws an exception naming its id instead of giving a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.mobile.R;

public final class PharmacyGuestRefillEntryBinding implements ViewBinding {
  /**
   * The view that bind received, after its cast; getRoot returns it typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addRxBtn;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final KdsPhoneInput patientPhoneEditText;

  @NonNull
  public final KdsPhoneInput pharmacyPhoneEditText;

  @NonNull
  public final RecyclerView prescriptionRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchPharmacy;

  private PharmacyGuestRefillEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addRxBtn, @NonNull FrameLayout btnContainer,
      @NonNull NestedScrollView contentContainer, @NonNull Button continueButton,
      @NonNull KdsPhoneInput patientPhoneEditText, @NonNull KdsPhoneInput pharmacyPhoneEditText,
      @NonNull RecyclerView prescriptionRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView searchPharmacy) {
    this.rootView = rootView;
    this.addRxBtn = addRxBtn;
    this.btnContainer = btnContainer;
    this.contentContainer = contentContainer;
    this.continueButton = continueButton;
    this.patientPhoneEditText = patientPhoneEditText;
    this.pharmacyPhoneEditText = pharmacyPhoneEditText;
    this.prescriptionRecyclerView = prescriptionRecyclerView;
    this.progressBar = progressBar;
    this.searchPharmacy = searchPharmacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyGuestRefillEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyGuestRefillEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is still passed so LayoutInflater builds the
    // root's layout params for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pharmacy_guest_refill_entry, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PharmacyGuestRefillEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if add_rx_btn is found but btn_container is not, id is R.id.btn_container when
    // control reaches the throw.
    missingId: {
      id = R.id.add_rx_btn;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is why every lookup is checked before the next.
      Button addRxBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRxBtn == null) {
        break missingId;
      }

      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.patient_phone_edit_text;
      KdsPhoneInput patientPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (patientPhoneEditText == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_edit_text;
      KdsPhoneInput pharmacyPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneEditText == null) {
        break missingId;
      }

      id = R.id.prescription_recycler_view;
      RecyclerView prescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_pharmacy;
      TextView searchPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (searchPharmacy == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, after all nine lookups have passed.
      return new PharmacyGuestRefillEntryBinding((ConstraintLayout) rootView, addRxBtn, btnContainer,
          contentContainer, continueButton, patientPhoneEditText, pharmacyPhoneEditText,
          prescriptionRecyclerView, progressBar, searchPharmacy);
    }
    // getResourceName turns the int id into its package:type/entry name, one ending in
    // id/btn_container in the example above, so the message shows the layout id rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
