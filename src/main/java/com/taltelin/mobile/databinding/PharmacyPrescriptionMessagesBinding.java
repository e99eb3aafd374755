/*
 * Binds the prescription-messages layout, whose root LinearLayout is exposed both through getRoot
 * and through a public field, alongside one TextView for the message. inflate builds the layout
 * and calls bind. bind checks that the TextView is present and throws a NullPointerException
 * naming its ID if it is not.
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

public final class PharmacyPrescriptionMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prescriptionMessageId;

  /**
   * Refers to the same object as rootView, so changes made through this field also change the view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout prescriptionsMessagesParentLayoutId;

  private PharmacyPrescriptionMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prescriptionMessageId,
      @NonNull LinearLayout prescriptionsMessagesParentLayoutId) {
    this.rootView = rootView;
    this.prescriptionMessageId = prescriptionMessageId;
    this.prescriptionsMessagesParentLayoutId = prescriptionsMessagesParentLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyPrescriptionMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyPrescriptionMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from it without
    // adding it; the add happens below, only on request.
    View root = inflater.inflate(R.layout.pharmacy_prescription_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyPrescriptionMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the message TextView is looked up by ID, so it is the only ID a failure can report.
      id = R.id.prescription_message_id;
      TextView prescriptionMessageId = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionMessageId == null) {
        break missingId;
      }

      // The parent layout is the root view itself
      LinearLayout prescriptionsMessagesParentLayoutId = (LinearLayout) rootView;

      // The one cast LinearLayout fills both the root argument and the parent-layout argument. A
      // root of any other type fails earlier, at the cast.
      return new PharmacyPrescriptionMessagesBinding(prescriptionsMessagesParentLayoutId, prescriptionMessageId, prescriptionsMessagesParentLayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
