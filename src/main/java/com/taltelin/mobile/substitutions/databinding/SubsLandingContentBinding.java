/*
 * Holds typed references to the views of the inflated landing content layout: header, body and
 * time texts, a banner image, expiration and time labels, and a store details area with name and
 * address texts. It can be inflated on its own through inflate, or bound to a subtree through
 * bind, as FragmentSubstitutionsLandingBinding does for its nested section. bind checks all ten
 * views in a fixed order and throws a NullPointerException naming the first missing id. None is
 * optional, so every field of a built binding is non-null, and the root must be a LinearLayout.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.substitutions.R;

public final class SubsLandingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView landingBody;

  @NonNull
  public final TextView landingHeader;

  @NonNull
  public final TextView landingTimeBody;

  @NonNull
  public final ImageView subsBannerLogo;

  @NonNull
  public final TextView subsExpirationLabel;

  @NonNull
  public final TextView subsLandingMidHeader;

  @NonNull
  public final TextView subsLandingStoreAddr;

  /**
   * Typed as ConstraintLayout, while the other views here are texts or an image. bind fails on
   * this lookup if the view under the id is of another type.
   */
  @NonNull
  public final ConstraintLayout subsLandingStoreDetails;

  @NonNull
  public final TextView subsLandingStoreName;

  @NonNull
  public final TextView subsTimeRemainingLabel;

  /**
   * Private, so only bind creates instances, after confirming all ten views are present.
   */
  private SubsLandingContentBinding(@NonNull LinearLayout rootView, @NonNull TextView landingBody,
      @NonNull TextView landingHeader, @NonNull TextView landingTimeBody,
      @NonNull ImageView subsBannerLogo, @NonNull TextView subsExpirationLabel,
      @NonNull TextView subsLandingMidHeader, @NonNull TextView subsLandingStoreAddr,
      @NonNull ConstraintLayout subsLandingStoreDetails, @NonNull TextView subsLandingStoreName,
      @NonNull TextView subsTimeRemainingLabel) {
    this.rootView = rootView;
    this.landingBody = landingBody;
    this.landingHeader = landingHeader;
    this.landingTimeBody = landingTimeBody;
    this.subsBannerLogo = subsBannerLogo;
    this.subsExpirationLabel = subsExpirationLabel;
    this.subsLandingMidHeader = subsLandingMidHeader;
    this.subsLandingStoreAddr = subsLandingStoreAddr;
    this.subsLandingStoreDetails = subsLandingStoreDetails;
    this.subsLandingStoreName = subsLandingStoreName;
    this.subsTimeRemainingLabel = subsTimeRemainingLabel;
  }

  /**
   * root
   * @return the root LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * inflate
   * @return a new instance of SubsLandingContentBinding
   */
  @NonNull
  public static SubsLandingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, leaving the root detached from any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * inflate
   * @return a new instance of SubsLandingContentBinding
   */
  @NonNull
  public static SubsLandingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only on request, so bind always receives the
    // inflated root itself. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.subs_landing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * binds
   * @return a new instance of SubsLandingContentBinding
   */
  @NonNull
  public static SubsLandingContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so later views are not searched
      // once one is missing.
      id = R.id.landing_body;
      TextView landingBody = ViewBindings.findChildViewById(rootView, id);
      if (landingBody == null) {
        break missingId;
      }

      id = R.id.landing_header;
      TextView landingHeader = ViewBindings.findChildViewById(rootView, id);
      if (landingHeader == null) {
        break missingId;
      }

      id = R.id.landing_time_body;
      TextView landingTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (landingTimeBody == null) {
        break missingId;
      }

      id = R.id.subs_banner_logo;
      ImageView subsBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (subsBannerLogo == null) {
        break missingId;
      }

      id = R.id.subs_expiration_label;
      TextView subsExpirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (subsExpirationLabel == null) {
        break missingId;
      }

      id = R.id.subs_landing_mid_header;
      TextView subsLandingMidHeader = ViewBindings.findChildViewById(rootView, id);
      if (subsLandingMidHeader == null) {
        break missingId;
      }

      id = R.id.subs_landing_store_addr;
      TextView subsLandingStoreAddr = ViewBindings.findChildViewById(rootView, id);
      if (subsLandingStoreAddr == null) {
        break missingId;
      }

      id = R.id.subs_landing_store_details;
      // The lookup's result is assigned as ConstraintLayout, so a view of another type under this
      // id throws ClassCastException here instead of reaching the null check.
      ConstraintLayout subsLandingStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (subsLandingStoreDetails == null) {
        break missingId;
      }

      id = R.id.subs_landing_store_name;
      TextView subsLandingStoreName = ViewBindings.findChildViewById(rootView, id);
      if (subsLandingStoreName == null) {
        break missingId;
      }

      id = R.id.subs_time_remaining_label;
      TextView subsTimeRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (subsTimeRemainingLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new SubsLandingContentBinding((LinearLayout) rootView, landingBody, landingHeader,
          landingTimeBody, subsBannerLogo, subsExpirationLabel, subsLandingMidHeader,
          subsLandingStoreAddr, subsLandingStoreDetails, subsLandingStoreName,
          subsTimeRemainingLabel);
    }
    // Suppose the tree has every view except subs_time_remaining_label: the first nine checks
    // pass, id holds R.id.subs_time_remaining_label at the break, and the message names that
    // resource. When this binding is built from the landing layout, that exception propagates out
    // of FragmentSubstitutionsLandingBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
