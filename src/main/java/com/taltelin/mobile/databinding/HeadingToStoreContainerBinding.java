/*
 * Binds the heading-to-store layout to typed fields: a ConstraintLayout root with a KdsStepper, a
 * heading text and a view_list text. inflate builds the tree from heading_to_store_container and
 * calls bind. bind looks up the children in order, casts the root into headingToStore, and throws
 * with the name of the first missing id. The root cast sits between lookups, so the order of
 * checks decides which failure is reported.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.R;

public final class HeadingToStoreContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsStepper addToListStepperView;

  /**
   * Same object as the root, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout headingToStore;

  @NonNull
  public final TextView headingToStoreText;

  @NonNull
  public final TextView viewList;

  private HeadingToStoreContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsStepper addToListStepperView, @NonNull ConstraintLayout headingToStore,
      @NonNull TextView headingToStoreText, @NonNull TextView viewList) {
    this.rootView = rootView;
    this.addToListStepperView = addToListStepperView;
    this.headingToStore = headingToStore;
    this.headingToStoreText = headingToStoreText;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadingToStoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadingToStoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.heading_to_store_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadingToStoreContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id and view_list come from the com.dratetia.mobile R class, while headingToStoreText
      // uses com.taltelin.mobile R, so both classes must match this layout.
      id = com.dratetia.mobile.R.id.add_to_list_stepper_view;
      KdsStepper addToListStepperView = ViewBindings.findChildViewById(rootView, id);
      if (addToListStepperView == null) {
        break missingId;
      }

      // A wrong root type throws ClassCastException here, after a missing stepper would already
      // have been reported but before headingToStoreText or view_list are checked.
      ConstraintLayout headingToStore = (ConstraintLayout) rootView;

      // This id is spelled in camel case unlike the others, so the layout must keep that exact
      // spelling for the lookup to match.
      id = R.id.headingToStoreText;
      TextView headingToStoreText = ViewBindings.findChildViewById(rootView, id);
      if (headingToStoreText == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.view_list;
      TextView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      return new HeadingToStoreContainerBinding((ConstraintLayout) rootView,
          addToListStepperView, headingToStore, headingToStoreText, viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
