/*
 * Binds a single row layout that holds one allergy TextView inside a FrameLayout root. inflate
 * builds R.layout.patient_profile_allergy_view_holder, and bind finds allergy_text by id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PatientProfileAllergyViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allergyText;

  private PatientProfileAllergyViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allergyText) {
    this.rootView = rootView;
    this.allergyText = allergyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientProfileAllergyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientProfileAllergyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params from that parent
    // without adding it, and the row root is returned.
    View root = inflater.inflate(R.layout.patient_profile_allergy_view_holder, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientProfileAllergyViewHolderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // There is only one lookup, so a break here always reports allergy_text.
    missingId: {
      id = R.id.allergy_text;
      TextView allergyText = ViewBindings.findChildViewById(rootView, id);
      if (allergyText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; another root type throws ClassCastException.
      return new PatientProfileAllergyViewHolderBinding((FrameLayout) rootView, allergyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
