/*
 * Gives typed access to the views of the community_rewards_org_search layout through final public
 * fields, so callers never repeat id lookups. Both inflate overloads inflate that layout and hand
 * its root to bind. bind looks up eleven required ids in a fixed order and constructs the instance
 * only when every one is found. The first absent id leaves the labeled block and is reported by
 * resource name in a NullPointerException. The organization search input is wrapped in a
 * CommunityRewardsSearchViewBinding, so the children of that included layout are checked during
 * the same bind call.
 */
package com.taltelin.mobile.communityrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.communityrewards.R;

public final class CommunityRewardsOrgSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KdsMessage communityRewardsApiErrorMessage;

  @NonNull
  public final CardView findOrganizationSearchHeader;

  @NonNull
  public final RecyclerView npoRecyclerview;

  @NonNull
  public final TextView npoSearchEmptyListText;

  @NonNull
  public final LinearLayout npoSearchLoadingLayout;

  @NonNull
  public final ProgressBar npoSearchLoadingSpinner;

  @NonNull
  public final TextView npoSearchLoadingText;

  @NonNull
  public final Button organizationFilterButton;

  /**
   * Holds a nested binding rather than a View. The included layout's root is reached through
   * organizationSearchInput.getRoot(), and its children through that binding's fields.
   */
  @NonNull
  public final CommunityRewardsSearchViewBinding organizationSearchInput;

  @NonNull
  public final TextView organizationSearchResultCount;

  @NonNull
  public final TextView sortByRelevanceText;

  /**
   * Private, so an instance exists only after bind has found every argument; the constructor
   * itself assigns without checking.
   */
  private CommunityRewardsOrgSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull KdsMessage communityRewardsApiErrorMessage,
      @NonNull CardView findOrganizationSearchHeader, @NonNull RecyclerView npoRecyclerview,
      @NonNull TextView npoSearchEmptyListText, @NonNull LinearLayout npoSearchLoadingLayout,
      @NonNull ProgressBar npoSearchLoadingSpinner, @NonNull TextView npoSearchLoadingText,
      @NonNull Button organizationFilterButton,
      @NonNull CommunityRewardsSearchViewBinding organizationSearchInput,
      @NonNull TextView organizationSearchResultCount, @NonNull TextView sortByRelevanceText) {
    this.rootView = rootView;
    this.communityRewardsApiErrorMessage = communityRewardsApiErrorMessage;
    this.findOrganizationSearchHeader = findOrganizationSearchHeader;
    this.npoRecyclerview = npoRecyclerview;
    this.npoSearchEmptyListText = npoSearchEmptyListText;
    this.npoSearchLoadingLayout = npoSearchLoadingLayout;
    this.npoSearchLoadingSpinner = npoSearchLoadingSpinner;
    this.npoSearchLoadingText = npoSearchLoadingText;
    this.organizationFilterButton = organizationFilterButton;
    this.organizationSearchInput = organizationSearchInput;
    this.organizationSearchResultCount = organizationSearchResultCount;
    this.sortByRelevanceText = sortByRelevanceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRewardsOrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the root; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRewardsOrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added below
    // instead, which requires a non-null parent or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.community_rewards_org_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRewardsOrgSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ends normally only through the return below; each break leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.community_rewards_api_error_message;
      // findChildViewById looks only among the root's descendants, and the assignment casts its
      // result. A view of another class under this id therefore throws ClassCastException rather
      // than breaking out.
      KdsMessage communityRewardsApiErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (communityRewardsApiErrorMessage == null) {
        break missingId;
      }

      id = R.id.find_organization_search_header;
      CardView findOrganizationSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (findOrganizationSearchHeader == null) {
        break missingId;
      }

      id = R.id.npo_recyclerview;
      RecyclerView npoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (npoRecyclerview == null) {
        break missingId;
      }

      id = R.id.npo_search_empty_list_text;
      TextView npoSearchEmptyListText = ViewBindings.findChildViewById(rootView, id);
      if (npoSearchEmptyListText == null) {
        break missingId;
      }

      id = R.id.npo_search_loading_layout;
      LinearLayout npoSearchLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (npoSearchLoadingLayout == null) {
        break missingId;
      }

      id = R.id.npo_search_loading_spinner;
      ProgressBar npoSearchLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (npoSearchLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.npo_search_loading_text;
      TextView npoSearchLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (npoSearchLoadingText == null) {
        break missingId;
      }

      id = R.id.organization_filter_button;
      Button organizationFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (organizationFilterButton == null) {
        break missingId;
      }

      id = R.id.organization_search_input;
      // Read as a plain View because it is the root of an included layout. bind on the next line
      // checks that layout's own children and throws its own exception if one is missing.
      View organizationSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchInput == null) {
        break missingId;
      }
      CommunityRewardsSearchViewBinding binding_organizationSearchInput = CommunityRewardsSearchViewBinding.bind(organizationSearchInput);

      id = R.id.organization_search_result_count;
      TextView organizationSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchResultCount == null) {
        break missingId;
      }

      id = R.id.sort_by_relevance_text;
      TextView sortByRelevanceText = ViewBindings.findChildViewById(rootView, id);
      if (sortByRelevanceText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; bind on any other root throws
      // ClassCastException after all eleven lookups have succeeded.
      return new CommunityRewardsOrgSearchBinding((RelativeLayout) rootView,
          communityRewardsApiErrorMessage, findOrganizationSearchHeader, npoRecyclerview,
          npoSearchEmptyListText, npoSearchLoadingLayout, npoSearchLoadingSpinner,
          npoSearchLoadingText, organizationFilterButton, binding_organizationSearchInput,
          organizationSearchResultCount, sortByRelevanceText);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry form, e.g.
    // com.taltelin.mobile.communityrewards:id/npo_recyclerview when the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
