/*
 * Binds the views of the fragment_in_store_map_container layout to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only when all of them are found. The first absent child ends the lookups and is
 * reported by resource name in a NullPointerException, so a returned binding never holds a null
 * view. The root itself must be an InStoreMotionLayout and serves as both the root and
 * inStoreMainLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.instore.map.ui.InStoreMotionLayout;

public final class FragmentInStoreMapContainerBinding implements ViewBinding {
  @NonNull
  private final InStoreMotionLayout rootView;

  @NonNull
  public final View bottomSheetContainer;

  @NonNull
  public final FragmentContainerView bottomSheetFragmentContainer;

  @NonNull
  public final ConstraintLayout chevronHolder;

  @NonNull
  public final ImageView chevronMark;

  @NonNull
  public final ImageView headerListIcon;

  @NonNull
  public final InStoreMotionLayout inStoreMainLayout;

  @NonNull
  public final FrameLayout levelContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageButton locationRecenter;

  @NonNull
  public final FrameLayout mainScroll;

  @NonNull
  public final TextView mapDrawerHeader;

  @NonNull
  public final ImageButton mapDrawerHeaderClose;

  @NonNull
  public final TextView mapDrawerHeaderListSort;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final RecyclerView mapLevelPicker;

  @NonNull
  public final TextView mapWelcomeNote;

  @NonNull
  public final FragmentContainerView searchHistoryView;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given, and
   * bind passes only non-null views.
   */
  private FragmentInStoreMapContainerBinding(@NonNull InStoreMotionLayout rootView,
      @NonNull View bottomSheetContainer, @NonNull FragmentContainerView bottomSheetFragmentContainer,
      @NonNull ConstraintLayout chevronHolder, @NonNull ImageView chevronMark,
      @NonNull ImageView headerListIcon, @NonNull InStoreMotionLayout inStoreMainLayout,
      @NonNull FrameLayout levelContainer, @NonNull ProgressBar loadingIndicator,
      @NonNull ImageButton locationRecenter, @NonNull FrameLayout mainScroll,
      @NonNull TextView mapDrawerHeader, @NonNull ImageButton mapDrawerHeaderClose,
      @NonNull TextView mapDrawerHeaderListSort, @NonNull FragmentContainerView mapFragment,
      @NonNull RecyclerView mapLevelPicker, @NonNull TextView mapWelcomeNote,
      @NonNull FragmentContainerView searchHistoryView) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
    this.chevronHolder = chevronHolder;
    this.chevronMark = chevronMark;
    this.headerListIcon = headerListIcon;
    this.inStoreMainLayout = inStoreMainLayout;
    this.levelContainer = levelContainer;
    this.loadingIndicator = loadingIndicator;
    this.locationRecenter = locationRecenter;
    this.mainScroll = mainScroll;
    this.mapDrawerHeader = mapDrawerHeader;
    this.mapDrawerHeaderClose = mapDrawerHeaderClose;
    this.mapDrawerHeaderListSort = mapDrawerHeaderListSort;
    this.mapFragment = mapFragment;
    this.mapLevelPicker = mapLevelPicker;
    this.mapWelcomeNote = mapWelcomeNote;
    this.searchHistoryView = searchHistoryView;
  }

  @Override
  @NonNull
  public InStoreMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInStoreMapContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInStoreMapContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. A non-null parent still
    // supplies matching layout parameters, the attach step is done by addView below, and the
    // inflater returns the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_in_store_map_container, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child ID fails with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInStoreMapContainerBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the first child not found; it is read only after the labeled block
    // is left by a break.
    int id;
    // Each lookup either succeeds and falls through to the next, or records its ID and breaks out.
    // The success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this order, so when several IDs are missing only the earliest one here is
      // reported, bottomSheetContainer before bottom_sheet_fragment_container and so on.
      View bottomSheetContainer = ViewBindings.findChildViewById(rootView, R.id.bottomSheetContainer);
      if (bottomSheetContainer == null) {
        id = R.id.bottomSheetContainer;
        break missingId;
      }
      FragmentContainerView bottomSheetFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_fragment_container);
      if (bottomSheetFragmentContainer == null) {
        id = R.id.bottom_sheet_fragment_container;
        break missingId;
      }
      ConstraintLayout chevronHolder = ViewBindings.findChildViewById(rootView, R.id.chevron_holder);
      if (chevronHolder == null) {
        id = R.id.chevron_holder;
        break missingId;
      }
      ImageView chevronMark = ViewBindings.findChildViewById(rootView, R.id.chevron_mark);
      if (chevronMark == null) {
        id = R.id.chevron_mark;
        break missingId;
      }
      ImageView headerListIcon = ViewBindings.findChildViewById(rootView, R.id.header_list_icon);
      if (headerListIcon == null) {
        id = R.id.header_list_icon;
        break missingId;
      }
      // The root is used directly instead of a lookup, and this cast throws ClassCastException if
      // it is not an InStoreMotionLayout. Because the cast follows the first five lookups, such a
      // root that also lacks level_container fails with the cast rather than the missing-ID
      // message.
      InStoreMotionLayout inStoreMainLayout = (InStoreMotionLayout) rootView;

      FrameLayout levelContainer = ViewBindings.findChildViewById(rootView, R.id.level_container);
      if (levelContainer == null) {
        id = R.id.level_container;
        break missingId;
      }
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        id = R.id.loadingIndicator;
        break missingId;
      }
      ImageButton locationRecenter = ViewBindings.findChildViewById(rootView, R.id.location_recenter);
      if (locationRecenter == null) {
        id = R.id.location_recenter;
        break missingId;
      }
      FrameLayout mainScroll = ViewBindings.findChildViewById(rootView, R.id.mainScroll);
      if (mainScroll == null) {
        id = R.id.mainScroll;
        break missingId;
      }
      TextView mapDrawerHeader = ViewBindings.findChildViewById(rootView, R.id.map_drawer_header);
      if (mapDrawerHeader == null) {
        id = R.id.map_drawer_header;
        break missingId;
      }
      ImageButton mapDrawerHeaderClose = ViewBindings.findChildViewById(rootView, R.id.map_drawer_header_close);
      if (mapDrawerHeaderClose == null) {
        id = R.id.map_drawer_header_close;
        break missingId;
      }
      TextView mapDrawerHeaderListSort = ViewBindings.findChildViewById(rootView, R.id.map_drawer_header_list_sort);
      if (mapDrawerHeaderListSort == null) {
        id = R.id.map_drawer_header_list_sort;
        break missingId;
      }
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, R.id.mapFragment);
      if (mapFragment == null) {
        id = R.id.mapFragment;
        break missingId;
      }
      RecyclerView mapLevelPicker = ViewBindings.findChildViewById(rootView, R.id.map_level_picker);
      if (mapLevelPicker == null) {
        id = R.id.map_level_picker;
        break missingId;
      }
      TextView mapWelcomeNote = ViewBindings.findChildViewById(rootView, R.id.map_welcome_note);
      if (mapWelcomeNote == null) {
        id = R.id.map_welcome_note;
        break missingId;
      }
      FragmentContainerView searchHistoryView = ViewBindings.findChildViewById(rootView, R.id.search_history_view);
      if (searchHistoryView == null) {
        id = R.id.search_history_view;
        break missingId;
      }
      // Reached only when every lookup above returned non-null; rootView is cast again for the
      // root field.
      return new FragmentInStoreMapContainerBinding((InStoreMotionLayout) rootView,
          bottomSheetContainer, bottomSheetFragmentContainer, chevronHolder, chevronMark,
          headerListIcon, inStoreMainLayout, levelContainer, loadingIndicator, locationRecenter,
          mainScroll, mapDrawerHeader, mapDrawerHeaderClose, mapDrawerHeaderListSort, mapFragment,
          mapLevelPicker, mapWelcomeNote, searchHistoryView);
    }
    // Turns the numeric ID into its full resource name, package, type and entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so every public field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
