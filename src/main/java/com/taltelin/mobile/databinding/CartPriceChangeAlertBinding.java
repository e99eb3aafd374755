/*
 * Binds the cart_price_change_alert layout, a RelativeLayout root with an included icon and two
 * text views, to typed fields. bind finds each child by id in order, and the icon view is wrapped
 * at once in its own CartPriceChangeAlertIconBinding. The binding is built only if all three
 * lookups succeed; otherwise the first missing id is thrown in a NullPointerException.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.enrichedproductcatalog.databinding.CartPriceChangeAlertIconBinding;

public final class CartPriceChangeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the icon view rather than the View itself.
   */
  @NonNull
  public final CartPriceChangeAlertIconBinding imgPriceChangeAlert;

  @NonNull
  public final TextView textPriceChangedSubtitle;

  @NonNull
  public final TextView textPriceChangedTitle;

  /**
   * Private; bind supplies the nested icon binding and both text views.
   */
  private CartPriceChangeAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull CartPriceChangeAlertIconBinding imgPriceChangeAlert,
      @NonNull TextView textPriceChangedSubtitle, @NonNull TextView textPriceChangedTitle) {
    this.rootView = rootView;
    this.imgPriceChangeAlert = imgPriceChangeAlert;
    this.textPriceChangedSubtitle = textPriceChangedSubtitle;
    this.textPriceChangedTitle = textPriceChangedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPriceChangeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPriceChangeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cart_price_change_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPriceChangeAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_price_change_alert;
      View imgPriceChangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceChangeAlert == null) {
        break missingId;
      }
      // Runs as soon as the icon view is found, before the text lookups, so the nested bind
      // executes even when a later lookup then fails.
      CartPriceChangeAlertIconBinding binding_imgPriceChangeAlert = CartPriceChangeAlertIconBinding.bind(imgPriceChangeAlert);

      id = R.id.text_price_changed_subtitle;
      TextView textPriceChangedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPriceChangedSubtitle == null) {
        break missingId;
      }

      id = R.id.text_price_changed_title;
      TextView textPriceChangedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPriceChangedTitle == null) {
        break missingId;
      }

      return new CartPriceChangeAlertBinding((RelativeLayout) rootView,
          binding_imgPriceChangeAlert, textPriceChangedSubtitle, textPriceChangedTitle);
    }
    // id holds the lookup that failed, for example text_price_changed_title when only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
