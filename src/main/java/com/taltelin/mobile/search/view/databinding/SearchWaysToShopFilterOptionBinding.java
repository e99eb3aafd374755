/*
 * Binds one filter-option row, a ConstraintLayout holding a check box, an icon and a label, and
 * exposes those three views as public fields. An instance comes either from inflate, which builds
 * the layout and passes its root to bind, or from bind on a view that already exists. Both routes
 * end in the private constructor, so an instance is only returned once all three children have
 * been found.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

public final class SearchWaysToShopFilterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox filterCheckbox;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView optionName;

  private SearchWaysToShopFilterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox filterCheckbox, @NonNull ImageView filterIcon,
      @NonNull TextView optionName) {
    this.rootView = rootView;
    this.filterCheckbox = filterCheckbox;
    this.filterIcon = filterIcon;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWaysToShopFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWaysToShopFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters shape the root, while false keeps inflate
    // returning the layout root itself rather than the parent, which is what bind needs; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.search_ways_to_shop_filter_option, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWaysToShopFilterOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the view
    // that was not found; if filter_icon is absent, the message is built from that ID's resource
    // name.
    missingId: {
      id = R.id.filter_checkbox;
      CheckBox filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SearchWaysToShopFilterOptionBinding((ConstraintLayout) rootView, filterCheckbox,
          filterIcon, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
