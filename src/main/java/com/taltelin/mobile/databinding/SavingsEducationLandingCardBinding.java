/*
 * Holds the views of the savings education landing card layout: a CardView root containing an
 * inner ConstraintLayout, a header, a description, a link text and an icon. Both inflate overloads
 * end in bind, which resolves all five children in a fixed order and builds the object only when
 * every one is present. A layout lacking any of them raises NullPointerException naming the first
 * absent id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SavingsEducationLandingCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView educationCardDescriptionTv;

  @NonNull
  public final TextView educationCardHeaderTv;

  @NonNull
  public final ImageView educationCardIcon;

  @NonNull
  public final TextView educationCardLinkTv;

  /**
   * The inner ConstraintLayout is looked up by id like the other children. This differs from the
   * CardView root, which is kept separately and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout savingsEducationCardCl;

  private SavingsEducationLandingCardBinding(@NonNull CardView rootView,
      @NonNull TextView educationCardDescriptionTv, @NonNull TextView educationCardHeaderTv,
      @NonNull ImageView educationCardIcon, @NonNull TextView educationCardLinkTv,
      @NonNull ConstraintLayout savingsEducationCardCl) {
    this.rootView = rootView;
    this.educationCardDescriptionTv = educationCardDescriptionTv;
    this.educationCardHeaderTv = educationCardHeaderTv;
    this.educationCardIcon = educationCardIcon;
    this.educationCardLinkTv = educationCardLinkTv;
    this.savingsEducationCardCl = savingsEducationCardCl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsEducationLandingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no container layout params for the root, and the card
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsEducationLandingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so it happens only on request; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.savings_education_landing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsEducationLandingCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error reports. If both the description and the icon are
      // missing, the block breaks at education_card_description_tv first.
      id = R.id.education_card_description_tv;
      TextView educationCardDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (educationCardDescriptionTv == null) {
        break missingId;
      }

      id = R.id.education_card_header_tv;
      TextView educationCardHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (educationCardHeaderTv == null) {
        break missingId;
      }

      id = R.id.education_card_icon;
      ImageView educationCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (educationCardIcon == null) {
        break missingId;
      }

      id = R.id.education_card_link_tv;
      TextView educationCardLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (educationCardLinkTv == null) {
        break missingId;
      }

      id = R.id.savings_education_card_cl;
      ConstraintLayout savingsEducationCardCl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationCardCl == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast after all five lookups
      // succeed.
      return new SavingsEducationLandingCardBinding((CardView) rootView, educationCardDescriptionTv,
          educationCardHeaderTv, educationCardIcon, educationCardLinkTv, savingsEducationCardCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
