/*
 * Wraps the prescription list's header row: inflate builds the view tree and hands its root to
 * bind, which finds the one header text view and stores it beside the FrameLayout root. A missing
 * child makes bind throw instead of returning a partial object.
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

public final class RefillListSelectPrescriptionHeaderVhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  private RefillListSelectPrescriptionHeaderVhBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillListSelectPrescriptionHeaderVhBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillListSelectPrescriptionHeaderVhBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's own root for bind; when attachToParent is
    // true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.refill_list_select_prescription_header_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillListSelectPrescriptionHeaderVhBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found, so a root of another type fails
      // here with ClassCastException rather than the missing-view error.
      return new RefillListSelectPrescriptionHeaderVhBinding((FrameLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
