/*
 * Binds the views of the search_toolbar layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves five child views by id and fails fast, naming the first one it cannot find. A caller
 * that already holds an inflated view can call bind directly, and the finished object keeps the
 * root apart from the child fields.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;

/**
 * Provides access to the views in the search_toolbar.xml layout.
 */
public final class SearchToolbarBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to LinearLayout, so a root of any other type
   * ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modifyScanBarcodeBtn;

  @NonNull
  public final TextView modifySearch;

  @NonNull
  public final Toolbar modifySearchToolbar;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RelativeLayout toolbarContainer;

  /**
   * Private, so instances come only from bind, after each of the five lookups has returned a
   * non-null view.
   */
  private SearchToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView modifyScanBarcodeBtn, @NonNull TextView modifySearch,
      @NonNull Toolbar modifySearchToolbar, @NonNull ImageView searchImage,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.modifyScanBarcodeBtn = modifyScanBarcodeBtn;
    this.modifySearch = modifySearch;
    this.modifySearchToolbar = modifySearchToolbar;
    this.searchImage = searchImage;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container.
   */
  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // the layout's own root rather than the parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing id can be reported below.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was seeking; the
    // return inside runs only when all five lookups succeed.
    missingId: {
      id = R.id.modify_scan_barcode_btn;
      ImageView modifyScanBarcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyScanBarcodeBtn == null) {
        break missingId;
      }

      id = R.id.modify_search;
      TextView modifySearch = ViewBindings.findChildViewById(rootView, id);
      if (modifySearch == null) {
        break missingId;
      }

      id = R.id.modify_search_toolbar;
      Toolbar modifySearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (modifySearchToolbar == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new SearchToolbarBinding((LinearLayout) rootView, modifyScanBarcodeBtn, modifySearch,
          modifySearchToolbar, searchImage, toolbarContainer);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
