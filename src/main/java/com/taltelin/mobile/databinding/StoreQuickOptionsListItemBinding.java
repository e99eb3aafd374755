/*
 * Binds store_quick_options_list_item, a LinearLayout row with an icon button and a name label.
 * inflate inflates the row and delegates to bind. bind finds the icon and then the name by id
 * under the root. If either is missing, bind throws a NullPointerException naming it; otherwise
 * both views and the root are stored in final fields.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class StoreQuickOptionsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton quickOptionIcon;

  @NonNull
  public final TextView quickOptionName;

  private StoreQuickOptionsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton quickOptionIcon, @NonNull TextView quickOptionName) {
    this.rootView = rootView;
    this.quickOptionIcon = quickOptionIcon;
    this.quickOptionName = quickOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreQuickOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreQuickOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params based on that parent
    // without adding it; the row is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.store_quick_options_list_item, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreQuickOptionsListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The icon is searched for first, so when both views are missing the message names
    // quick_option_icon.
    missingId: {
      id = R.id.quick_option_icon;
      ImageButton quickOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionIcon == null) {
        break missingId;
      }

      id = R.id.quick_option_name;
      TextView quickOptionName = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type then fails with
      // ClassCastException.
      return new StoreQuickOptionsListItemBinding((LinearLayout) rootView, quickOptionIcon,
          quickOptionName);
    }
    // This is reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
