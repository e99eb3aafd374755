/*
 * Wraps the pharmacy_unlinked_patient_dialog layout so callers reach its two buttons and two text
 * views as fields rather than by repeated lookups. Both inflate overloads end in bind, which
 * either finds all four children by id or throws. So any returned instance holds every view, and
 * its fields are set once in the private constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyUnlinkedPatientDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final Button enrollBtn;

  private PharmacyUnlinkedPatientDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull TextView dialogBody, @NonNull TextView dialogHeader,
      @NonNull Button enrollBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogBody = dialogBody;
    this.dialogHeader = dialogHeader;
    this.enrollBtn = enrollBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyUnlinkedPatientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyUnlinkedPatientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and handed to bind.
    // Parent is still passed so the root takes its layout params from it.
    View root = inflater.inflate(R.layout.pharmacy_unlinked_patient_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyUnlinkedPatientDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The first lookup that fails breaks out with id still set. For example, if cancel_btn is
    // found but dialog_body is not, id is R.id.dialog_body and the exception message carries that
    // resource name.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.enroll_btn;
      Button enrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (enrollBtn == null) {
        break missingId;
      }

      return new PharmacyUnlinkedPatientDialogBinding((ConstraintLayout) rootView, cancelBtn,
          dialogBody, dialogHeader, enrollBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
