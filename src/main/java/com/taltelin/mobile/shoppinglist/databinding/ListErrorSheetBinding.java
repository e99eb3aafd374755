/*
 * Binds the list error sheet layout. inflate builds R.layout.list_error_sheet, and bind fetches
 * five required children by id: a chevron image, error title and description texts, and primary
 * and secondary KdsStatefulButton instances. These are stored with the ConstraintLayout root in
 * final fields, so nothing is rebound after construction. The first missing child stops binding
 * with a NullPointerException naming its id.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.shoppinglist.R;

public final class ListErrorSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronMark;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final KdsStatefulButton primaryButton;

  @NonNull
  public final KdsStatefulButton secondaryButton;

  /**
   * Private; bind is the only path to an instance and calls this only once every view was found.
   */
  private ListErrorSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronMark, @NonNull TextView errorDescription,
      @NonNull TextView errorTitle, @NonNull KdsStatefulButton primaryButton,
      @NonNull KdsStatefulButton secondaryButton) {
    this.rootView = rootView;
    this.chevronMark = chevronMark;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListErrorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListErrorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand if asked, so bind always receives this
    // sheet's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_error_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListErrorSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit that reports the id most recently
    // assigned.
    missingId: {
      id = R.id.chevron_mark;
      ImageView chevronMark = ViewBindings.findChildViewById(rootView, id);
      if (chevronMark == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.primary_button;
      KdsStatefulButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      KdsStatefulButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListErrorSheetBinding((ConstraintLayout) rootView, chevronMark, errorDescription,
          errorTitle, primaryButton, secondaryButton);
    }
    // Example: a layout without secondary_button passes four checks, breaks with id set to
    // R.id.secondary_button, and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
