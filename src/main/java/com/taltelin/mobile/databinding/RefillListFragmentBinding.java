/*
 * Binds the refill list screen, a ConstraintLayout root whose children include a button area, an
 * empty-state text, a prescription count, a progress bar, a list and an included patient selector.
 * The inflate overloads inflate the layout and can add it to a parent before calling bind. bind
 * resolves the children in a fixed order. For the included selector it finds the view by ID and
 * wraps it in its own PatientProfileSelectorBinding. If any ID is missing, bind throws with that
 * resource's name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RefillListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView emptyTextView;

  /**
   * A nested binding rather than a View; the selector's own views are reached through this object.
   */
  @NonNull
  public final PatientProfileSelectorBinding patientSelectorContainer;

  @NonNull
  public final FrameLayout patientSelectorWrapper;

  @NonNull
  public final TextView prescriptionsCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView refillListRecycler;

  /**
   * Private; bind supplies every argument, including the nested selector binding, only after all
   * lookups succeed.
   */
  private RefillListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button continueBtn,
      @NonNull TextView emptyTextView, @NonNull PatientProfileSelectorBinding patientSelectorContainer,
      @NonNull FrameLayout patientSelectorWrapper, @NonNull TextView prescriptionsCount,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView refillListRecycler) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.continueBtn = continueBtn;
    this.emptyTextView = emptyTextView;
    this.patientSelectorContainer = patientSelectorContainer;
    this.patientSelectorWrapper = patientSelectorWrapper;
    this.prescriptionsCount = prescriptionsCount;
    this.progressBar = progressBar;
    this.refillListRecycler = refillListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout attributes get no parent layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind works on the screen root, not on the parent.
    View root = inflater.inflate(R.layout.refill_list_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillListFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the error path can report which view was missing.
    int id;
    // A failed lookup breaks out to the throw below; the block ends only in the return.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.patient_selector_container;
      // Found as a plain View because its concrete type is left to the nested binding's bind.
      View patientSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectorContainer == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything this call raises surfaces before a missing
      // patient_selector_wrapper or later view would be reported.
      PatientProfileSelectorBinding binding_patientSelectorContainer = PatientProfileSelectorBinding.bind(patientSelectorContainer);

      id = R.id.patient_selector_wrapper;
      FrameLayout patientSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectorWrapper == null) {
        break missingId;
      }

      id = R.id.prescriptions_count;
      TextView prescriptionsCount = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsCount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refill_list_recycler;
      RecyclerView refillListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refillListRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RefillListFragmentBinding((ConstraintLayout) rootView, buttonContainer,
          continueBtn, emptyTextView, binding_patientSelectorContainer, patientSelectorWrapper,
          prescriptionsCount, progressBar, refillListRecycler);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
