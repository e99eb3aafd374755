/*
 * Binds the patient-profile failure layout, rooted at a LinearLayout, to a message text and two
 * retry buttons. The inflate overloads build the view tree and hand its root to bind. bind
 * requires all three children and throws a NullPointerException naming the first one missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyPatientProfileFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button tryAgainLater;

  @NonNull
  public final Button tryAgainNow;

  private PharmacyPatientProfileFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull Button tryAgainLater, @NonNull Button tryAgainNow) {
    this.rootView = rootView;
    this.message = message;
    this.tryAgainLater = tryAgainLater;
    this.tryAgainNow = tryAgainNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyPatientProfileFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyPatientProfileFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root; the explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_patient_profile_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyPatientProfileFailureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run message, try-later button, then try-now button. A failure stops at the first
    // null, so a layout missing both buttons is reported as missing try_again_later only.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.try_again_later;
      Button tryAgainLater = ViewBindings.findChildViewById(rootView, R.id.try_again_later);
      if (tryAgainLater == null) {
        break missingId;
      }

      id = R.id.try_again_now;
      Button tryAgainNow = ViewBindings.findChildViewById(rootView, R.id.try_again_now);
      if (tryAgainNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PharmacyPatientProfileFailureBinding((LinearLayout) rootView, message,
          tryAgainLater, tryAgainNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
