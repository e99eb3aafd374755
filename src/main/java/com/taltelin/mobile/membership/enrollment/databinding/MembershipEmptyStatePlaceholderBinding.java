/*
 * Binds a ConstraintLayout holding two text views, a title and a description. bind requires both
 * and reports the first missing one by resource name. inflate is a thin path from
 * membership_empty_state_placeholder to bind.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.membership.enrollment.R;

public final class MembershipEmptyStatePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noMembershipsPlaceholderDescription;

  @NonNull
  public final TextView noMembershipsPlaceholderTitle;

  private MembershipEmptyStatePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noMembershipsPlaceholderDescription,
      @NonNull TextView noMembershipsPlaceholderTitle) {
    this.rootView = rootView;
    this.noMembershipsPlaceholderDescription = noMembershipsPlaceholderDescription;
    this.noMembershipsPlaceholderTitle = noMembershipsPlaceholderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipEmptyStatePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipEmptyStatePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the binding's root the placeholder layout itself.
    View root = inflater.inflate(R.layout.membership_empty_state_placeholder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipEmptyStatePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is checked before the title, so if both are missing the message names
      // no_memberships_placeholder_description.
      id = R.id.no_memberships_placeholder_description;
      TextView noMembershipsPlaceholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (noMembershipsPlaceholderDescription == null) {
        break missingId;
      }

      id = R.id.no_memberships_placeholder_title;
      TextView noMembershipsPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (noMembershipsPlaceholderTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new MembershipEmptyStatePlaceholderBinding((ConstraintLayout) rootView,
          noMembershipsPlaceholderDescription, noMembershipsPlaceholderTitle);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
