/*
 * Holds typed references to the views of the fragment_modify_add_items layout, whose root is a
 * ConstraintLayout. These are a progress bar, a RecyclerView, an empty-state group with its icon
 * and text, and a nested failed-to-load section. bind resolves each child by ID in declaration
 * order and throws at the first one missing, naming it by its resource name. The failed-to-load
 * section is wrapped in its own ModifyFailedToLoadBinding, so the views inside it are reached
 * through failedToLoadLayout rather than through fields on this class.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;

public final class FragmentModifyAddItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for an included section, built from the view found under the failedToLoadLayout
   * ID.
   */
  @NonNull
  public final ModifyFailedToLoadBinding failedToLoadLayout;

  @NonNull
  public final ImageView ivEmptyAddItemsIcon;

  @NonNull
  public final ProgressBar modifyAddItemsProgressBar;

  @NonNull
  public final RecyclerView modifyAddItemsRecyclerView;

  @NonNull
  public final ConstraintLayout modifyOrderAddItemsEmptyState;

  @NonNull
  public final TextView tvEmptyAddItemsString;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentModifyAddItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModifyFailedToLoadBinding failedToLoadLayout,
      @NonNull ImageView ivEmptyAddItemsIcon, @NonNull ProgressBar modifyAddItemsProgressBar,
      @NonNull RecyclerView modifyAddItemsRecyclerView,
      @NonNull ConstraintLayout modifyOrderAddItemsEmptyState,
      @NonNull TextView tvEmptyAddItemsString) {
    this.rootView = rootView;
    this.failedToLoadLayout = failedToLoadLayout;
    this.ivEmptyAddItemsIcon = ivEmptyAddItemsIcon;
    this.modifyAddItemsProgressBar = modifyAddItemsProgressBar;
    this.modifyAddItemsRecyclerView = modifyAddItemsRecyclerView;
    this.modifyOrderAddItemsEmptyState = modifyOrderAddItemsEmptyState;
    this.tvEmptyAddItemsString = tvEmptyAddItemsString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyAddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modify_add_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyAddItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included section is first found as a plain View by its ID. A missing section is
      // reported here under this ID, and what is required inside it is up to
      // ModifyFailedToLoadBinding.bind.
      id = R.id.failedToLoadLayout;
      View failedToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedToLoadLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here. They propagate to the caller
      // unchanged, and no binding is returned.
      ModifyFailedToLoadBinding binding_failedToLoadLayout = ModifyFailedToLoadBinding.bind(failedToLoadLayout);

      id = R.id.ivEmptyAddItemsIcon;
      ImageView ivEmptyAddItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyAddItemsIcon == null) {
        break missingId;
      }

      id = R.id.modifyAddItemsProgressBar;
      ProgressBar modifyAddItemsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddItemsProgressBar == null) {
        break missingId;
      }

      id = R.id.modifyAddItemsRecyclerView;
      RecyclerView modifyAddItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.modifyOrderAddItemsEmptyState;
      ConstraintLayout modifyOrderAddItemsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderAddItemsEmptyState == null) {
        break missingId;
      }

      id = R.id.tvEmptyAddItemsString;
      TextView tvEmptyAddItemsString = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddItemsString == null) {
        break missingId;
      }

      // Reached only when the section and all five views were found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentModifyAddItemsBinding((ConstraintLayout) rootView, binding_failedToLoadLayout,
          ivEmptyAddItemsIcon, modifyAddItemsProgressBar, modifyAddItemsRecyclerView,
          modifyOrderAddItemsEmptyState, tvEmptyAddItemsString);
    }
    // id holds the last ID assigned before the break. For example, if the RecyclerView is absent,
    // id is R.id.modifyAddItemsRecyclerView, its name goes into the message, and the empty-state
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
