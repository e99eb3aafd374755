/*
 * Gives typed access to the views of the toolbar_common_search layout: a Toolbar root holding a
 * scan icon, a ConstraintLayout search container, a hint text and a search icon. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up the four children by id
 * and throws naming the first one that is missing. The toolbar field refers to the root itself.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ToolbarCommonSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView scanProduct;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by bind after every lookup has found its view, so none of the arguments is null.
   */
  private ToolbarCommonSearchBinding(@NonNull Toolbar rootView, @NonNull ImageView scanProduct,
      @NonNull ConstraintLayout searchContainer, @NonNull TextView searchHint,
      @NonNull ImageView searchImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scanProduct = scanProduct;
    this.searchContainer = searchContainer;
    this.searchHint = searchHint;
    this.searchImage = searchImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for it without attaching. addView
    // below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits with id left on the failing lookup. If searchImage is the one absent, the
    // first three were found and the message names searchImage.
    missingId: {
      // This id and the next come from the com.dratetia.mobile R class; the rest use the imported R.
      id = com.dratetia.mobile.R.id.scan_product;
      ImageView scanProduct = ViewBindings.findChildViewById(rootView, id);
      if (scanProduct == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // Cast of the root itself; a non-Toolbar root fails here with a ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarCommonSearchBinding((Toolbar) rootView, scanProduct, searchContainer,
          searchHint, searchImage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
