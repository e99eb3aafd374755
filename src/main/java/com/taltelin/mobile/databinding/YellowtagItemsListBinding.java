/*
 * Binds a FrameLayout root that holds one RecyclerView found by id. inflate builds the layout and
 * delegates to bind, which either returns a binding holding both views or throws a
 * NullPointerException naming the id when the list is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class YellowtagItemsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up among the root's descendants by yellow_tag_list, so it need not be a direct child of
   * the FrameLayout.
   */
  @NonNull
  public final RecyclerView yellowTagList;

  private YellowtagItemsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView yellowTagList) {
    this.rootView = rootView;
    this.yellowTagList = yellowTagList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowtagItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowtagItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params from the parent
    // without attaching it.
    View root = inflater.inflate(R.layout.yellowtag_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowtagItemsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, a break always means yellow_tag_list was not found, and id still holds
    // it for the message below.
    missingId: {
      id = R.id.yellow_tag_list;
      RecyclerView yellowTagList = ViewBindings.findChildViewById(rootView, id);
      if (yellowTagList == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the list is found, so a wrongly typed root gives
      // ClassCastException, not the missing-id error.
      return new YellowtagItemsListBinding((FrameLayout) rootView, yellowTagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
