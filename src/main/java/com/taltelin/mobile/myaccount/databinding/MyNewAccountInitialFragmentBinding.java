/*
 * Wraps the account screen's inflated layout, whose root is a NestedScrollView, in an object with
 * direct typed references to its named child views, so callers skip repeated id lookups. Both
 * inflate overloads build the layout and hand its root to bind. bind looks up each required child
 * by id in a fixed order and throws on the first one that is absent. Three children are included
 * card layouts, so bind passes each to that card's own binding and stores the nested binding
 * rather than the raw view. Every field is final, so an instance never changes after construction.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

public final class MyNewAccountInitialFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView accountInfoContainerRecyclerView;

  @NonNull
  public final LinearLayoutCompat clAccountCardContainer;

  @NonNull
  public final ConstraintLayout clAccountContainer;

  /**
   * Holds a nested binding, not a view. FuelPointsCardBinding.bind builds it from the view with
   * the fuel_points_card id, and callers reach the card's inner views through it.
   */
  @NonNull
  public final FuelPointsCardBinding fuelPointsCard;

  @NonNull
  public final CardView fuelPointsContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivKrojiBanner;

  @NonNull
  public final TextView nameField;

  /**
   * Nested binding for the included purchase history card, built the same way as fuelPointsCard.
   */
  @NonNull
  public final PurchaseHistoryCardBinding purchaseHistoryCard;

  @NonNull
  public final CardView purchaseHistoryContainer;

  /**
   * Nested binding for the included savings card, built the same way as fuelPointsCard.
   */
  @NonNull
  public final SavingsCardBinding savingsCard;

  @NonNull
  public final CardView savingsContainer;

  @NonNull
  public final TextView tvAccountHeaderText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument against null.
   */
  private MyNewAccountInitialFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView accountInfoContainerRecyclerView,
      @NonNull LinearLayoutCompat clAccountCardContainer,
      @NonNull ConstraintLayout clAccountContainer, @NonNull FuelPointsCardBinding fuelPointsCard,
      @NonNull CardView fuelPointsContainer, @NonNull FrameLayout headerContainer,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivKrojiBanner,
      @NonNull TextView nameField, @NonNull PurchaseHistoryCardBinding purchaseHistoryCard,
      @NonNull CardView purchaseHistoryContainer, @NonNull SavingsCardBinding savingsCard,
      @NonNull CardView savingsContainer, @NonNull TextView tvAccountHeaderText) {
    this.rootView = rootView;
    this.accountInfoContainerRecyclerView = accountInfoContainerRecyclerView;
    this.clAccountCardContainer = clAccountCardContainer;
    this.clAccountContainer = clAccountContainer;
    this.fuelPointsCard = fuelPointsCard;
    this.fuelPointsContainer = fuelPointsContainer;
    this.headerContainer = headerContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.ivKrojiBanner = ivKrojiBanner;
    this.nameField = nameField;
    this.purchaseHistoryCard = purchaseHistoryCard;
    this.purchaseHistoryContainer = purchaseHistoryContainer;
    this.savingsCard = savingsCard;
    this.savingsContainer = savingsContainer;
    this.tvAccountHeaderText = tvAccountHeaderText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static MyNewAccountInitialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewAccountInitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, so the inflater returns the layout root
    // itself, which bind needs, rather than the parent. parent still supplies the layout params.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_new_account_initial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView. The declared
   * type of each local is the cast target, so a view of the wrong type under a right id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static MyNewAccountInitialFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that view's id, so one
    // error path serves every lookup. The block ends in a return, so control falls past it only on
    // failure.
    missingId: {
      id = R.id.account_info_container_recycler_view;
      RecyclerView accountInfoContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContainerRecyclerView == null) {
        break missingId;
      }

      id = R.id.cl_account_card_container;
      LinearLayoutCompat clAccountCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAccountCardContainer == null) {
        break missingId;
      }

      id = R.id.cl_account_container;
      ConstraintLayout clAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAccountContainer == null) {
        break missingId;
      }

      id = R.id.fuel_points_card;
      // Found as a plain View and wrapped at once, before the next lookup, so the card's binding
      // already exists when the constructor is called.
      View fuelPointsCard = ViewBindings.findChildViewById(rootView, id);
      if (fuelPointsCard == null) {
        break missingId;
      }
      FuelPointsCardBinding binding_fuelPointsCard = FuelPointsCardBinding.bind(fuelPointsCard);

      id = R.id.fuel_points_container;
      CardView fuelPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelPointsContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_kroji_banner;
      ImageView ivKrojiBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivKrojiBanner == null) {
        break missingId;
      }

      id = R.id.name_field;
      TextView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.purchase_history_card;
      View purchaseHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryCard == null) {
        break missingId;
      }
      PurchaseHistoryCardBinding binding_purchaseHistoryCard = PurchaseHistoryCardBinding.bind(purchaseHistoryCard);

      id = R.id.purchase_history_container;
      CardView purchaseHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryContainer == null) {
        break missingId;
      }

      id = R.id.savings_card;
      View savingsCard = ViewBindings.findChildViewById(rootView, id);
      if (savingsCard == null) {
        break missingId;
      }
      SavingsCardBinding binding_savingsCard = SavingsCardBinding.bind(savingsCard);

      id = R.id.savings_container;
      CardView savingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsContainer == null) {
        break missingId;
      }

      id = R.id.tv_account_header_text;
      TextView tvAccountHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHeaderText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView is the one step here
      // that the labeled block does not guard.
      return new MyNewAccountInitialFragmentBinding((NestedScrollView) rootView,
          accountInfoContainerRecyclerView, clAccountCardContainer, clAccountContainer,
          binding_fuelPointsCard, fuelPointsContainer, headerContainer, horizontalScrollView,
          ivKrojiBanner, nameField, binding_purchaseHistoryCard, purchaseHistoryContainer,
          binding_savingsCard, savingsContainer, tvAccountHeaderText);
    }
    // For example, if the name_field lookup fails, id holds R.id.name_field and getResourceName
    // returns its full package:type/name string for the message. If the id cannot be resolved at
    // all, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
