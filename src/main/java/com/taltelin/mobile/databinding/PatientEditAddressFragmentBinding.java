/*
 * Binds the edit-address screen. inflate builds R.layout.patient_edit_address_fragment under a
 * LinearLayout root, and bind resolves the button container, the included address form, the save
 * button, a placeholder view and the progress bar. The form is exposed as a
 * PatientEditAddressFormBinding, so callers reach its inputs through editAddressForm rather than
 * by id from this class.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PatientEditAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * A nested binding, not a View; its getRoot() is the form's CardView.
   */
  @NonNull
  public final PatientEditAddressFormBinding editAddressForm;

  @NonNull
  public final Button editAddressSaveBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ProgressBar progressBar;

  private PatientEditAddressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull PatientEditAddressFormBinding editAddressForm,
      @NonNull Button editAddressSaveBtn, @NonNull View emptyView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.editAddressForm = editAddressForm;
    this.editAddressSaveBtn = editAddressSaveBtn;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientEditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does any attaching, so the
    // LinearLayout root is returned.
    View root = inflater.inflate(R.layout.patient_edit_address_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientEditAddressFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The lookup order is fixed: btn_container, edit_address_form, edit_address_save_btn,
    // empty_view, then progress_bar. The first one that is null is reported.
    missingId: {
      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.edit_address_form;
      View editAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (editAddressForm == null) {
        break missingId;
      }
      // Binding the form here means a child missing inside the form throws from
      // PatientEditAddressFormBinding.bind before the save button, the placeholder and the
      // progress bar are even looked up.
      PatientEditAddressFormBinding binding_editAddressForm = PatientEditAddressFormBinding.bind(editAddressForm);

      id = R.id.edit_address_save_btn;
      Button editAddressSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAddressSaveBtn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new PatientEditAddressFragmentBinding((LinearLayout) rootView, btnContainer,
          binding_editAddressForm, editAddressSaveBtn, emptyView, progressBar);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
