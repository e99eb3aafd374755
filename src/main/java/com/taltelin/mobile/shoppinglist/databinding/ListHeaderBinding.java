/*
 * Gives typed access to the three views of the list_header layout. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up completed_action, header_view and
 * view_divider in that order and throws if any is missing.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

/**
 * Binds list_header, a LinearLayout root with a divider (view_divider), the header text
 * (header_view) and its action text (completed_action).
 */
public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completedAction;

  @NonNull
  public final TextView headerView;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View viewDivider;

  private ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView completedAction,
      @NonNull TextView headerView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.completedAction = completedAction;
    this.headerView = headerView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor; id then still holds the ID of the first
    // view that was not found.
    missingId: {
      id = R.id.completed_action;
      TextView completedAction = ViewBindings.findChildViewById(rootView, id);
      if (completedAction == null) {
        break missingId;
      }

      id = R.id.header_view;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast requires the layout root to be a LinearLayout.
      return new ListHeaderBinding((LinearLayout) rootView, completedAction, headerView,
          viewDivider);
    }
    // The NullPointerException message carries the resource name of the missing view, ending in
    // id/header_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
