/*
 * Wraps the reuse/complete header layout and exposes its three required children. Its
 * ConstraintLayout root also serves as completeReuseListContainer. Inflate builds the view tree
 * and calls bind, which finds each child by id in order and throws naming the first one it cannot
 * find.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.shoppinglist.R;

// clang-format off
public final class CompleteReuseListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeList;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout completeReuseListContainer;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final TextView reuseList;

  private CompleteReuseListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeList, @NonNull ConstraintLayout completeReuseListContainer,
      @NonNull KdsDivider divider, @NonNull TextView reuseList) {
    this.rootView = rootView;
    this.completeList = completeList;
    this.completeReuseListContainer = completeReuseListContainer;
    this.divider = divider;
    this.reuseList = reuseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteReuseListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteReuseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to the parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_reuse_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteReuseListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.complete_list;
      TextView completeList = ViewBindings.findChildViewById(rootView, id);
      if (completeList == null) {
        break missingId;
      }

      // The cast comes after the complete_list lookup. A wrong root type therefore reports a
      // missing complete_list if that child is absent, and otherwise fails here with
      // ClassCastException.
      ConstraintLayout completeReuseListContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.reuse_list;
      TextView reuseList = ViewBindings.findChildViewById(rootView, id);
      if (reuseList == null) {
        break missingId;
      }

      return new CompleteReuseListHeaderBinding((ConstraintLayout) rootView, completeList,
          completeReuseListContainer, divider, reuseList);
    }
    // id is left at the lookup that returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
