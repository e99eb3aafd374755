/*
 * Holds typed references to the views of the fragment_list_card layout so callers can reach them
 * without searching the tree again. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up each required child by id and calls the private constructor only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. Every field is final and set
 * once, so a binding always points at one fixed view tree, whose root getRoot returns.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.wallet.R;

public final class FragmentListCardBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout, so the layout's root must be that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardBtn;

  @NonNull
  public final ImageView addCardIcon;

  /**
   * Changing a ConstraintLayout Group's visibility changes the visibility of every view it
   * references, so those views can be shown or hidden as one.
   */
  @NonNull
  public final Group cardsListGroup;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final KdsMessage ebtAlertMessage;

  @NonNull
  public final FrameLayout emptyWalletContainer;

  @NonNull
  public final FrameLayout kpfCardContainer;

  @NonNull
  public final ProgressBar listCardProgressBar;

  @NonNull
  public final TextView myCardsHeader;

  @NonNull
  public final Button openTaltelinPayBtn;

  @NonNull
  public final FrameLayout openTaltelinPayLayout;

  /**
   * A Barrier takes the position of the outermost edge among the views it references, so views
   * constrained to it follow whichever referenced view extends furthest.
   */
  @NonNull
  public final Barrier walletStateBarrier;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor just stores them.
   */
  private FragmentListCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCardBtn,
      @NonNull ImageView addCardIcon, @NonNull Group cardsListGroup,
      @NonNull RecyclerView cardsRecyclerView, @NonNull KdsMessage ebtAlertMessage,
      @NonNull FrameLayout emptyWalletContainer, @NonNull FrameLayout kpfCardContainer,
      @NonNull ProgressBar listCardProgressBar, @NonNull TextView myCardsHeader,
      @NonNull Button openTaltelinPayBtn, @NonNull FrameLayout openTaltelinPayLayout,
      @NonNull Barrier walletStateBarrier) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.addCardIcon = addCardIcon;
    this.cardsListGroup = cardsListGroup;
    this.cardsRecyclerView = cardsRecyclerView;
    this.ebtAlertMessage = ebtAlertMessage;
    this.emptyWalletContainer = emptyWalletContainer;
    this.kpfCardContainer = kpfCardContainer;
    this.listCardProgressBar = listCardProgressBar;
    this.myCardsHeader = myCardsHeader;
    this.openTaltelinPayBtn = openTaltelinPayBtn;
    this.openTaltelinPayLayout = openTaltelinPayLayout;
    this.walletStateBarrier = walletStateBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is left detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToParent false lets it build layout params from
    // the parent while still returning the layout's own root; with true it would return the
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_list_card, parent, false);
    // attachToParent true requires a non-null parent; the root is added here with the layout
    // params created above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming exactly that
    // view; checks run in this order and stop at the first miss, so only one missing view is ever
    // reported.
    missingId: {
      id = R.id.add_card_btn;
      TextView addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.add_card_icon;
      ImageView addCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCardIcon == null) {
        break missingId;
      }

      id = R.id.cards_list_group;
      Group cardsListGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardsListGroup == null) {
        break missingId;
      }

      id = R.id.cards_recycler_view;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ebt_alert_message;
      KdsMessage ebtAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (ebtAlertMessage == null) {
        break missingId;
      }

      id = R.id.empty_wallet_container;
      FrameLayout emptyWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletContainer == null) {
        break missingId;
      }

      id = R.id.kpf_card_container;
      FrameLayout kpfCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (kpfCardContainer == null) {
        break missingId;
      }

      id = R.id.list_card_progress_bar;
      ProgressBar listCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listCardProgressBar == null) {
        break missingId;
      }

      id = R.id.my_cards_header;
      TextView myCardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (myCardsHeader == null) {
        break missingId;
      }

      id = R.id.open_taltelin_pay_btn;
      Button openTaltelinPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (openTaltelinPayBtn == null) {
        break missingId;
      }

      id = R.id.open_taltelin_pay_layout;
      FrameLayout openTaltelinPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTaltelinPayLayout == null) {
        break missingId;
      }

      id = R.id.wallet_state_barrier;
      Barrier walletStateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (walletStateBarrier == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentListCardBinding((ConstraintLayout) rootView, addCardBtn, addCardIcon,
          cardsListGroup, cardsRecyclerView, ebtAlertMessage, emptyWalletContainer,
          kpfCardContainer, listCardProgressBar, myCardsHeader, openTaltelinPayBtn,
          openTaltelinPayLayout, walletStateBarrier);
    }
    // Converts the numeric id to its resource name, for example package:id/add_card_btn when the
    // first lookup failed, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
