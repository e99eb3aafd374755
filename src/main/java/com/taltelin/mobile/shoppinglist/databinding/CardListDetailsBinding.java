/*
 * Binds the card_list_details layout, exposing a ConstraintLayout tag, a star ImageView, a
 * ListSwitch and four TextViews as typed fields. inflate creates the view tree and passes it to
 * bind. bind searches the tree for seven child ids in a fixed order and builds the binding only
 * when all of them are found. A missing child becomes a NullPointerException naming that id's
 * resource, and a root that is not a ConstraintLayout becomes a ClassCastException.
 */
package com.taltelin.mobile.shoppinglist.databinding;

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

import com.taltelin.mobile.shoppinglist.R;
import com.taltelin.mobile.shoppinglist.ui.view.ListSwitch;

public final class CardListDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeListTag;

  @NonNull
  public final TextView expandCollapseButton;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ListSwitch listSwitch;

  @NonNull
  public final TextView tvActiveList;

  @NonNull
  public final TextView tvListName;

  @NonNull
  public final TextView tvSortOptions;

  private CardListDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeListTag, @NonNull TextView expandCollapseButton,
      @NonNull ImageView ivStar, @NonNull ListSwitch listSwitch, @NonNull TextView tvActiveList,
      @NonNull TextView tvListName, @NonNull TextView tvSortOptions) {
    this.rootView = rootView;
    this.activeListTag = activeListTag;
    this.expandCollapseButton = expandCollapseButton;
    this.ivStar = ivStar;
    this.listSwitch = listSwitch;
    this.tvActiveList = tvActiveList;
    this.tvListName = tvListName;
    this.tvSortOptions = tvSortOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater makes no layout params for the inflated root, so whoever adds
    // it to a container later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Each step overwrites id before searching, so it always holds the id being looked for. If
    // only list_switch is absent, the block breaks with id set to R.id.list_switch, and
    // tv_active_list, tv_list_name and tv_sort_options are never queried.
    missingId: {
      id = R.id.active_list_tag;
      ConstraintLayout activeListTag = ViewBindings.findChildViewById(rootView, id);
      if (activeListTag == null) {
        break missingId;
      }

      id = R.id.expand_collapse_button;
      TextView expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.list_switch;
      // findChildViewById is generic, so a view with this id that is not a ListSwitch fails the
      // implicit cast on this assignment with a ClassCastException.
      ListSwitch listSwitch = ViewBindings.findChildViewById(rootView, id);
      if (listSwitch == null) {
        break missingId;
      }

      id = R.id.tv_active_list;
      TextView tvActiveList = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveList == null) {
        break missingId;
      }

      id = R.id.tv_list_name;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tv_sort_options;
      TextView tvSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOptions == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded; only the root's type can still fail,
      // at this cast.
      return new CardListDetailsBinding((ConstraintLayout) rootView, activeListTag,
          expandCollapseButton, ivStar, listSwitch, tvActiveList, tvListName, tvSortOptions);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
