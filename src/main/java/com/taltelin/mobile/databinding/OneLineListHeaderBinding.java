/*
 * Binds the views of the one_line_list_header layout. The inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up the three text views and the divider
 * by id and keeps them, with the root, in one immutable holder. Callers then reach each child
 * through the public final fields instead of repeating id lookups. A layout missing any of the
 * four ids fails in bind instead of leaving a null field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class OneLineListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completedAction;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView instructionView;

  @NonNull
  public final View viewDivider;

  private OneLineListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completedAction, @NonNull TextView headerView,
      @NonNull TextView instructionView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.completedAction = completedAction;
    this.headerView = headerView;
    this.instructionView = instructionView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLineListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLineListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, because
    // LayoutInflater returns the parent rather than this layout's root when it attaches, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.one_line_list_header, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLineListHeaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block with id still holding that lookup's id, so the
    // first missing view in this order is the one reported. For example, if completed_action is
    // found but headerView is not, id equals R.id.headerView at the break.
    missingId: {
      id = R.id.completed_action;
      TextView completedAction = ViewBindings.findChildViewById(rootView, id);
      if (completedAction == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.instructionView;
      TextView instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new OneLineListHeaderBinding((RelativeLayout) rootView, completedAction, headerView,
          instructionView, viewDivider);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
