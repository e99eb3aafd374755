/*
 * Binds one child-level row of a coupon filter category list: a LinearLayout root holding a
 * container, a name, a count and a checkbox. inflate builds the row from its layout resource and
 * calls bind. bind looks up the four children by id in the order container, count, name, checkbox,
 * and returns the binding only when all four exist. Otherwise it throws an error naming the first
 * missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view representing a child-level coupon filter category item.
 */
public final class CouponFilterCategoryItemChildLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout from rootView, because the lookup in bind does not match the root
   * itself.
   */
  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final TextView categoryCount;

  @NonNull
  public final TextView categoryName;

  /**
   * Typed as CheckBox, so a view of another class under this id throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final CheckBox filterCheckbox;

  private CouponFilterCategoryItemChildLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryContainer, @NonNull TextView categoryCount,
      @NonNull TextView categoryName, @NonNull CheckBox filterCheckbox) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryCount = categoryCount;
    this.categoryName = categoryName;
    this.filterCheckbox = filterCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFilterCategoryItemChildLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFilterCategoryItemChildLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is added to it only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.coupon_filter_category_item_child_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFilterCategoryItemChildLevelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // The checks run in a fixed order, so a layout missing both the count and the name reports
    // only the count.
    missingId: {
      LinearLayout categoryContainer;
      // These ids come from the com.dratetia.mobile R class, so the layout must define them there.
      id = com.dratetia.mobile.R.id.categoryContainer;
      categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      TextView categoryCount;
      id = com.dratetia.mobile.R.id.categoryCount;
      categoryCount = ViewBindings.findChildViewById(rootView, id);
      if (categoryCount == null) {
        break missingId;
      }

      TextView categoryName;
      id = com.dratetia.mobile.R.id.categoryName;
      categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      CheckBox filterCheckbox;
      id = com.dratetia.mobile.R.id.filterCheckbox;
      filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CouponFilterCategoryItemChildLevelBinding((LinearLayout) rootView, categoryContainer,
          categoryCount, categoryName, filterCheckbox);
    }
    // The lookups use ids from another R class, so the name comes from whatever resource this
    // root's Resources maps that integer to. If it maps to nothing, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
