/*
 * Turns the pharmacy_locator_fragment layout into an object with final references to its
 * ConstraintLayout root and eight required children, including the empty-state views, the count
 * text and divider, the progress bar, the list and the search input. Both inflate overloads end in
 * bind, which resolves every child once. Callers then use the public fields instead of repeated
 * view lookups. Binding fails as a whole with a NullPointerException when any listed id is
 * missing, so a partially built object is never returned.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsSearchInput;
import com.taltelin.mobile.R;

public final class PharmacyLocatorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateLogo;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView pharmaciesCount;

  @NonNull
  public final View pharmaciesCountDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KdsSearchInput searchInput;

  private PharmacyLocatorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyStateGroup, @NonNull ImageView emptyStateLogo,
      @NonNull TextView emptyStateText, @NonNull TextView pharmaciesCount,
      @NonNull View pharmaciesCountDivider, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull KdsSearchInput searchInput) {
    this.rootView = rootView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateLogo = emptyStateLogo;
    this.emptyStateText = emptyStateText;
    this.pharmaciesCount = pharmaciesCount;
    this.pharmaciesCountDivider = pharmaciesCountDivider;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the layout's own root layout params have no parent to
    // be built against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pharmacy_locator_fragment, parent, false);
    // Attaching after inflation, instead of letting the inflater attach, keeps the returned root
    // equal to the layout's own root view, which bind then casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in a fixed order, storing each id in id before its lookup so that
   * the first miss can be reported after the labelled block is left.
   */
  @NonNull
  public static PharmacyLocatorFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_state_group;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      // Example: if empty_state_group is found but empty_state_logo is not, id still holds
      // R.id.empty_state_logo at the break, so the exception names that view and the six later
      // lookups never run.
      id = R.id.empty_state_logo;
      ImageView emptyStateLogo = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLogo == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.pharmacies_count;
      TextView pharmaciesCount = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesCount == null) {
        break missingId;
      }

      id = R.id.pharmacies_count_divider;
      // Typed as a plain View, so any widget class with this id is accepted, whereas a child of
      // the wrong class for a typed field fails with ClassCastException at its assignment.
      View pharmaciesCountDivider = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesCountDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_input;
      KdsSearchInput searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, and the root must itself be a
      // ConstraintLayout or the cast throws.
      return new PharmacyLocatorFragmentBinding((ConstraintLayout) rootView, emptyStateGroup,
          emptyStateLogo, emptyStateText, pharmaciesCount, pharmaciesCountDivider, progressBar,
          recyclerView, searchInput);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
