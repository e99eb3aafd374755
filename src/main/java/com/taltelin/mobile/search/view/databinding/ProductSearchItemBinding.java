/*
 * Binds the product_search_item layout, a RelativeLayout row with an icon and a search-term label,
 * to typed fields. inflate delegates to bind, which looks up searchItemIcon, then searchItemTerm,
 * and returns the holder only when both exist. Otherwise it throws a NullPointerException carrying
 * the first missing id's resource name.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

public final class ProductSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchItemIcon;

  @NonNull
  public final TextView searchItemTerm;

  private ProductSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchItemIcon, @NonNull TextView searchItemTerm) {
    this.rootView = rootView;
    this.searchItemIcon = searchItemIcon;
    this.searchItemTerm = searchItemTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row itself; attaching happens afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.product_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block is left by break on the first null, which skips the constructor and leaves
    // id set for the message below.
    missingId: {
      id = R.id.searchItemIcon;
      ImageView searchItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchItemIcon == null) {
        break missingId;
      }

      id = R.id.searchItemTerm;
      TextView searchItemTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTerm == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ProductSearchItemBinding((RelativeLayout) rootView, searchItemIcon, searchItemTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
