/*
 * Binds the blank rx tracker layout, which has one required text view under a LinearLayout root.
 * inflate creates the tree without attaching it, adds it to the parent only when asked, and passes
 * it to bind. bind finds the text view by ID or throws a NullPointerException carrying that ID's
 * resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRxTrackerBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyRxTrackerBlankText;

  private PharmacyRxTrackerBlankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyRxTrackerBlankText) {
    this.rootView = rootView;
    this.pharmacyRxTrackerBlankText = pharmacyRxTrackerBlankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRxTrackerBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRxTrackerBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pharmacy_rx_tracker_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRxTrackerBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pharmacy_rx_tracker_blank_text;
      TextView pharmacyRxTrackerBlankText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerBlankText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new PharmacyRxTrackerBlankBinding((LinearLayout) rootView, pharmacyRxTrackerBlankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
