/*
 * Binds the patient_bottom_sheet_list layout, exposing its LinearLayout root and the RecyclerView
 * with id recycler. bind is the only way an instance is built, called directly or through either
 * inflate overload.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding for com.taltelin.mobile:layout/patient_bottom_sheet_list.
 */
public final class PatientBottomSheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private PatientBottomSheetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no layout parameters from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding separately keeps the returned view the sheet's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.patient_bottom_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientBottomSheetListBinding bind(@NonNull View rootView) {
    // id of the first required child view that could not be found
    int id;
    // Leaving by the break means recycler was not found below the root, and id then names it for
    // the message.
    missingId: {
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new PatientBottomSheetListBinding((LinearLayout) rootView, recycler);
    }
    // For a missing list, the message reads Missing required view with ID:
    // com.taltelin.mobile:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
