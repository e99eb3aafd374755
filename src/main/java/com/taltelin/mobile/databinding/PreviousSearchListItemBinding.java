/*
 * Binds a list row layout rooted in a RelativeLayout, with an icon and a text view for one
 * previous search query. Inflate produces the view tree, and bind resolves previous_search_icon,
 * then previous_search_query. Bind creates the binding only when both exist; otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PreviousSearchListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView previousSearchIcon;

  @NonNull
  public final TextView previousSearchQuery;

  /**
   * Private, so a binding exists only after bind has checked both children.
   */
  private PreviousSearchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previousSearchIcon, @NonNull TextView previousSearchQuery) {
    this.rootView = rootView;
    this.previousSearchIcon = previousSearchIcon;
    this.previousSearchQuery = previousSearchQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation, and attachToRoot stays false so root is
    // the row itself. Attaching, if asked for, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.previous_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousSearchListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.previous_search_icon;
      ImageView previousSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousSearchIcon == null) {
        break missingId;
      }

      id = R.id.previous_search_query;
      TextView previousSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (previousSearchQuery == null) {
        break missingId;
      }

      return new PreviousSearchListItemBinding((RelativeLayout) rootView, previousSearchIcon,
          previousSearchQuery);
    }
    // With the icon present and the query view missing, id holds previous_search_query when
    // control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
