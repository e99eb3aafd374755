/*
 * Wraps fragment_main_menu's ConstraintLayout root together with its category RecyclerView and
 * ProgressBar. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the two children by ID in a fixed order and fails on the first one that is absent. Code that
 * already has the inflated view can call bind directly and skip inflation.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

/**
 * Binding for fragment_main_menu: the menu's category list and its progress indicator.
 */
public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView smohCategoryRecyclerView;

  @NonNull
  public final ProgressBar smohMainMenuProgress;

  /**
   * Private; instances come only from bind, after both children have been found.
   */
  private FragmentMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView smohCategoryRecyclerView,
      @NonNull ProgressBar smohMainMenuProgress) {
    this.rootView = rootView;
    this.smohCategoryRecyclerView = smohCategoryRecyclerView;
    this.smohMainMenuProgress = smohMainMenuProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout root that bind expects and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    // When attaching is asked for, the root is added to the parent as its last child before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The list is looked up first and the progress bar second. id is updated before each lookup,
    // so the error path after the block reports exactly the ID that failed.
    missingId: {
      id = R.id.smoh_category_recycler_view;
      RecyclerView smohCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.smoh_main_menu_progress;
      ProgressBar smohMainMenuProgress = ViewBindings.findChildViewById(rootView, id);
      if (smohMainMenuProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails with a
      // ClassCastException.
      return new FragmentMainMenuBinding((ConstraintLayout) rootView, smohCategoryRecyclerView, smohMainMenuProgress);
    }
    // Resolves the failed ID to its full resource name for the message, for example
    // "<package>:id/smoh_main_menu_progress" when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
