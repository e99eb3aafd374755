/*
 * Holds typed references to the views of the prescription history screen layout: a patient card
 * with its text, logo and switch views, plus a progress bar and a recycler view. Inflate builds
 * the view tree and hands it to bind, which looks up nine children by ID in a fixed order. Bind
 * calls the private constructor only after every lookup succeeds, so a binding either has every
 * field filled or is never returned. The getRoot method returns the LinearLayout that bind cast
 * the root to.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PrescriptionHistoryFragmentBinding implements ViewBinding {
  /**
   * The type is fixed by the cast in bind; a root of any other class makes bind throw
   * ClassCastException, and only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView patientCard;

  @NonNull
  public final ConstraintLayout patientContainer;

  @NonNull
  public final TextView patientDob;

  @NonNull
  public final TextView patientGender;

  @NonNull
  public final ImageView patientLogo;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final Button patientSwitch;

  @NonNull
  public final ProgressBar prescriptionHistoryProgress;

  @NonNull
  public final RecyclerView prescriptionHistoryRecycler;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private PrescriptionHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView patientCard, @NonNull ConstraintLayout patientContainer,
      @NonNull TextView patientDob, @NonNull TextView patientGender, @NonNull ImageView patientLogo,
      @NonNull TextView patientName, @NonNull Button patientSwitch,
      @NonNull ProgressBar prescriptionHistoryProgress,
      @NonNull RecyclerView prescriptionHistoryRecycler) {
    this.rootView = rootView;
    this.patientCard = patientCard;
    this.patientContainer = patientContainer;
    this.patientDob = patientDob;
    this.patientGender = patientGender;
    this.patientLogo = patientLogo;
    this.patientName = patientName;
    this.patientSwitch = patientSwitch;
    this.prescriptionHistoryProgress = prescriptionHistoryProgress;
    this.prescriptionHistoryRecycler = prescriptionHistoryRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent;
    // parent, when given, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.prescription_history_fragment, parent, false);
    if (attachToParent) {
      // The root is added after inflation rather than by the inflater, so the same root is bound
      // whether or not it is attached; attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.patient_card;
      // findChildViewById searches below rootView, not rootView itself, and returns null for a
      // root that is not a ViewGroup, so such a root ends at the throw naming patient_card.
      CardView patientCard = ViewBindings.findChildViewById(rootView, id);
      if (patientCard == null) {
        break missingId;
      }

      id = R.id.patient_container;
      ConstraintLayout patientContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientContainer == null) {
        break missingId;
      }

      id = R.id.patient_dob;
      TextView patientDob = ViewBindings.findChildViewById(rootView, id);
      if (patientDob == null) {
        break missingId;
      }

      id = R.id.patient_gender;
      TextView patientGender = ViewBindings.findChildViewById(rootView, id);
      if (patientGender == null) {
        break missingId;
      }

      id = R.id.patient_logo;
      ImageView patientLogo = ViewBindings.findChildViewById(rootView, id);
      if (patientLogo == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_switch;
      Button patientSwitch = ViewBindings.findChildViewById(rootView, id);
      if (patientSwitch == null) {
        break missingId;
      }

      id = R.id.prescription_history_progress;
      ProgressBar prescriptionHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionHistoryProgress == null) {
        break missingId;
      }

      id = R.id.prescription_history_recycler;
      RecyclerView prescriptionHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionHistoryRecycler == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast of rootView is the last check.
      return new PrescriptionHistoryFragmentBinding((LinearLayout) rootView, patientCard,
          patientContainer, patientDob, patientGender, patientLogo, patientName, patientSwitch,
          prescriptionHistoryProgress, prescriptionHistoryRecycler);
    }
    // With patient_dob and patient_name both absent, the chain stops at patient_dob, so id holds
    // that ID and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
