/*
 * Binds a bottom sheet layout rooted in a ConstraintLayout with a toolbar, a list, a button row
 * and a close button. Callers either inflate a fresh tree or pass an existing root to bind, and
 * both paths end in bind. bind finds each of five children by id in a fixed order and stores them
 * in final public fields. Every child is required, so a layout that lacks any of them yields no
 * binding, only a NullPointerException naming the first id found missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class BottomsheetFlashSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarBorder;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout flashSaleButtonContainer;

  @NonNull
  public final RecyclerView flashSaleRecyclerView;

  @NonNull
  public final Toolbar flashSalesToolbar;

  private BottomsheetFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarBorder, @NonNull Button closeButton,
      @NonNull LinearLayout flashSaleButtonContainer, @NonNull RecyclerView flashSaleRecyclerView,
      @NonNull Toolbar flashSalesToolbar) {
    this.rootView = rootView;
    this.bottomBarBorder = bottomBarBorder;
    this.closeButton = closeButton;
    this.flashSaleButtonContainer = flashSaleButtonContainer;
    this.flashSaleRecyclerView = flashSaleRecyclerView;
    this.flashSalesToolbar = flashSalesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the inflated views layout params based on parent
    // while returning the layout root itself; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.bottomsheet_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFlashSaleBinding bind(@NonNull View rootView) {
    // id tracks the required view being looked up, for the error when it is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id just searched for.
    missingId: {
      // id is set before each lookup, so that, for example, a missing close button leaves id equal
      // to R.id.close_button when the block is left.
      id = R.id.bottom_bar_border;
      View bottomBarBorder = ViewBindings.findChildViewById(rootView, R.id.bottom_bar_border);
      if (bottomBarBorder == null) {
        break missingId;
      }
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.flash_sale_button_container;
      LinearLayout flashSaleButtonContainer = ViewBindings.findChildViewById(rootView, R.id.flash_sale_button_container);
      if (flashSaleButtonContainer == null) {
        break missingId;
      }
      id = R.id.flash_sale_recycler_view;
      RecyclerView flashSaleRecyclerView = ViewBindings.findChildViewById(rootView, R.id.flash_sale_recycler_view);
      if (flashSaleRecyclerView == null) {
        break missingId;
      }
      id = R.id.flashSalesToolbar;
      Toolbar flashSalesToolbar = ViewBindings.findChildViewById(rootView, R.id.flashSalesToolbar);
      if (flashSalesToolbar == null) {
        break missingId;
      }
      return new BottomsheetFlashSaleBinding((ConstraintLayout) rootView, bottomBarBorder,
          closeButton, flashSaleButtonContainer, flashSaleRecyclerView, flashSalesToolbar);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
