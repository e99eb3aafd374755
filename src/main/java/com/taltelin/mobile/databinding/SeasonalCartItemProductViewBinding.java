/*
 * Wraps the inflated seasonal cart product row so callers get its icon card, remove button and
 * title as typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * from the layout and hands it to bind, which resolves each child by id in a fixed order and fails
 * on the first one absent. bind can also be called directly on a view inflated elsewhere. The root
 * ConstraintLayout is both the getRoot result and the seasonalCartItemProductView field, so the
 * two refer to the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SeasonalCartItemProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout seasonalCartItemProductView;

  @NonNull
  public final CardView seasonalItemIcon;

  @NonNull
  public final Button seasonalItemRemoveButton;

  @NonNull
  public final TextView title;

  private SeasonalCartItemProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seasonalCartItemProductView, @NonNull CardView seasonalItemIcon,
      @NonNull Button seasonalItemRemoveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.seasonalCartItemProductView = seasonalCartItemProductView;
    this.seasonalItemIcon = seasonalItemIcon;
    this.seasonalItemRemoveButton = seasonalItemRemoveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonalCartItemProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonalCartItemProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets a parent supply layout
    // parameters during inflation, while attaching stays under the caller's flag. The returned
    // binding wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.seasonal_cart_item_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonalCartItemProductViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout seasonalCartItemProductView = (ConstraintLayout) rootView;

      id = R.id.seasonal_item_icon;
      CardView seasonalItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (seasonalItemIcon == null) {
        break missingId;
      }

      id = R.id.seasonal_item_remove_button;
      Button seasonalItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (seasonalItemRemoveButton == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SeasonalCartItemProductViewBinding((ConstraintLayout) rootView,
          seasonalCartItemProductView, seasonalItemIcon, seasonalItemRemoveButton, title);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if the icon is found but the remove button is not, the message names the remove button's id
    // and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
