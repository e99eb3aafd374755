/*
 * Binds the product_detail_nutrional_collapsible_section_item layout, a ConstraintLayout holding a
 * WebView and a TextView. inflate builds the tree and delegates to bind. bind looks both views up
 * in order and throws with the resource name of the first one missing. Otherwise it wraps the root
 * and both views in a new binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductDetailNutrionalCollapsibleSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView nutritionalFactView;

  @NonNull
  public final TextView nutritionalFactViewItem;

  private ProductDetailNutrionalCollapsibleSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView nutritionalFactView, @NonNull TextView nutritionalFactViewItem) {
    this.rootView = rootView;
    this.nutritionalFactView = nutritionalFactView;
    this.nutritionalFactViewItem = nutritionalFactViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailNutrionalCollapsibleSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailNutrionalCollapsibleSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attaching is done separately below, and
    // requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_detail_nutrional_collapsible_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailNutrionalCollapsibleSectionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block and skips the constructor, so no binding with a
    // missing view is returned; id then names the lookup that failed.
    missingId: {
      // Both ids come from the com.dratetia.mobile R class, so the inflated layout must carry them.
      id = com.dratetia.mobile.R.id.nutritional_fact_view;
      WebView nutritionalFactView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalFactView == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.nutritional_fact_view_item;
      TextView nutritionalFactViewItem = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalFactViewItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the WebView and TextView found above are stored
      // as they are.
      return new ProductDetailNutrionalCollapsibleSectionItemBinding((ConstraintLayout) rootView,
          nutritionalFactView, nutritionalFactViewItem);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
