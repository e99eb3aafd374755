/*
 * Holds typed references to the views of the fragment_scheduling_pickup_quotes_store_selector
 * layout, so callers can reach them without doing their own lookups. Either inflate creates the
 * layout and passes its root to bind, or bind is called directly on a view that is already
 * inflated. bind looks up each required child by ID, wraps the nested empty-state view in its own
 * binding, and hands everything to the private constructor. All references are final and set once,
 * and a missing child makes bind throw instead of returning a partly filled binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

/**
 * Instances come only from bind, since the constructor is private, and getRoot returns the
 * FrameLayout at the top of the layout.
 */
public final class FragmentSchedulingPickupQuotesStoreSelectorBinding implements ViewBinding {
  /**
   * This is the same object as pickupQuotesStoreSelectorView, because bind casts the root view and
   * passes it for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final TextView pickupQuoteStoreVanityName;

  @NonNull
  public final TextView pickupQuotesChooseStoreHeader;

  @NonNull
  public final FrameLayout pickupQuotesEmptyState;

  /**
   * This wraps the included empty-state layout in a binding rather than holding the view itself,
   * so its child views are reached through this object.
   */
  @NonNull
  public final PickupQuotesEmptyStateBinding pickupQuotesEmptyStateView;

  @NonNull
  public final TextView pickupQuotesPageNumber;

  @NonNull
  public final TextView pickupQuotesStoreAddress;

  @NonNull
  public final ConstraintLayout pickupQuotesStoreContainer;

  @NonNull
  public final ImageView pickupQuotesStoreNextArrow;

  @NonNull
  public final ImageView pickupQuotesStorePreviousArrow;

  @NonNull
  public final ProgressBar pickupQuotesStoreProgress;

  @NonNull
  public final RecyclerView pickupQuotesStoreRecyclerView;

  @NonNull
  public final FrameLayout pickupQuotesStoreSearchRetryError;

  /**
   * This is the root itself, not a child, so bind fills it by cast rather than by ID lookup.
   */
  @NonNull
  public final FrameLayout pickupQuotesStoreSelectorView;

  @NonNull
  public final ConstraintLayout pickupQuotesStoreZipSearchContainer;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ConstraintLayout selectedStoreContainer;

  @NonNull
  public final AppCompatImageView storeIcon;

  @NonNull
  public final TextView toggleStoreRecyclerview;

  @NonNull
  public final EditText zipSearch;

  @NonNull
  public final KdsMessage zipSearchErrorMessage;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * non-null as annotated.
   */
  private FragmentSchedulingPickupQuotesStoreSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView locateButton, @NonNull TextView pickupQuoteStoreVanityName,
      @NonNull TextView pickupQuotesChooseStoreHeader, @NonNull FrameLayout pickupQuotesEmptyState,
      @NonNull PickupQuotesEmptyStateBinding pickupQuotesEmptyStateView,
      @NonNull TextView pickupQuotesPageNumber, @NonNull TextView pickupQuotesStoreAddress,
      @NonNull ConstraintLayout pickupQuotesStoreContainer,
      @NonNull ImageView pickupQuotesStoreNextArrow,
      @NonNull ImageView pickupQuotesStorePreviousArrow,
      @NonNull ProgressBar pickupQuotesStoreProgress,
      @NonNull RecyclerView pickupQuotesStoreRecyclerView,
      @NonNull FrameLayout pickupQuotesStoreSearchRetryError,
      @NonNull FrameLayout pickupQuotesStoreSelectorView,
      @NonNull ConstraintLayout pickupQuotesStoreZipSearchContainer,
      @NonNull ImageView searchImage, @NonNull ConstraintLayout selectedStoreContainer,
      @NonNull AppCompatImageView storeIcon, @NonNull TextView toggleStoreRecyclerview,
      @NonNull EditText zipSearch, @NonNull KdsMessage zipSearchErrorMessage) {
    this.rootView = rootView;
    this.locateButton = locateButton;
    this.pickupQuoteStoreVanityName = pickupQuoteStoreVanityName;
    this.pickupQuotesChooseStoreHeader = pickupQuotesChooseStoreHeader;
    this.pickupQuotesEmptyState = pickupQuotesEmptyState;
    this.pickupQuotesEmptyStateView = pickupQuotesEmptyStateView;
    this.pickupQuotesPageNumber = pickupQuotesPageNumber;
    this.pickupQuotesStoreAddress = pickupQuotesStoreAddress;
    this.pickupQuotesStoreContainer = pickupQuotesStoreContainer;
    this.pickupQuotesStoreNextArrow = pickupQuotesStoreNextArrow;
    this.pickupQuotesStorePreviousArrow = pickupQuotesStorePreviousArrow;
    this.pickupQuotesStoreProgress = pickupQuotesStoreProgress;
    this.pickupQuotesStoreRecyclerView = pickupQuotesStoreRecyclerView;
    this.pickupQuotesStoreSearchRetryError = pickupQuotesStoreSearchRetryError;
    this.pickupQuotesStoreSelectorView = pickupQuotesStoreSelectorView;
    this.pickupQuotesStoreZipSearchContainer = pickupQuotesStoreZipSearchContainer;
    this.searchImage = searchImage;
    this.selectedStoreContainer = selectedStoreContainer;
    this.storeIcon = storeIcon;
    this.toggleStoreRecyclerview = toggleStoreRecyclerview;
    this.zipSearch = zipSearch;
    this.zipSearchErrorMessage = zipSearchErrorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingPickupQuotesStoreSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingPickupQuotesStoreSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root's layout params are built for that
    // parent while the adding stays under this method's control. In this case the call returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scheduling_pickup_quotes_store_selector, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind throws, the view is already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing. The
   * view passed in must be a FrameLayout, because it is cast to one for the root fields.
   */
  @NonNull
  public static FragmentSchedulingPickupQuotesStoreSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // findChildViewById returns the view typed as the variable it is assigned to. A view with
      // this ID but of another type therefore fails with ClassCastException, not with the
      // missing-view error below.
      id = R.id.locate_button;
      ImageView locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.pickup_quote_store_vanity_name;
      TextView pickupQuoteStoreVanityName = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuoteStoreVanityName == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_choose_store_header;
      TextView pickupQuotesChooseStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesChooseStoreHeader == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_empty_state;
      FrameLayout pickupQuotesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesEmptyState == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_empty_state_view;
      // This is looked up as a plain View because only the nested binding needs it. That binding
      // is created right away, before the remaining lookups run.
      View pickupQuotesEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesEmptyStateView == null) {
        break missingId;
      }
      PickupQuotesEmptyStateBinding binding_pickupQuotesEmptyStateView = PickupQuotesEmptyStateBinding.bind(pickupQuotesEmptyStateView);

      id = R.id.pickup_quotes_page_number;
      TextView pickupQuotesPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesPageNumber == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_address;
      TextView pickupQuotesStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreAddress == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_container;
      ConstraintLayout pickupQuotesStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreContainer == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_next_arrow;
      ImageView pickupQuotesStoreNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreNextArrow == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_previous_arrow;
      ImageView pickupQuotesStorePreviousArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStorePreviousArrow == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_progress;
      ProgressBar pickupQuotesStoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreProgress == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_recycler_view;
      RecyclerView pickupQuotesStoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_search_retry_error;
      FrameLayout pickupQuotesStoreSearchRetryError = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreSearchRetryError == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches beneath the
      // root and never matches the root itself. id is left unchanged, since this step cannot take
      // the missing-view path.
      FrameLayout pickupQuotesStoreSelectorView = (FrameLayout) rootView;

      id = R.id.pickup_quotes_store_zip_search_container;
      ConstraintLayout pickupQuotesStoreZipSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreZipSearchContainer == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.selected_store_container;
      ConstraintLayout selectedStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoreContainer == null) {
        break missingId;
      }

      id = R.id.store_icon;
      AppCompatImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.toggle_store_recyclerview;
      TextView toggleStoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (toggleStoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.zip_search;
      EditText zipSearch = ViewBindings.findChildViewById(rootView, id);
      if (zipSearch == null) {
        break missingId;
      }

      id = R.id.zip_search_error_message;
      KdsMessage zipSearchErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (zipSearchErrorMessage == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded. The root is passed twice, once as
      // rootView and once as pickupQuotesStoreSelectorView.
      return new FragmentSchedulingPickupQuotesStoreSelectorBinding((FrameLayout) rootView,
          locateButton, pickupQuoteStoreVanityName, pickupQuotesChooseStoreHeader,
          pickupQuotesEmptyState, binding_pickupQuotesEmptyStateView, pickupQuotesPageNumber,
          pickupQuotesStoreAddress, pickupQuotesStoreContainer, pickupQuotesStoreNextArrow,
          pickupQuotesStorePreviousArrow, pickupQuotesStoreProgress, pickupQuotesStoreRecyclerView,
          pickupQuotesStoreSearchRetryError, pickupQuotesStoreSelectorView,
          pickupQuotesStoreZipSearchContainer, searchImage, selectedStoreContainer, storeIcon,
          toggleStoreRecyclerview, zipSearch, zipSearchErrorMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if only
    // zip_search is absent, every earlier lookup passes, id holds R.id.zip_search, and the message
    // ends with the app package followed by :id/zip_search.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout lacks a view this binding requires, so a
    // half-filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
