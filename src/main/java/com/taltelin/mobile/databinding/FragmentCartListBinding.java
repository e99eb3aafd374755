/*
 * Binds the fragment_cart_list layout, rooted at a ConstraintLayout, to final fields. These cover
 * the item list, a progress bar, the zero-state views, two alert containers and nested bindings
 * for two included cards. inflate builds the view tree and passes its root to bind. bind resolves
 * each id in a fixed order and builds a nested binding for each included view as soon as that view
 * is found. It then either returns the full binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartItemsRecyclerView;

  @NonNull
  public final ProgressBar cartTabProgressBar;

  /**
   * A ConstraintLayout Group is not drawn itself; changing its visibility changes the views it
   * references, so the zero-state views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group cartTabZeroState;

  @NonNull
  public final FrameLayout checkoutAlertCartFragment;

  /**
   * Nested binding for the included view found under did_you_forget_card, giving typed access to
   * that card's own children.
   */
  @NonNull
  public final CardDidYouForgetBinding didYouForgetCard;

  /**
   * Nested binding for the included view found under flash_sale_banner.
   */
  @NonNull
  public final CartFlashSaleHeaderViewHolderBinding flashSaleBanner;

  @NonNull
  public final ImageView modalityIcon;

  @NonNull
  public final TextView modalityText;

  @NonNull
  public final FrameLayout refreshAlert;

  @NonNull
  public final KdsMessage refreshAlertMessage;

  @NonNull
  public final NestedScrollView zeroStateScrollView;

  private FragmentCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartItemsRecyclerView, @NonNull ProgressBar cartTabProgressBar,
      @NonNull Group cartTabZeroState, @NonNull FrameLayout checkoutAlertCartFragment,
      @NonNull CardDidYouForgetBinding didYouForgetCard,
      @NonNull CartFlashSaleHeaderViewHolderBinding flashSaleBanner,
      @NonNull ImageView modalityIcon, @NonNull TextView modalityText,
      @NonNull FrameLayout refreshAlert, @NonNull KdsMessage refreshAlertMessage,
      @NonNull NestedScrollView zeroStateScrollView) {
    this.rootView = rootView;
    this.cartItemsRecyclerView = cartItemsRecyclerView;
    this.cartTabProgressBar = cartTabProgressBar;
    this.cartTabZeroState = cartTabZeroState;
    this.checkoutAlertCartFragment = checkoutAlertCartFragment;
    this.didYouForgetCard = didYouForgetCard;
    this.flashSaleBanner = flashSaleBanner;
    this.modalityIcon = modalityIcon;
    this.modalityText = modalityText;
    this.refreshAlert = refreshAlert;
    this.refreshAlertMessage = refreshAlertMessage;
    this.zeroStateScrollView = zeroStateScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the container without attaching,
    // so only the addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_cart_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it on the missing view. Lookups after
    // that point never run: if cart_tab_zero_state is absent, the message names it and nothing
    // from checkout_alert_cart_fragment onward is searched.
    missingId: {
      id = R.id.cart_items_recycler_view;
      RecyclerView cartItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cart_tab_progress_bar;
      ProgressBar cartTabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartTabProgressBar == null) {
        break missingId;
      }

      id = R.id.cart_tab_zero_state;
      Group cartTabZeroState = ViewBindings.findChildViewById(rootView, id);
      if (cartTabZeroState == null) {
        break missingId;
      }

      id = R.id.checkout_alert_cart_fragment;
      FrameLayout checkoutAlertCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAlertCartFragment == null) {
        break missingId;
      }

      id = R.id.did_you_forget_card;
      // Found as a plain View and null-checked first, so a missing included card breaks out before
      // CardDidYouForgetBinding.bind is ever called.
      View didYouForgetCard = ViewBindings.findChildViewById(rootView, id);
      if (didYouForgetCard == null) {
        break missingId;
      }
      // Binding the included card mid-sequence means any exception thrown by
      // CardDidYouForgetBinding.bind propagates before modality_icon and later ids are looked up.
      CardDidYouForgetBinding binding_didYouForgetCard = CardDidYouForgetBinding.bind(didYouForgetCard);

      id = R.id.flash_sale_banner;
      View flashSaleBanner = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleBanner == null) {
        break missingId;
      }
      // Same pattern as the card above: the banner view is confirmed non-null first, then its
      // children are bound through the nested binding.
      CartFlashSaleHeaderViewHolderBinding binding_flashSaleBanner = CartFlashSaleHeaderViewHolderBinding.bind(flashSaleBanner);

      id = R.id.modality_icon;
      ImageView modalityIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalityIcon == null) {
        break missingId;
      }

      // This ID comes from com.dratetia.mobile.R instead of com.taltelin.mobile.R, unlike the other
      // lookups in this method.
      id = com.dratetia.mobile.R.id.modality_text;
      // The null check matches the other lookups, so a missing view under this id still breaks out
      // with id holding this value for the message.
      TextView modalityText = ViewBindings.findChildViewById(rootView, id);
      if (modalityText == null) {
        break missingId;
      }

      id = R.id.refresh_alert;
      FrameLayout refreshAlert = ViewBindings.findChildViewById(rootView, id);
      if (refreshAlert == null) {
        break missingId;
      }

      id = R.id.refresh_alert_message;
      KdsMessage refreshAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (refreshAlertMessage == null) {
        break missingId;
      }

      id = R.id.zero_state_scroll_view;
      NestedScrollView zeroStateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateScrollView == null) {
        break missingId;
      }

      // Reached only after every lookup and both nested binds succeed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCartListBinding((ConstraintLayout) rootView, cartItemsRecyclerView,
          cartTabProgressBar, cartTabZeroState, checkoutAlertCartFragment, binding_didYouForgetCard,
          binding_flashSaleBanner, modalityIcon, modalityText, refreshAlert, refreshAlertMessage,
          zeroStateScrollView);
    }
    // getResourceName converts the numeric id left by the break into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
