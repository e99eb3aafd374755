/*
 * Binds the filter selection layout shown when there are no options, exposing a done button, a
 * description text and the container that holds them. inflate creates the tree and bind resolves
 * the two views it looks up. If either is absent, bind fails with that id's resource name.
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

public final class ActivityFilterSelectionNoOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  /**
   * Same object as getRoot(); bind assigns it from the root instead of searching the children.
   */
  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView noMembershipsPlaceholderDescription;

  private ActivityFilterSelectionNoOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button doneButton, @NonNull LinearLayout filterContainer,
      @NonNull TextView noMembershipsPlaceholderDescription) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.filterContainer = filterContainer;
    this.noMembershipsPlaceholderDescription = noMembershipsPlaceholderDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterSelectionNoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterSelectionNoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter_selection_no_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterSelectionNoOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The filter container is the root layout itself, which a search of the root's children
      // would never return, so the root is cast directly; a root that is not a LinearLayout raises
      // ClassCastException.
      LinearLayout filterContainer = (LinearLayout) rootView;

      id = R.id.no_memberships_placeholder_description;
      TextView noMembershipsPlaceholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (noMembershipsPlaceholderDescription == null) {
        break missingId;
      }

      return new ActivityFilterSelectionNoOptionsBinding((LinearLayout) rootView, doneButton,
          filterContainer, noMembershipsPlaceholderDescription);
    }
    // Reached only through a break, when id holds the first view not found; for example
    // no_memberships_placeholder_description when only the button is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
