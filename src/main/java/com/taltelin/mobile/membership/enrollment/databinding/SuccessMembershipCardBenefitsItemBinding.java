/*
 * Binds a single benefit row layout, an icon beside a title, to typed fields so a caller can fill
 * each row without searching the view tree. inflate creates the row and delegates to bind, which
 * finds both children by id and throws if either is missing. The root is cast to ConstraintLayout,
 * so the layout must use that type at its top.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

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

import com.taltelin.mobile.membership.enrollment.R;

public final class SuccessMembershipCardBenefitsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView membershipCardIcon;

  @NonNull
  public final TextView membershipCardItemTitle;

  private SuccessMembershipCardBenefitsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView membershipCardIcon, @NonNull TextView membershipCardItemTitle) {
    this.rootView = rootView;
    this.membershipCardIcon = membershipCardIcon;
    this.membershipCardItemTitle = membershipCardItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessMembershipCardBenefitsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params on the root are dropped; use the three-argument form
    // when the row's size and margins must come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessMembershipCardBenefitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, its layout params apply even without attaching. If attachToParent
    // is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.success_membership_card_benefits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessMembershipCardBenefitsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The icon is checked first, so when both views are absent the message names
    // membership_card_icon.
    missingId: {
      id = R.id.membership_card_icon;
      ImageView membershipCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardIcon == null) {
        break missingId;
      }

      id = R.id.membership_card_item_title;
      TextView membershipCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardItemTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SuccessMembershipCardBenefitsItemBinding((ConstraintLayout) rootView,
          membershipCardIcon, membershipCardItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
