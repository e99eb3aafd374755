/*
 * Binds the store quick options layout: a CoordinatorLayout root holding a sheet with a handle
 * image, a view container and an included savings progress section. bind resolves those views by
 * ID, wrapping the savings section in its own binding first. It creates the instance only when all
 * views are found and otherwise throws, naming the first missing ID. Both inflate overloads end in
 * bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentStoreQuickOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, built by StoreYearToDateSavingsProgressBinding.bind on the child found under
   * quick_options_savings_layout.
   */
  @NonNull
  public final StoreYearToDateSavingsProgressBinding quickOptionsSavingsLayout;

  @NonNull
  public final ImageView quickOptionsSheetHandle;

  @NonNull
  public final FrameLayout quickOptionsViewContainer;

  /**
   * Found by ID below the root, so it is a descendant of the CoordinatorLayout and a different
   * view from getRoot.
   */
  @NonNull
  public final ConstraintLayout storeQuickOptionsSheet;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentStoreQuickOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StoreYearToDateSavingsProgressBinding quickOptionsSavingsLayout,
      @NonNull ImageView quickOptionsSheetHandle,
      @NonNull FrameLayout quickOptionsViewContainer,
      @NonNull ConstraintLayout storeQuickOptionsSheet) {
    this.rootView = rootView;
    this.quickOptionsSavingsLayout = quickOptionsSavingsLayout;
    this.quickOptionsSheetHandle = quickOptionsSheetHandle;
    this.quickOptionsViewContainer = quickOptionsViewContainer;
    this.storeQuickOptionsSheet = storeQuickOptionsSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreQuickOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreQuickOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_store_quick_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreQuickOptionsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.quick_options_savings_layout;
      View quickOptionsSavingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsSavingsLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the savings section throws
      // first.
      StoreYearToDateSavingsProgressBinding binding_quickOptionsSavingsLayout = StoreYearToDateSavingsProgressBinding.bind(quickOptionsSavingsLayout);

      id = R.id.quick_options_sheet_handle;
      ImageView quickOptionsSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsSheetHandle == null) {
        break missingId;
      }

      id = R.id.quick_options_view_container;
      FrameLayout quickOptionsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsViewContainer == null) {
        break missingId;
      }

      id = R.id.store_quick_options_sheet;
      ConstraintLayout storeQuickOptionsSheet = ViewBindings.findChildViewById(rootView, id);
      if (storeQuickOptionsSheet == null) {
        break missingId;
      }

      // Assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentStoreQuickOptionsBinding((CoordinatorLayout) rootView,
          binding_quickOptionsSavingsLayout, quickOptionsSheetHandle, quickOptionsViewContainer,
          storeQuickOptionsSheet);
    }
    // For example, if the sheet handle is absent, id still holds quick_options_sheet_handle and
    // the message ends in id/quick_options_sheet_handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
