/*
 * Binds the membership information landing screen to typed fields under a ConstraintLayout root.
 * The screen has an address row with an update link, a welcome banner, and a membership list with
 * its loading indicator, failure message and empty-state placeholder. inflate builds the layout
 * and passes its root to bind, which finds each required view by id and stops at the first missing
 * one with an exception naming it. The empty-state placeholder is an included section bound
 * through its own binding class; every other field is a direct view reference.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.membership.enrollment.R;

public final class FragmentMembershipInformationLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TextView enrollmentAddress;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass for bind's typed
   * lookup to succeed.
   */
  @NonNull
  public final TextView enrollmentAddressLayout;

  @NonNull
  public final TextView enrollmentAddressUpdateLink;

  @NonNull
  public final CardView enrollmentBannerCardView;

  @NonNull
  public final ImageView enrollmentBannerKroji;

  @NonNull
  public final TextView enrollmentBannerMembershipDetails;

  @NonNull
  public final TextView enrollmentBannerWelcomeText;

  @NonNull
  public final TextView enrollmentBannerWelcomeTitle;

  @NonNull
  public final LinearLayoutCompat enrollmentLayout;

  @NonNull
  public final AppCompatImageView enrollmentLocationIcon;

  @NonNull
  public final NestedScrollView enrollmentScrollView;

  @NonNull
  public final KdsLoadingIndicatorCircular getMembershipsLoadingIndicator;

  @NonNull
  public final KdsMessage membershipCallFailedMessage;

  @NonNull
  public final RecyclerView membershipRecyclerView;

  /**
   * A binding rather than a view; the placeholder's root is reached through that binding's
   * getRoot.
   */
  @NonNull
  public final MembershipEmptyStatePlaceholderBinding noMembershipsPlaceholder;

  /**
   * Held as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View relativeLayout;

  /**
   * Receives the root twice, as rootView and as coordinatorLayout, both coming from bind.
   */
  private FragmentMembershipInformationLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull TextView enrollmentAddress,
      @NonNull TextView enrollmentAddressLayout, @NonNull TextView enrollmentAddressUpdateLink,
      @NonNull CardView enrollmentBannerCardView, @NonNull ImageView enrollmentBannerKroji,
      @NonNull TextView enrollmentBannerMembershipDetails,
      @NonNull TextView enrollmentBannerWelcomeText,
      @NonNull TextView enrollmentBannerWelcomeTitle,
      @NonNull LinearLayoutCompat enrollmentLayout,
      @NonNull AppCompatImageView enrollmentLocationIcon,
      @NonNull NestedScrollView enrollmentScrollView,
      @NonNull KdsLoadingIndicatorCircular getMembershipsLoadingIndicator,
      @NonNull KdsMessage membershipCallFailedMessage,
      @NonNull RecyclerView membershipRecyclerView,
      @NonNull MembershipEmptyStatePlaceholderBinding noMembershipsPlaceholder,
      @NonNull View relativeLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.enrollmentAddress = enrollmentAddress;
    this.enrollmentAddressLayout = enrollmentAddressLayout;
    this.enrollmentAddressUpdateLink = enrollmentAddressUpdateLink;
    this.enrollmentBannerCardView = enrollmentBannerCardView;
    this.enrollmentBannerKroji = enrollmentBannerKroji;
    this.enrollmentBannerMembershipDetails = enrollmentBannerMembershipDetails;
    this.enrollmentBannerWelcomeText = enrollmentBannerWelcomeText;
    this.enrollmentBannerWelcomeTitle = enrollmentBannerWelcomeTitle;
    this.enrollmentLayout = enrollmentLayout;
    this.enrollmentLocationIcon = enrollmentLocationIcon;
    this.enrollmentScrollView = enrollmentScrollView;
    this.getMembershipsLoadingIndicator = getMembershipsLoadingIndicator;
    this.membershipCallFailedMessage = membershipCallFailedMessage;
    this.membershipRecyclerView = membershipRecyclerView;
    this.noMembershipsPlaceholder = noMembershipsPlaceholder;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipInformationLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipInformationLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params while still
    // returning this layout's root, which the next step attaches only on request.
    View root = inflater.inflate(R.layout.fragment_membership_information_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipInformationLandingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. id is still unassigned here, which does not matter because
      // this line never breaks out.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.enrollment_address;
      TextView enrollmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentAddress == null) {
        break missingId;
      }

      id = R.id.enrollment_address_layout;
      TextView enrollmentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentAddressLayout == null) {
        break missingId;
      }

      id = R.id.enrollment_address_update_link;
      TextView enrollmentAddressUpdateLink = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentAddressUpdateLink == null) {
        break missingId;
      }

      id = R.id.enrollment_banner_card_view;
      CardView enrollmentBannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBannerCardView == null) {
        break missingId;
      }

      id = R.id.enrollment_banner_kroji;
      ImageView enrollmentBannerKroji = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBannerKroji == null) {
        break missingId;
      }

      id = R.id.enrollment_banner_membership_details;
      TextView enrollmentBannerMembershipDetails = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBannerMembershipDetails == null) {
        break missingId;
      }

      id = R.id.enrollment_banner_welcome_text;
      TextView enrollmentBannerWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBannerWelcomeText == null) {
        break missingId;
      }

      id = R.id.enrollment_banner_welcome_title;
      TextView enrollmentBannerWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBannerWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.enrollment_layout;
      LinearLayoutCompat enrollmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentLayout == null) {
        break missingId;
      }

      id = R.id.enrollment_location_icon;
      AppCompatImageView enrollmentLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentLocationIcon == null) {
        break missingId;
      }

      id = R.id.enrollment_scroll_view;
      NestedScrollView enrollmentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentScrollView == null) {
        break missingId;
      }

      id = R.id.get_memberships_loading_indicator;
      KdsLoadingIndicatorCircular getMembershipsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (getMembershipsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.membership_call_failed_message;
      KdsMessage membershipCallFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (membershipCallFailedMessage == null) {
        break missingId;
      }

      id = R.id.membership_recycler_view;
      RecyclerView membershipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membershipRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_memberships_placeholder;
      View noMembershipsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noMembershipsPlaceholder == null) {
        break missingId;
      }
      // Binding the placeholder runs that section's own checks. A missing inner view is reported
      // under its inner id and escapes before relativeLayout is even looked up.
      MembershipEmptyStatePlaceholderBinding binding_noMembershipsPlaceholder = MembershipEmptyStatePlaceholderBinding.bind(noMembershipsPlaceholder);

      id = R.id.relativeLayout;
      View relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast again here to become rootView; it is the same object already held in
      // coordinatorLayout.
      return new FragmentMembershipInformationLandingBinding((ConstraintLayout) rootView,
          coordinatorLayout, enrollmentAddress, enrollmentAddressLayout,
          enrollmentAddressUpdateLink, enrollmentBannerCardView, enrollmentBannerKroji,
          enrollmentBannerMembershipDetails, enrollmentBannerWelcomeText,
          enrollmentBannerWelcomeTitle, enrollmentLayout, enrollmentLocationIcon,
          enrollmentScrollView, getMembershipsLoadingIndicator, membershipCallFailedMessage,
          membershipRecyclerView, binding_noMembershipsPlaceholder, relativeLayout);
    }
    // id holds the value assigned just before the failed lookup, because each assignment comes
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
