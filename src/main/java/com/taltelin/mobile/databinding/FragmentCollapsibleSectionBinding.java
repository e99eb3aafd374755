/*
 * Binds the fragment_collapsible_section layout, a LinearLayout root that contains a RecyclerView.
 * The root is exposed both through getRoot and as productNutritionalFact. The RecyclerView is
 * found by id in bind, and its absence is reported with a NullPointerException carrying the id's
 * resource name. inflate only creates the view tree and passes it on.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentCollapsibleSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it by casting the root, not by
   * looking up a child.
   */
  @NonNull
  public final LinearLayout productNutritionalFact;

  @NonNull
  public final RecyclerView productNutritionalFactView;

  private FragmentCollapsibleSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productNutritionalFact,
      @NonNull RecyclerView productNutritionalFactView) {
    this.rootView = rootView;
    this.productNutritionalFact = productNutritionalFact;
    this.productNutritionalFactView = productNutritionalFactView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollapsibleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollapsibleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent.addView below does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_collapsible_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollapsibleSectionBinding bind(@NonNull View rootView) {
    // Set just before the single lookup, so a failed lookup leaves this id available to the code
    // after the block.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check.
      LinearLayout productNutritionalFact = (LinearLayout) rootView;

      // This id is read from com.dratetia.mobile.R, not from com.taltelin.mobile.R, so the layout must
      // contain a view with that id.
      id = com.dratetia.mobile.R.id.product_nutritional_fact_view;
      RecyclerView productNutritionalFactView = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionalFactView == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found, so both fields are non-null.
      return new FragmentCollapsibleSectionBinding((LinearLayout) rootView, productNutritionalFact,
          productNutritionalFactView);
    }
    // Names the id that was not found, so a layout without the RecyclerView yields a message
    // ending in product_nutritional_fact_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
