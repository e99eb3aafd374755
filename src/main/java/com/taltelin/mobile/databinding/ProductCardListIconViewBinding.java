/*
 * Binds the product_card_list_icon_view layout to typed view fields. Both inflate overloads create
 * the tree and pass its root to bind. bind looks up two image buttons, a placeholder and a
 * quantity badge, and throws if any is absent. The constructor is private, so instances come only
 * from bind and hold fixed references to the views found at that moment.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductCardListIconViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton listIcon;

  @NonNull
  public final ImageButton listIconPlus;

  @NonNull
  public final Placeholder placeHolder;

  @NonNull
  public final TextView quantityBadge;

  private ProductCardListIconViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton listIcon, @NonNull ImageButton listIconPlus,
      @NonNull Placeholder placeHolder, @NonNull TextView quantityBadge) {
    this.rootView = rootView;
    this.listIcon = listIcon;
    this.listIconPlus = listIconPlus;
    this.placeHolder = placeHolder;
    this.quantityBadge = quantityBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardListIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardListIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a non-null parent still supplies layout
    // parameters. Attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_card_list_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardListIconViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path with id still holding the id just tried, so the
    // first missing view in lookup order is the one named. For example, if listIcon is found but
    // listIconPlus is absent, the message names the listIconPlus resource.
    missingId: {
      // Three of these four ids come from com.dratetia.mobile.R rather than the imported R.
      id = com.dratetia.mobile.R.id.listIcon;
      ImageButton listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.listIconPlus;
      ImageButton listIconPlus = ViewBindings.findChildViewById(rootView, id);
      if (listIconPlus == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.quantityBadge;
      TextView quantityBadge = ViewBindings.findChildViewById(rootView, id);
      if (quantityBadge == null) {
        break missingId;
      }

      return new ProductCardListIconViewBinding((ConstraintLayout) rootView, listIcon, listIconPlus,
          placeHolder, quantityBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
