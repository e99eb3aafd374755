/*
 * Binds the items header layout by finding five required children under a ConstraintLayout root
 * and keeping typed references to them. Inflation goes through bind, which resolves each child by
 * ID in a fixed order inside a labeled block. The first lookup that returns null jumps out of the
 * block, and the last ID tried becomes the resource name in the exception message. Callers
 * therefore get either a fully filled binding or a NullPointerException, never a partial one.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class MultipleShoppingListItemsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterItems;

  @NonNull
  public final ImageView searchCarotRightIcon;

  @NonNull
  public final ConstraintLayout searchSortAndFilterContainer;

  @NonNull
  public final ImageView sortAndFilterIcon;

  @NonNull
  public final TextView titleHeading;

  private MultipleShoppingListItemsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterItems, @NonNull ImageView searchCarotRightIcon,
      @NonNull ConstraintLayout searchSortAndFilterContainer, @NonNull ImageView sortAndFilterIcon,
      @NonNull TextView titleHeading) {
    this.rootView = rootView;
    this.filterItems = filterItems;
    this.searchCarotRightIcon = searchCarotRightIcon;
    this.searchSortAndFilterContainer = searchSortAndFilterContainer;
    this.sortAndFilterIcon = sortAndFilterIcon;
    this.titleHeading = titleHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleShoppingListItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleShoppingListItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout root. Attaching is then
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_shopping_list_items_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleShoppingListItemsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so on break it still holds the ID that failed. For
    // example, if sort_and_filter_icon is absent, the first three lookups succeed, id ends as
    // R.id.sort_and_filter_icon, and the message names that resource.
    missingId: {
      id = R.id.filterItems;
      TextView filterItems = ViewBindings.findChildViewById(rootView, id);
      if (filterItems == null) {
        break missingId;
      }

      id = R.id.search_carot_right_icon;
      ImageView searchCarotRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchCarotRightIcon == null) {
        break missingId;
      }

      id = R.id.search_sort_and_filter_container;
      ConstraintLayout searchSortAndFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSortAndFilterContainer == null) {
        break missingId;
      }

      id = R.id.sort_and_filter_icon;
      ImageView sortAndFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortAndFilterIcon == null) {
        break missingId;
      }

      id = R.id.title_heading;
      TextView titleHeading = ViewBindings.findChildViewById(rootView, id);
      if (titleHeading == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MultipleShoppingListItemsHeaderBinding((ConstraintLayout) rootView, filterItems,
          searchCarotRightIcon, searchSortAndFilterContainer, sortAndFilterIcon, titleHeading);
    }
    // getResourceName turns the failing int ID into its full resource name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
