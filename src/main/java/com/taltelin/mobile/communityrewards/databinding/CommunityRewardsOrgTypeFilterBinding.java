/*
 * Gives typed access to the six required views of the community_rewards_org_type_filter layout,
 * rooted in a ConstraintLayout. Either inflate overload inflates that layout and passes the root
 * to bind. bind checks the ids in order and builds the instance only when all are found; the first
 * absent id is named in a NullPointerException. The fields are final, so a binding keeps the same
 * view objects for its whole life.
 */
package com.taltelin.mobile.communityrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.communityrewards.R;

public final class CommunityRewardsOrgTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyOrgFilterBtn;

  @NonNull
  public final TextView orgFilterByTitle;

  @NonNull
  public final RecyclerView orgFilterRecyclerView;

  @NonNull
  public final LinearLayout orgTypesLoadingLayout;

  @NonNull
  public final ProgressBar orgTypesLoadingSpinner;

  @NonNull
  public final TextView orgTypesLoadingText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CommunityRewardsOrgTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyOrgFilterBtn, @NonNull TextView orgFilterByTitle,
      @NonNull RecyclerView orgFilterRecyclerView, @NonNull LinearLayout orgTypesLoadingLayout,
      @NonNull ProgressBar orgTypesLoadingSpinner, @NonNull TextView orgTypesLoadingText) {
    this.rootView = rootView;
    this.applyOrgFilterBtn = applyOrgFilterBtn;
    this.orgFilterByTitle = orgFilterByTitle;
    this.orgFilterRecyclerView = orgFilterRecyclerView;
    this.orgTypesLoadingLayout = orgTypesLoadingLayout;
    this.orgTypesLoadingSpinner = orgTypesLoadingSpinner;
    this.orgTypesLoadingText = orgTypesLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRewardsOrgTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied to any container; pass
    // the parent through the three-argument form when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRewardsOrgTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.community_rewards_org_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRewardsOrgTypeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor, and id then still holds the lookup that
    // failed.
    missingId: {
      id = R.id.apply_org_filter_btn;
      Button applyOrgFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyOrgFilterBtn == null) {
        break missingId;
      }

      id = R.id.org_filter_by_title;
      TextView orgFilterByTitle = ViewBindings.findChildViewById(rootView, id);
      if (orgFilterByTitle == null) {
        break missingId;
      }

      // The R.id field name matches the layout id exactly, including its mixed case, so renaming
      // the id in the XML requires changing this line.
      id = R.id.org_filter_recyclerView;
      RecyclerView orgFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orgFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.org_types_loading_layout;
      LinearLayout orgTypesLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgTypesLoadingLayout == null) {
        break missingId;
      }

      id = R.id.org_types_loading_spinner;
      ProgressBar orgTypesLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orgTypesLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.org_types_loading_text;
      TextView orgTypesLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (orgTypesLoadingText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view whose root is another class throws
      // ClassCastException here.
      return new CommunityRewardsOrgTypeFilterBinding((ConstraintLayout) rootView,
          applyOrgFilterBtn, orgFilterByTitle, orgFilterRecyclerView, orgTypesLoadingLayout,
          orgTypesLoadingSpinner, orgTypesLoadingText);
    }
    // getResourceName yields the package:type/entry name, e.g.
    // com.taltelin.mobile.communityrewards:id/org_types_loading_text when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
