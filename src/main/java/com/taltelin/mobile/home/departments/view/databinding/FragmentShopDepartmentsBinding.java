/*
 * Binds the fragment_shop_departments layout to typed view references. inflate creates the view
 * tree and passes it to bind. bind looks up each required child by id and fails with a
 * NullPointerException naming the first id it cannot find. The resulting object holds the
 * ConstraintLayout root along with the arrow image, the two text views and the department
 * RecyclerView.
 */
package com.taltelin.mobile.home.departments.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.departments.view.R;

/**
 * View binding for the fragment_shop_departments layout.
 */
public final class FragmentShopDepartmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ctaArrow;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView shopAllDepartments;

  @NonNull
  public final RecyclerView shopDepartmentRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentShopDepartmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ctaArrow, @NonNull TextView header, @NonNull TextView shopAllDepartments,
      @NonNull RecyclerView shopDepartmentRecyclerView) {
    this.rootView = rootView;
    this.ctaArrow = ctaArrow;
    this.header = header;
    this.shopAllDepartments = shopAllDepartments;
    this.shopDepartmentRecyclerView = shopDepartmentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentShopDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand afterwards, so the returned
    // root is the inflated layout and never the parent. Because of that, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDepartmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the first missing view's id. For example, if header is absent, id is R.id.header
    // when control reaches the error path.
    missingId: {
      id = R.id.cta_arrow;
      ImageView ctaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctaArrow == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.shop_all_departments;
      TextView shopAllDepartments = ViewBindings.findChildViewById(rootView, id);
      if (shopAllDepartments == null) {
        break missingId;
      }

      id = R.id.shop_department_recycler_view;
      RecyclerView shopDepartmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopDepartmentRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShopDepartmentsBinding((ConstraintLayout) rootView, ctaArrow, header,
          shopAllDepartments, shopDepartmentRecyclerView);
    }
    // Turns the numeric id into its resource name, so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
