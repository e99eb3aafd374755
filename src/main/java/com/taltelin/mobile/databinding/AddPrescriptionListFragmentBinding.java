/*
 * Binds the add_prescription_list_fragment layout, a ConstraintLayout root holding a
 * FloatingActionButton, a FrameLayout button container, a continue Button, a ProgressBar and a
 * RecyclerView. inflate passes the inflated root to bind. bind requires all five children, checked
 * in a fixed order, and throws a NullPointerException naming the first absent ID. Otherwise it
 * returns a binding whose public fields point at those views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taltelin.mobile.R;

/**
 * This binding holds no nested bindings, so every public field is a direct view, and an instance
 * is built only after all five lookups succeed.
 */
public final class AddPrescriptionListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addPrescriptionBtn;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private AddPrescriptionListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addPrescriptionBtn, @NonNull FrameLayout buttonContainer,
      @NonNull Button continueBtn, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addPrescriptionBtn = addPrescriptionBtn;
    this.buttonContainer = buttonContainer;
    this.continueBtn = continueBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its layout_ attributes and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attach is always false. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.add_prescription_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order. A layout lacking only recycler_view passes the first four checks
   * and fails at the last, with the message naming recycler_view. If add_prescription_btn and
   * progress_bar are both absent, add_prescription_btn is named, because it is checked first.
   */
  @NonNull
  public static AddPrescriptionListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_prescription_btn;
      FloatingActionButton addPrescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPrescriptionBtn == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddPrescriptionListFragmentBinding((ConstraintLayout) rootView, addPrescriptionBtn,
          buttonContainer, continueBtn, progressBar, recyclerView);
    }
    // Turns the numeric ID left in id into its resource name, so the exception message names the
    // missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
