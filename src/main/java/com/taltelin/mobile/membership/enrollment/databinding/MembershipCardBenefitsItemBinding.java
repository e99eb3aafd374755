/*
 * Binds one benefits item layout: an icon, a title and a body text inside a ConstraintLayout.
 * inflate builds the tree from membership_card_benefits_item, and bind looks up all three
 * children. If any is missing, bind fails with a NullPointerException that names the first missing
 * id.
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

public final class MembershipCardBenefitsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView membershipCardIcon;

  @NonNull
  public final TextView membershipCardItemText;

  @NonNull
  public final TextView membershipCardItemTitle;

  private MembershipCardBenefitsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView membershipCardIcon, @NonNull TextView membershipCardItemText,
      @NonNull TextView membershipCardItemTitle) {
    this.rootView = rootView;
    this.membershipCardIcon = membershipCardIcon;
    this.membershipCardItemText = membershipCardItemText;
    this.membershipCardItemTitle = membershipCardItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardBenefitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is returned unattached and its root layout params from the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardBenefitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens by hand so that root
    // stays the item's own ConstraintLayout.
    View root = inflater.inflate(R.layout.membership_card_benefits_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipCardBenefitsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was not found.
    // With the icon missing, the message names membership_card_icon even if the texts are also
    // missing.
    missingId: {
      id = R.id.membership_card_icon;
      ImageView membershipCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardIcon == null) {
        break missingId;
      }

      id = R.id.membership_card_item_text;
      TextView membershipCardItemText = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardItemText == null) {
        break missingId;
      }

      id = R.id.membership_card_item_title;
      TextView membershipCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new MembershipCardBenefitsItemBinding((ConstraintLayout) rootView,
          membershipCardIcon, membershipCardItemText, membershipCardItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
