/*
 * Binds a kds_unavailable_tag_group tree, whose ConstraintLayout root holds a horizontal
 * RecyclerView and a FlexboxLayout, to typed fields. Both inflate overloads funnel into bind,
 * which resolves the two children in order and throws naming the first one missing, so a returned
 * binding has every field non-null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.taltelin.mobile.R;

public final class KdsUnavailableTagGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; both fields are set from the same cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout tagGroupCl;

  @NonNull
  public final RecyclerView tagGroupHorizontalRecyclerView;

  @NonNull
  public final FlexboxLayout tagGroupWrapped;

  private KdsUnavailableTagGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagGroupCl,
      @NonNull RecyclerView tagGroupHorizontalRecyclerView,
      @NonNull FlexboxLayout tagGroupWrapped) {
    this.rootView = rootView;
    this.tagGroupCl = tagGroupCl;
    this.tagGroupHorizontalRecyclerView = tagGroupHorizontalRecyclerView;
    this.tagGroupWrapped = tagGroupWrapped;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsUnavailableTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsUnavailableTagGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the inflated layout rather than the parent;
    // attaching is done by hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.kds_unavailable_tag_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsUnavailableTagGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup control breaks out here with id still holding the id just searched, for
    // example R.id.tag_group_wrapped when only the FlexboxLayout is missing.
    missingId: {
      ConstraintLayout tagGroupCl = (ConstraintLayout) rootView;

      id = R.id.tag_group_horizontal_recycler_view;
      RecyclerView tagGroupHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.tag_group_wrapped;
      FlexboxLayout tagGroupWrapped = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupWrapped == null) {
        break missingId;
      }

      return new KdsUnavailableTagGroupBinding((ConstraintLayout) rootView, tagGroupCl,
          tagGroupHorizontalRecyclerView, tagGroupWrapped);
    }
    // Failure is reported as a NullPointerException carrying the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
