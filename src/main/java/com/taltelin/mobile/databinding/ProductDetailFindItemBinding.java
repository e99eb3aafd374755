/*
 * Binds the product_detail_find_item layout, exposing its ConstraintLayout root twice, through
 * getRoot and as findItem, plus two text views. bind resolves the two texts in order inside a
 * labeled block and reports the first missing one by its resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductDetailFindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout findItem;

  @NonNull
  public final TextView findItemHelp;

  @NonNull
  public final TextView letUsKnow;

  private ProductDetailFindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout findItem, @NonNull TextView findItemHelp,
      @NonNull TextView letUsKnow) {
    this.rootView = rootView;
    this.findItem = findItem;
    this.findItemHelp = findItemHelp;
    this.letUsKnow = letUsKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent used for layout parameters; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_detail_find_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailFindItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is used for findItem, so only the two text views can be reported missing.
      ConstraintLayout findItem = (ConstraintLayout) rootView;

      id = R.id.find_item_help;
      TextView findItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (findItemHelp == null) {
        break missingId;
      }

      id = R.id.let_us_know;
      TextView letUsKnow = ViewBindings.findChildViewById(rootView, id);
      if (letUsKnow == null) {
        break missingId;
      }

      return new ProductDetailFindItemBinding((ConstraintLayout) rootView, findItem, findItemHelp,
          letUsKnow);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, it names
    // let_us_know when find_item_help was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
