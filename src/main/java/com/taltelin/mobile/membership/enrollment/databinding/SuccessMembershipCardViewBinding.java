/*
 * Gives typed access to the seven child views of a card layout rooted at a CardView, so callers
 * can set text and add content without lookups. inflate builds the tree and passes it to bind.
 * bind resolves the children in a fixed order and stops at the first missing one with a
 * NullPointerException that names its resource. bind works just as well on a view inflated
 * elsewhere, as long as its root is a CardView.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.membership.enrollment.R;

/**
 * Fields are final and set only by the private constructor, so a binding always refers to the
 * views that existed when bind ran; inflating again requires a new binding.
 */
public final class SuccessMembershipCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView membershipEndDate;

  @NonNull
  public final TextView membershipEndDateTitle;

  @NonNull
  public final TextView membershipStartDate;

  @NonNull
  public final TextView membershipStartDateTitle;

  @NonNull
  public final TextView membershipTitle;

  @NonNull
  public final LinearLayout successMembershipBenefitsLayout;

  private SuccessMembershipCardViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView membershipEndDate,
      @NonNull TextView membershipEndDateTitle, @NonNull TextView membershipStartDate,
      @NonNull TextView membershipStartDateTitle, @NonNull TextView membershipTitle,
      @NonNull LinearLayout successMembershipBenefitsLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.membershipEndDate = membershipEndDate;
    this.membershipEndDateTitle = membershipEndDateTitle;
    this.membershipStartDate = membershipStartDate;
    this.membershipStartDateTitle = membershipStartDateTitle;
    this.membershipTitle = membershipTitle;
    this.successMembershipBenefitsLayout = successMembershipBenefitsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessMembershipCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML layout params on the CardView root are ignored and the card is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessMembershipCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself rather than the
    // parent, which the CardView cast in bind needs. Attachment happens separately, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.success_membership_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessMembershipCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The seven lookups run in the declared order, and the first null decides which id the message
    // reports. For example, if membership_start_date and membership_title are both absent, id
    // still holds membership_start_date when the block breaks, so only that name is reported.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.membership_end_date;
      TextView membershipEndDate = ViewBindings.findChildViewById(rootView, id);
      if (membershipEndDate == null) {
        break missingId;
      }

      id = R.id.membership_end_date_title;
      TextView membershipEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipEndDateTitle == null) {
        break missingId;
      }

      id = R.id.membership_start_date;
      TextView membershipStartDate = ViewBindings.findChildViewById(rootView, id);
      if (membershipStartDate == null) {
        break missingId;
      }

      id = R.id.membership_start_date_title;
      TextView membershipStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipStartDateTitle == null) {
        break missingId;
      }

      id = R.id.membership_title;
      TextView membershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipTitle == null) {
        break missingId;
      }

      id = R.id.success_membership_benefits_layout;
      LinearLayout successMembershipBenefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (successMembershipBenefitsLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the CardView cast throws
      // ClassCastException if the root is any other type.
      return new SuccessMembershipCardViewBinding((CardView) rootView, linearLayout,
          membershipEndDate, membershipEndDateTitle, membershipStartDate, membershipStartDateTitle,
          membershipTitle, successMembershipBenefitsLayout);
    }
    // The resource entry name is used instead of the raw int so the failing view can be read in
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
