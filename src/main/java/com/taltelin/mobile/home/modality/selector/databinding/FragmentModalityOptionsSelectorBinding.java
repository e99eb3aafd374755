/*
 * Holds typed references to the views of the modality options selector layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an already inflated root straight to bind.
 * bind finds each required child by resource id in a fixed order and stops at the first one that
 * is absent. It also wraps the selected item's subtree in an ItemModalityOptionBinding. Once
 * built, every field is final, so the binding stays tied to that one view tree.
 */
package com.taltelin.mobile.home.modality.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.modality.selector.R;

public final class FragmentModalityOptionsSelectorBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; it is the same object as modalityOptionsRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyState;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView locationLookup;

  @NonNull
  public final ConstraintLayout modalityOptionsRoot;

  @NonNull
  public final RecyclerView modalityResults;

  @NonNull
  public final TextView resultsHeader;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView selectedHeader;

  @NonNull
  public final Group selectedModalityGroup;

  /**
   * Nested binding over the selected item subtree, so its four text views are reached through this
   * field rather than as fields of this class.
   */
  @NonNull
  public final ItemModalityOptionBinding selectedModalityItem;

  @NonNull
  public final EditText zipSearch;

  private FragmentModalityOptionsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyState, @NonNull ImageView emptyStateIcon,
      @NonNull TextView emptyStateText, @NonNull ProgressBar loadingIndicator,
      @NonNull ImageView locationLookup, @NonNull ConstraintLayout modalityOptionsRoot,
      @NonNull RecyclerView modalityResults, @NonNull TextView resultsHeader,
      @NonNull LinearLayout searchContainer, @NonNull TextView selectedHeader,
      @NonNull Group selectedModalityGroup, @NonNull ItemModalityOptionBinding selectedModalityItem,
      @NonNull EditText zipSearch) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateText = emptyStateText;
    this.loadingIndicator = loadingIndicator;
    this.locationLookup = locationLookup;
    this.modalityOptionsRoot = modalityOptionsRoot;
    this.modalityResults = modalityResults;
    this.resultsHeader = resultsHeader;
    this.searchContainer = searchContainer;
    this.selectedHeader = selectedHeader;
    this.selectedModalityGroup = selectedModalityGroup;
    this.selectedModalityItem = selectedModalityItem;
    this.zipSearch = zipSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalityOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the layout file alone and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalityOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, which keeps the returned view the layout root rather than the parent
    // that inflate would otherwise return, and lets bind run on that root.
    View root = inflater.inflate(R.layout.fragment_modality_options_selector, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalityOptionsSelectorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this block on null, so only a complete set of views reaches the
    // constructor call.
    missingId: {
      id = R.id.empty_state;
      Group emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_icon;
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.location_lookup;
      ImageView locationLookup = ViewBindings.findChildViewById(rootView, id);
      if (locationLookup == null) {
        break missingId;
      }

      // The root is used as modalityOptionsRoot without a lookup. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout modalityOptionsRoot = (ConstraintLayout) rootView;

      id = R.id.modality_results;
      RecyclerView modalityResults = ViewBindings.findChildViewById(rootView, id);
      if (modalityResults == null) {
        break missingId;
      }

      id = R.id.results_header;
      TextView resultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultsHeader == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.selected_header;
      TextView selectedHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedHeader == null) {
        break missingId;
      }

      id = R.id.selected_modality_group;
      Group selectedModalityGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedModalityGroup == null) {
        break missingId;
      }

      id = R.id.selected_modality_item;
      View selectedModalityItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedModalityItem == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws with their ids if one is absent. A
      // failure can therefore report an id from inside the selected item rather than one looked up
      // in this method.
      ItemModalityOptionBinding binding_selectedModalityItem = ItemModalityOptionBinding.bind(selectedModalityItem);

      id = R.id.zip_search;
      EditText zipSearch = ViewBindings.findChildViewById(rootView, id);
      if (zipSearch == null) {
        break missingId;
      }

      return new FragmentModalityOptionsSelectorBinding((ConstraintLayout) rootView, emptyState,
          emptyStateIcon, emptyStateText, loadingIndicator, locationLookup, modalityOptionsRoot,
          modalityResults, resultsHeader, searchContainer, selectedHeader, selectedModalityGroup,
          binding_selectedModalityItem, zipSearch);
    }
    // Reached only after a break. For example, if empty_state_text is absent, id still holds
    // R.id.empty_state_text, and getResourceName yields a package:id/empty_state_text string for
    // the message. Lookups later in the order are never tried, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
