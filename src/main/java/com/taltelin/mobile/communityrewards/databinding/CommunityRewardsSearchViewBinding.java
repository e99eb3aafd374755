/*
 * Gives typed access to the community_rewards_search_view layout: an image, a SearchView and the
 * ConstraintLayout root, which bind exposes twice, as searchContainer and through getRoot.
 * CommunityRewardsOrgSearchBinding builds one of these from the view it finds under
 * organization_search_input. A missing child here therefore fails that outer bind as well.
 */
package com.taltelin.mobile.communityrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.communityrewards.R;

public final class CommunityRewardsSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orgSearchImage;

  @NonNull
  public final SearchView orgSearchView;

  /**
   * The same object as rootView; no separate lookup stands behind it.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  private CommunityRewardsSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orgSearchImage, @NonNull SearchView orgSearchView,
      @NonNull ConstraintLayout searchContainer) {
    this.rootView = rootView;
    this.orgSearchImage = orgSearchImage;
    this.orgSearchView = orgSearchView;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRewardsSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRewardsSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is attached by addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.community_rewards_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRewardsSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only two children are looked up, so at most two breaks can reach the exception.
    missingId: {
      id = R.id.org_search_image;
      ImageView orgSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (orgSearchImage == null) {
        break missingId;
      }

      id = R.id.org_search_view;
      SearchView orgSearchView = ViewBindings.findChildViewById(rootView, id);
      if (orgSearchView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the constructor.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      return new CommunityRewardsSearchViewBinding((ConstraintLayout) rootView, orgSearchImage,
          orgSearchView, searchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
