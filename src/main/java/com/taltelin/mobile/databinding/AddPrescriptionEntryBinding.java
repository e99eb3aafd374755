/*
 * Holds typed references to the views of the add_prescription_entry layout, with a
 * ConstraintLayout root and two included sections wrapped in their own bindings. Each inflate
 * overload inflates the layout and hands the root to bind. bind looks up every required child by
 * ID in a fixed order and builds the instance through the private constructor. If a child is
 * absent, bind stops at the first missing ID and throws a NullPointerException naming it, so a
 * binding that is returned has every field set.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;

/**
 * No instance can exist unless every lookup in bind succeeds, because the constructor is private
 * and bind is its only caller.
 */
public final class AddPrescriptionEntryBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which callers use to display or attach the
   * whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottleTypeHeader;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final CheckBox easyOpenCheckbox;

  @NonNull
  public final CardView orderDetailsCard;

  @NonNull
  public final LinearLayout orderDetailsContainer;

  @NonNull
  public final TextView orderDetailsHeader;

  @NonNull
  public final KdsSpinner orderTypeSpinner;

  /**
   * The included patient_selector_container view is wrapped in its own binding, so its children
   * are reached through this field rather than as direct fields here.
   */
  @NonNull
  public final PatientProfileSelectorBinding patientSelectorContainer;

  @NonNull
  public final FrameLayout patientSelectorWrapper;

  /**
   * Same pattern for the pharmacy_content include; AddPrescriptionGuestEntryBinding holds a
   * binding of this same type.
   */
  @NonNull
  public final AddPrescriptionPharmacyDetailsBinding pharmacyContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView shippingInfoRecycler;

  private AddPrescriptionEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottleTypeHeader, @NonNull FrameLayout buttonContainer,
      @NonNull NestedScrollView content, @NonNull Button continueBtn,
      @NonNull CheckBox easyOpenCheckbox, @NonNull CardView orderDetailsCard,
      @NonNull LinearLayout orderDetailsContainer, @NonNull TextView orderDetailsHeader,
      @NonNull KdsSpinner orderTypeSpinner, @NonNull PatientProfileSelectorBinding patientSelectorContainer,
      @NonNull FrameLayout patientSelectorWrapper,
      @NonNull AddPrescriptionPharmacyDetailsBinding pharmacyContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView shippingInfoRecycler) {
    this.rootView = rootView;
    this.bottleTypeHeader = bottleTypeHeader;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.continueBtn = continueBtn;
    this.easyOpenCheckbox = easyOpenCheckbox;
    this.orderDetailsCard = orderDetailsCard;
    this.orderDetailsContainer = orderDetailsContainer;
    this.orderDetailsHeader = orderDetailsHeader;
    this.orderTypeSpinner = orderTypeSpinner;
    this.patientSelectorContainer = patientSelectorContainer;
    this.patientSelectorWrapper = patientSelectorWrapper;
    this.pharmacyContent = pharmacyContent;
    this.progressBar = progressBar;
    this.shippingInfoRecycler = shippingInfoRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
   * layout params, and the view is not attached anywhere.
   */
  @NonNull
  public static AddPrescriptionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are created for it, and attach is always
    // false, so the only place the root is added is the branch below. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.add_prescription_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which ID is reported when several are absent. For example, if
   * both content and progress_bar are missing, the lookups stop at content and the message names
   * content.
   */
  @NonNull
  public static AddPrescriptionEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The labeled block gives every failed check one shared exit: break skips the return, and id
    // still holds the ID that was just tried.
    missingId: {
      id = R.id.bottle_type_header;
      TextView bottleTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottleTypeHeader == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.easy_open_checkbox;
      CheckBox easyOpenCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (easyOpenCheckbox == null) {
        break missingId;
      }

      id = R.id.order_details_card;
      CardView orderDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCard == null) {
        break missingId;
      }

      id = R.id.order_details_container;
      LinearLayout orderDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContainer == null) {
        break missingId;
      }

      id = R.id.order_details_header;
      TextView orderDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsHeader == null) {
        break missingId;
      }

      id = R.id.order_type_spinner;
      KdsSpinner orderTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeSpinner == null) {
        break missingId;
      }

      id = R.id.patient_selector_container;
      // Looked up as a plain View and then passed to PatientProfileSelectorBinding.bind. That call
      // runs before patient_selector_wrapper is checked.
      View patientSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectorContainer == null) {
        break missingId;
      }
      PatientProfileSelectorBinding binding_patientSelectorContainer = PatientProfileSelectorBinding.bind(patientSelectorContainer);

      id = R.id.patient_selector_wrapper;
      FrameLayout patientSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectorWrapper == null) {
        break missingId;
      }

      id = R.id.pharmacy_content;
      View pharmacyContent = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyContent == null) {
        break missingId;
      }
      AddPrescriptionPharmacyDetailsBinding binding_pharmacyContent = AddPrescriptionPharmacyDetailsBinding.bind(pharmacyContent);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shipping_info_recycler;
      RecyclerView shippingInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a view of another type throws
      // ClassCastException here, after all the lookups have passed.
      return new AddPrescriptionEntryBinding((ConstraintLayout) rootView, bottleTypeHeader,
          buttonContainer, content, continueBtn, easyOpenCheckbox, orderDetailsCard,
          orderDetailsContainer, orderDetailsHeader, orderTypeSpinner,
          binding_patientSelectorContainer, patientSelectorWrapper, binding_pharmacyContent,
          progressBar, shippingInfoRecycler);
    }
    // getResourceName turns the numeric ID into its full name, ending for example in
    // id/easy_open_checkbox, so the message shows a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
