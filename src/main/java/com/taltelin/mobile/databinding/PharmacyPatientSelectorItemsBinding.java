/*
 * Wraps an inflated patient-selector list layout and exposes its root FrameLayout, a RecyclerView
 * and a LinearLayout as final fields. Either inflate method builds the view tree and hands the
 * root to bind. bind looks up both children by ID and throws a NullPointerException naming the
 * first ID it cannot find. bind can also be called directly on a view inflated elsewhere.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyPatientSelectorItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView allItemsId;

  @NonNull
  public final LinearLayout noItemsId;

  private PharmacyPatientSelectorItemsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView allItemsId, @NonNull LinearLayout noItemsId) {
    this.rootView = rootView;
    this.allItemsId = allItemsId;
    this.noItemsId = noItemsId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyPatientSelectorItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyPatientSelectorItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it. Adding the root to the parent happens separately, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.pharmacy_patient_selector_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyPatientSelectorItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing child. For example, if allItemsId is found but noItemsId is not, the error reports
    // noItemsId.
    missingId: {
      id = R.id.allItemsId;
      RecyclerView allItemsId = ViewBindings.findChildViewById(rootView, id);
      if (allItemsId == null) {
        break missingId;
      }

      id = R.id.noItemsId;
      LinearLayout noItemsId = ViewBindings.findChildViewById(rootView, id);
      if (noItemsId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new PharmacyPatientSelectorItemsBinding((FrameLayout) rootView, allItemsId, noItemsId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
