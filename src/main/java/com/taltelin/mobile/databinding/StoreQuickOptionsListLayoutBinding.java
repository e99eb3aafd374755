/*
 * Binds four named child views of the store quick options list layout to typed fields. inflate
 * builds the view tree from the layout resource and passes its root to bind, and bind can also
 * take a tree the caller already holds. bind looks the children up by id in a fixed order, stops
 * at the first one absent and throws with its resource name. The root must be a LinearLayout
 * because bind casts it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Fields are filled only by the private constructor, and bind reaches it only after every lookup
 * succeeds, so no view field is null.
 */
public final class StoreQuickOptionsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar quickOptionsLoadingBar;

  @NonNull
  public final TextView quickOptionsLocationName;

  @NonNull
  public final RecyclerView quickOptionsRecyclerView;

  @NonNull
  public final TextView quickOptionsWelcomeNote;

  private StoreQuickOptionsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar quickOptionsLoadingBar, @NonNull TextView quickOptionsLocationName,
      @NonNull RecyclerView quickOptionsRecyclerView, @NonNull TextView quickOptionsWelcomeNote) {
    this.rootView = rootView;
    this.quickOptionsLoadingBar = quickOptionsLoadingBar;
    this.quickOptionsLocationName = quickOptionsLocationName;
    this.quickOptionsRecyclerView = quickOptionsRecyclerView;
    this.quickOptionsWelcomeNote = quickOptionsWelcomeNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreQuickOptionsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreQuickOptionsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root, but attaching is left to the optional step
    // below.
    View root = inflater.inflate(R.layout.store_quick_options_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreQuickOptionsListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.quick_options_loading_bar;
      ProgressBar quickOptionsLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsLoadingBar == null) {
        break missingId;
      }

      id = R.id.quick_options_location_name;
      TextView quickOptionsLocationName = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsLocationName == null) {
        break missingId;
      }

      id = R.id.quick_options_recycler_view;
      RecyclerView quickOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.quick_options_welcome_note;
      TextView quickOptionsWelcomeNote = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsWelcomeNote == null) {
        break missingId;
      }

      return new StoreQuickOptionsListLayoutBinding((LinearLayout) rootView, quickOptionsLoadingBar,
          quickOptionsLocationName, quickOptionsRecyclerView, quickOptionsWelcomeNote);
    }
    // id still holds the last id tried, so the message names the first missing view. If the
    // recycler view is absent, the two earlier lookups have passed and the message carries the
    // resource name of quick_options_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
