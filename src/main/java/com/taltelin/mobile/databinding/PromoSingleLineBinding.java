/*
 * Binds a single-line promo item, a LinearLayout root holding two required TextViews for a
 * description and a price. The inflate overloads produce the view tree and pass it to bind. bind
 * finds both children or throws, naming the first one that is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PromoSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promoItemDesc;

  @NonNull
  public final TextView promoItemPrice;

  /**
   * The two arguments are both TextViews, so their order must stay description first, then price,
   * or the texts land in each other's view.
   */
  private PromoSingleLineBinding(@NonNull LinearLayout rootView, @NonNull TextView promoItemDesc,
      @NonNull TextView promoItemPrice) {
    this.rootView = rootView;
    this.promoItemDesc = promoItemDesc;
    this.promoItemPrice = promoItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then calls addView only if attachToParent is set; that path needs
   * a non-null parent.
   */
  @NonNull
  public static PromoSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoSingleLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If promo_item_desc is absent, the break happens with id on that view and promo_item_price is
    // never checked.
    missingId: {
      id = R.id.promo_item_desc;
      TextView promoItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (promoItemDesc == null) {
        break missingId;
      }

      id = R.id.promo_item_price;
      TextView promoItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (promoItemPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, not the ConstraintLayout the other promo bindings
      // expect.
      return new PromoSingleLineBinding((LinearLayout) rootView, promoItemDesc, promoItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
