/*
 * Binds the modify_item_fallout_product_view layout, a CardView root holding one required border
 * view, so callers get both as typed fields. Inflating goes through bind, which checks the
 * border's id and throws naming it if absent.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;

public final class ModifyItemFalloutProductViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View productBorder;

  private ModifyItemFalloutProductViewBinding(@NonNull CardView rootView,
      @NonNull View productBorder) {
    this.rootView = rootView;
    this.productBorder = productBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyItemFalloutProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyItemFalloutProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only supplies layout params, and addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.modify_item_fallout_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyItemFalloutProductViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.product_border;
      View productBorder = ViewBindings.findChildViewById(rootView, id);
      if (productBorder == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if bind is handed a view of another
      // type.
      return new ModifyItemFalloutProductViewBinding((CardView) rootView, productBorder);
    }
    // With a single lookup, id here can only be R.id.product_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
