/*
 * Binds an error dialog layout with a chevron image, a title, a description and two stateful
 * buttons, all required, under a ConstraintLayout root. Inflate creates the views and calls bind.
 * Bind finds the five children in a fixed order and builds the binding only when every one is
 * present. If any is missing, it throws a NullPointerException naming that view's resource.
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

// clang-format off
public final class DialogErrorWithVerticalButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronMark;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  /**
   * Both buttons share the design library's stateful button type and differ only by id, so each is
   * found separately by its own id.
   */
  @NonNull
  public final KdsStatefulButton primaryButton;

  @NonNull
  public final KdsStatefulButton secondaryButton;

  private DialogErrorWithVerticalButtonsBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogErrorWithVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until a container is chosen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorWithVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params; the
    // explicit addView below then attaches only on request. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_error_with_vertical_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorWithVerticalButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Order of lookups decides which id is reported: with both chevron_mark and error_title
      // missing, the message names chevron_mark.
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

      // The root is cast to ConstraintLayout only after all lookups pass, so a wrong root type
      // with all children present fails here.
      return new DialogErrorWithVerticalButtonsBinding((ConstraintLayout) rootView, chevronMark,
          errorDescription, errorTitle, primaryButton, secondaryButton);
    }
    // Runs only after a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
