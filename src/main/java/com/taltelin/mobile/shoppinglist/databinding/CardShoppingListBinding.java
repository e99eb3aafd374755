/*
 * Binds the card_shopping_list layout, whose CardView root holds a FrameLayout tag, a
 * KdsStatefulButton, an ImageView, an ImageButton and three TextViews. inflate inflates the layout
 * and passes the tree to bind. bind resolves seven child ids in a fixed order and throws on the
 * first one it cannot find. listCard is not found by id but is the root cast to CardView, so
 * listCard and getRoot() refer to the same object.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.shoppinglist.R;

public final class CardShoppingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout activeListTag;

  @NonNull
  public final KdsStatefulButton btnShopList;

  @NonNull
  public final ImageView ivListImage;

  @NonNull
  public final CardView listCard;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TextView tvEstimatedTotal;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvListName;

  private CardShoppingListBinding(@NonNull CardView rootView, @NonNull FrameLayout activeListTag,
      @NonNull KdsStatefulButton btnShopList, @NonNull ImageView ivListImage,
      @NonNull CardView listCard, @NonNull ImageButton settingsButton,
      @NonNull TextView tvEstimatedTotal, @NonNull TextView tvItemCount,
      @NonNull TextView tvListName) {
    this.rootView = rootView;
    this.activeListTag = activeListTag;
    this.btnShopList = btnShopList;
    this.ivListImage = ivListImage;
    this.listCard = listCard;
    this.settingsButton = settingsButton;
    this.tvEstimatedTotal = tvEstimatedTotal;
    this.tvItemCount = tvItemCount;
    this.tvListName = tvListName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the CardView, so they must
    // come from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShoppingListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Every step sets id before searching. With only tv_item_count absent, id ends as
    // R.id.tv_item_count, and tv_list_name is never searched.
    missingId: {
      id = R.id.active_list_tag;
      FrameLayout activeListTag = ViewBindings.findChildViewById(rootView, id);
      if (activeListTag == null) {
        break missingId;
      }

      id = R.id.btn_shop_list;
      // The generic lookup casts implicitly, so a view with this id that is not a
      // KdsStatefulButton throws ClassCastException on this line.
      KdsStatefulButton btnShopList = ViewBindings.findChildViewById(rootView, id);
      if (btnShopList == null) {
        break missingId;
      }

      id = R.id.iv_list_image;
      ImageView ivListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListImage == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with a ClassCastException before
      // settings_button and the text views are searched, even if one of them is also missing.
      CardView listCard = (CardView) rootView;

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.tv_estimated_total;
      TextView tvEstimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_list_name;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      return new CardShoppingListBinding((CardView) rootView, activeListTag, btnShopList,
          ivListImage, listCard, settingsButton, tvEstimatedTotal, tvItemCount, tvListName);
    }
    // Only the first missing id is reported, as its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
