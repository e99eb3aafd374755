/*
 * Gives typed access to the fourteen required views of the community rewards enrollment screen,
 * whose root is a ScrollView. inflate creates the layout, optionally attaches it, and passes the
 * root to bind. bind looks up two buttons, one image and eleven text views in a fixed order. It
 * either returns a fully filled binding or throws with the resource name of the first view it
 * could not find.
 */
package com.taltelin.mobile.communityrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.communityrewards.R;

public final class CommunityRewardsEnrollmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every child field is public final and set once in the constructor; since bind rejects any
   * missing view, none is null afterwards.
   */
  @NonNull
  public final Button cancelEnrollmentButton;

  @NonNull
  public final Button changeEnrollmentButton;

  @NonNull
  public final TextView changeOrganizationButtonHeader;

  @NonNull
  public final TextView communityRewardsHeaderText;

  @NonNull
  public final TextView enrollmentDate;

  @NonNull
  public final ImageView enrollmentHeaderImage;

  @NonNull
  public final TextView enrollmentStatus;

  @NonNull
  public final TextView organizationName;

  @NonNull
  public final TextView prevQuarterOrgContribution;

  @NonNull
  public final TextView prevQuarterOrgContributionHeader;

  @NonNull
  public final TextView prevQuarterOrgName;

  @NonNull
  public final TextView prevQuarterOrgNameHeader;

  @NonNull
  public final TextView previousQuarterHeader;

  @NonNull
  public final TextView quarterlyContributionsText;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private CommunityRewardsEnrollmentBinding(@NonNull ScrollView rootView,
      @NonNull Button cancelEnrollmentButton, @NonNull Button changeEnrollmentButton,
      @NonNull TextView changeOrganizationButtonHeader,
      @NonNull TextView communityRewardsHeaderText, @NonNull TextView enrollmentDate,
      @NonNull ImageView enrollmentHeaderImage, @NonNull TextView enrollmentStatus,
      @NonNull TextView organizationName, @NonNull TextView prevQuarterOrgContribution,
      @NonNull TextView prevQuarterOrgContributionHeader, @NonNull TextView prevQuarterOrgName,
      @NonNull TextView prevQuarterOrgNameHeader, @NonNull TextView previousQuarterHeader,
      @NonNull TextView quarterlyContributionsText) {
    this.rootView = rootView;
    this.cancelEnrollmentButton = cancelEnrollmentButton;
    this.changeEnrollmentButton = changeEnrollmentButton;
    this.changeOrganizationButtonHeader = changeOrganizationButtonHeader;
    this.communityRewardsHeaderText = communityRewardsHeaderText;
    this.enrollmentDate = enrollmentDate;
    this.enrollmentHeaderImage = enrollmentHeaderImage;
    this.enrollmentStatus = enrollmentStatus;
    this.organizationName = organizationName;
    this.prevQuarterOrgContribution = prevQuarterOrgContribution;
    this.prevQuarterOrgContributionHeader = prevQuarterOrgContributionHeader;
    this.prevQuarterOrgName = prevQuarterOrgName;
    this.prevQuarterOrgNameHeader = prevQuarterOrgNameHeader;
    this.previousQuarterHeader = previousQuarterHeader;
    this.quarterlyContributionsText = quarterlyContributionsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRewardsEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRewardsEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards makes the inflater return the ScrollView itself
    // rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.community_rewards_enrollment, parent, false);
    // A true flag with a null parent fails at addView, so a parent is needed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRewardsEnrollmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out to one shared error path below; the block itself always ends
    // in return, so control falls past it only by a break.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and findChildViewById
      // searches beneath rootView for the id.
      id = R.id.cancel_enrollment_button;
      Button cancelEnrollmentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelEnrollmentButton == null) {
        break missingId;
      }

      id = R.id.change_enrollment_button;
      Button changeEnrollmentButton = ViewBindings.findChildViewById(rootView, id);
      if (changeEnrollmentButton == null) {
        break missingId;
      }

      id = R.id.change_organization_button_header;
      TextView changeOrganizationButtonHeader = ViewBindings.findChildViewById(rootView, id);
      if (changeOrganizationButtonHeader == null) {
        break missingId;
      }

      id = R.id.community_rewards_header_text;
      TextView communityRewardsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (communityRewardsHeaderText == null) {
        break missingId;
      }

      id = R.id.enrollment_date;
      TextView enrollmentDate = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentDate == null) {
        break missingId;
      }

      // The view type is taken from the variable, so a view with this id that is not an ImageView
      // throws ClassCastException rather than the missing-view error.
      id = R.id.enrollment_header_image;
      ImageView enrollmentHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentHeaderImage == null) {
        break missingId;
      }

      id = R.id.enrollment_status;
      TextView enrollmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentStatus == null) {
        break missingId;
      }

      id = R.id.organization_name;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.prev_quarter_org_contribution;
      TextView prevQuarterOrgContribution = ViewBindings.findChildViewById(rootView, id);
      if (prevQuarterOrgContribution == null) {
        break missingId;
      }

      id = R.id.prev_quarter_org_contribution_header;
      TextView prevQuarterOrgContributionHeader = ViewBindings.findChildViewById(rootView, id);
      if (prevQuarterOrgContributionHeader == null) {
        break missingId;
      }

      id = R.id.prev_quarter_org_name;
      TextView prevQuarterOrgName = ViewBindings.findChildViewById(rootView, id);
      if (prevQuarterOrgName == null) {
        break missingId;
      }

      id = R.id.prev_quarter_org_name_header;
      TextView prevQuarterOrgNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (prevQuarterOrgNameHeader == null) {
        break missingId;
      }

      id = R.id.previous_quarter_header;
      TextView previousQuarterHeader = ViewBindings.findChildViewById(rootView, id);
      if (previousQuarterHeader == null) {
        break missingId;
      }

      id = R.id.quarterly_contributions_text;
      TextView quarterlyContributionsText = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyContributionsText == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a ScrollView throws ClassCastException even
      // though all fourteen lookups succeeded.
      return new CommunityRewardsEnrollmentBinding((ScrollView) rootView, cancelEnrollmentButton,
          changeEnrollmentButton, changeOrganizationButtonHeader, communityRewardsHeaderText,
          enrollmentDate, enrollmentHeaderImage, enrollmentStatus, organizationName,
          prevQuarterOrgContribution, prevQuarterOrgContributionHeader, prevQuarterOrgName,
          prevQuarterOrgNameHeader, previousQuarterHeader, quarterlyContributionsText);
    }
    // For example, if the first eight lookups succeed and prev_quarter_org_contribution is absent,
    // id still holds that id, and getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
