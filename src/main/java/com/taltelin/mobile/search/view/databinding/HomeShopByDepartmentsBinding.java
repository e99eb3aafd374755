/*
 * Binds the views of the home_shop_by_departments layout to typed fields, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id, wraps the included primary-category view in its own PrimaryCategoriesBinding, and
 * only then builds the immutable holder. A missing child stops construction with a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

public final class HomeShopByDepartmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDividerShopByDept;

  @NonNull
  public final View dividerShopByDept;

  /**
   * Same object as the root: bind casts the root itself here instead of searching for a child, so
   * this field and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout filterCategoriesContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Holds a nested binding rather than a raw view; its categoryList is that included view cast to
   * RecyclerView.
   */
  @NonNull
  public final PrimaryCategoriesBinding primaryCategoryLayout;

  @NonNull
  public final TextView shopByDepartmentText;

  private HomeShopByDepartmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerShopByDept, @NonNull View dividerShopByDept,
      @NonNull ConstraintLayout filterCategoriesContainer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineTop, @NonNull PrimaryCategoriesBinding primaryCategoryLayout,
      @NonNull TextView shopByDepartmentText) {
    this.rootView = rootView;
    this.bottomDividerShopByDept = bottomDividerShopByDept;
    this.dividerShopByDept = dividerShopByDept;
    this.filterCategoriesContainer = filterCategoriesContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineTop = guidelineTop;
    this.primaryCategoryLayout = primaryCategoryLayout;
    this.shopByDepartmentText = shopByDepartmentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShopByDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShopByDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind receives the layout's own root
    // and not parent. parent still supplies layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.home_shop_by_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShopByDepartmentsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first absent
    // view. For example, if guidelineTop is missing, the message carries the resource name of
    // R.id.guidelineTop and the later lookups never run.
    missingId: {
      id = R.id.bottomDividerShopByDept;
      View bottomDividerShopByDept = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerShopByDept == null) {
        break missingId;
      }

      id = R.id.dividerShopByDept;
      View dividerShopByDept = ViewBindings.findChildViewById(rootView, id);
      if (dividerShopByDept == null) {
        break missingId;
      }

      // No lookup and no break here: findChildViewById searches only below the root, and the
      // container is the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout filterCategoriesContainer = (ConstraintLayout) rootView;

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.primary_category_layout;
      View primaryCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryCategoryLayout == null) {
        break missingId;
      }
      // Reached only once the included view exists; its own bind casts that view to RecyclerView.
      PrimaryCategoriesBinding binding_primaryCategoryLayout = PrimaryCategoriesBinding.bind(primaryCategoryLayout);

      id = R.id.shopByDepartmentText;
      TextView shopByDepartmentText = ViewBindings.findChildViewById(rootView, id);
      if (shopByDepartmentText == null) {
        break missingId;
      }

      return new HomeShopByDepartmentsBinding((ConstraintLayout) rootView, bottomDividerShopByDept,
          dividerShopByDept, filterCategoriesContainer, guidelineLeft, guidelineTop, binding_primaryCategoryLayout,
          shopByDepartmentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
