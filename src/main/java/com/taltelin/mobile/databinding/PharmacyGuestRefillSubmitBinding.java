/*
 * Binds the views of the pharmacy_guest_refill_submit layout to typed fields, including one nested
 * binding for the pharmacy_info block. Both inflate overloads end in bind. bind looks up twelve
 * child views by id in a fixed order and wraps the pharmacy_info view in
 * RxTrackerStatusPharmacyDetailsBinding. It then hands everything, with the root cast to
 * ConstraintLayout, to the private constructor. A missing view stops the lookups and throws with
 * that view's resource name, so a binding is either complete or not created.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyGuestRefillSubmitBinding implements ViewBinding {
  /**
   * The view that bind received, after its cast; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final Button continueButton;

  /**
   * This button and soonestRadioBtn are looked up by their own ids under the root, not through
   * radioGroup, and bind requires each of them separately.
   */
  @NonNull
  public final RadioButton defaultRadioBtn;

  /**
   * Holds a binding object rather than a view: bind passes the view found under pharmacy_info to
   * RxTrackerStatusPharmacyDetailsBinding.bind and stores the result here.
   */
  @NonNull
  public final RxTrackerStatusPharmacyDetailsBinding pharmacyInfo;

  @NonNull
  public final FrameLayout pharmacyInfoContainer;

  @NonNull
  public final TextView pickInformationHeader;

  @NonNull
  public final TextView pickInformationSubHeader;

  @NonNull
  public final RecyclerView prescriptionRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton soonestRadioBtn;

  private PharmacyGuestRefillSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull NestedScrollView contentContainer,
      @NonNull Button continueButton, @NonNull RadioButton defaultRadioBtn,
      @NonNull RxTrackerStatusPharmacyDetailsBinding pharmacyInfo,
      @NonNull FrameLayout pharmacyInfoContainer, @NonNull TextView pickInformationHeader,
      @NonNull TextView pickInformationSubHeader, @NonNull RecyclerView prescriptionRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton soonestRadioBtn) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.contentContainer = contentContainer;
    this.continueButton = continueButton;
    this.defaultRadioBtn = defaultRadioBtn;
    this.pharmacyInfo = pharmacyInfo;
    this.pharmacyInfoContainer = pharmacyInfoContainer;
    this.pickInformationHeader = pickInformationHeader;
    this.pickInformationSubHeader = pickInformationSubHeader;
    this.prescriptionRecyclerView = prescriptionRecyclerView;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.soonestRadioBtn = soonestRadioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyGuestRefillSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyGuestRefillSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only supplies layout params for the root, and any
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.pharmacy_guest_refill_submit, parent, false);
    // A true attachToParent needs a non-null parent; a null parent here fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PharmacyGuestRefillSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the failed view. For example, if every
    // view through default_radio_btn is found and pharmacy_info is not, id is R.id.pharmacy_info
    // at the throw.
    missingId: {
      id = R.id.btn_container;
      // findChildViewById searches under rootView and returns null when no view has the id, hence
      // the check after every lookup.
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

      id = R.id.default_radio_btn;
      RadioButton defaultRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultRadioBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_info;
      // Found as a plain View because the field keeps the nested binding built from it, not this
      // view.
      View pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it surfaces ahead
      // of a missing pharmacy_info_container or any later view.
      RxTrackerStatusPharmacyDetailsBinding binding_pharmacyInfo = RxTrackerStatusPharmacyDetailsBinding.bind(pharmacyInfo);

      id = R.id.pharmacy_info_container;
      FrameLayout pharmacyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoContainer == null) {
        break missingId;
      }

      id = R.id.pick_information_header;
      TextView pickInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickInformationHeader == null) {
        break missingId;
      }

      id = R.id.pick_information_sub_header;
      TextView pickInformationSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickInformationSubHeader == null) {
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

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.soonest_radio_btn;
      RadioButton soonestRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (soonestRadioBtn == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other type,
      // after all twelve lookups have passed.
      return new PharmacyGuestRefillSubmitBinding((ConstraintLayout) rootView, btnContainer,
          contentContainer, continueButton, defaultRadioBtn, binding_pharmacyInfo,
          pharmacyInfoContainer, pickInformationHeader, pickInformationSubHeader,
          prescriptionRecyclerView, progressBar, radioGroup, soonestRadioBtn);
    }
    // getResourceName gives the package:type/entry form of the id, ending in id/pharmacy_info in
    // the example above, so the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
