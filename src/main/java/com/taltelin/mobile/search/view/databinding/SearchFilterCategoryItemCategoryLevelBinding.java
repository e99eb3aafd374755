package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.search.view.R;

/**
 * A view binding object.
 */
public final class SearchFilterCategoryItemCategoryLevelBinding implements ViewBinding {
  /**
   * Binds search_filter_category_item_category_level. The filter row is an included layout,
   * exposed as its own FilterRowBinding rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding value.
   */
  @NonNull
  public final LinearLayout categoryContainer;

  /**
   * A view binding value.
   */
  @NonNull
  public final FilterRowBinding filterRow;

  /**
   * A view binding value.
   */
  @NonNull
  public final KdsDivider intentedCategorySeparator;

  /**
   * A view binding value.
   */
  @NonNull
  public final KdsDivider unintentedCategorySeparator;

  private SearchFilterCategoryItemCategoryLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryContainer, @NonNull FilterRowBinding filterRow,
      @NonNull KdsDivider intentedCategorySeparator,
      @NonNull KdsDivider unintentedCategorySeparator) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.filterRow = filterRow;
    this.intentedCategorySeparator = intentedCategorySeparator;
    this.unintentedCategorySeparator = unintentedCategorySeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the view binding.
   *
   * @param  inflater The inflater to use.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchFilterCategoryItemCategoryLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the view binding.
   *
   * @param  inflater The inflater to use.
   * @param  parent The parent view.
   * @param  attachToParent Whether or not to add the inflated view to the parent.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchFilterCategoryItemCategoryLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind expects. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_category_item_category_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy.
   *
   * @param rootView The root view.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchFilterCategoryItemCategoryLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.category_container;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.filter_row;
      // Taken as a plain View and wrapped only after the null check, so FilterRowBinding.bind
      // never receives null.
      View filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }
      FilterRowBinding binding_filterRow = FilterRowBinding.bind(filterRow);

      // Both separators are required. A layout that drops either one fails to bind even if that
      // separator is never shown.
      id = R.id.intented_category_separator;
      KdsDivider intentedCategorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (intentedCategorySeparator == null) {
        break missingId;
      }

      id = R.id.unintented_category_separator;
      KdsDivider unintentedCategorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (unintentedCategorySeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SearchFilterCategoryItemCategoryLevelBinding((LinearLayout) rootView,
          categoryContainer, binding_filterRow, intentedCategorySeparator,
          unintentedCategorySeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
