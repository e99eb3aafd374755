/*
 * Binds the fragment_new_select_card layout to typed, final view fields. A caller either inflates
 * the layout through one of the inflate overloads or passes an existing root to bind. bind finds
 * eight required children by id, then builds the binding through the private constructor. If any
 * child is absent it throws, naming the first one missing in lookup order. getRoot returns the
 * ConstraintLayout that holds them all.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.taltelin.mobile.wallet.R;

public final class FragmentNewSelectCardBinding implements ViewBinding {
  /**
   * Layout's top view; bind requires it to be a ConstraintLayout because it casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardBtn;

  @NonNull
  public final ImageView addCardIcon;

  /**
   * Visibility set on this Group applies to each view it references, letting them be toggled
   * together.
   */
  @NonNull
  public final Group cardsHeaderGroup;

  @NonNull
  public final FrameLayout emptyWalletContainer;

  @NonNull
  public final TextView myCardsHeader;

  @NonNull
  public final ProgressBar selectCardProgressBar;

  @NonNull
  public final RecyclerView selectCardRecyclerView;

  /**
   * Barrier whose position follows the outermost edge of its referenced views; other views
   * constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * Only bind calls this, after confirming every view exists, so no argument is null here.
   */
  private FragmentNewSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardBtn, @NonNull ImageView addCardIcon,
      @NonNull Group cardsHeaderGroup, @NonNull FrameLayout emptyWalletContainer,
      @NonNull TextView myCardsHeader, @NonNull ProgressBar selectCardProgressBar,
      @NonNull RecyclerView selectCardRecyclerView, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.addCardIcon = addCardIcon;
    this.cardsHeaderGroup = cardsHeaderGroup;
    this.emptyWalletContainer = emptyWalletContainer;
    this.myCardsHeader = myCardsHeader;
    this.selectCardProgressBar = selectCardProgressBar;
    this.selectCardRecyclerView = selectCardRecyclerView;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false; the layout's own root comes
    // back, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_new_select_card, parent, false);
    // When attaching, parent must not be null; the view is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSelectCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a null result the break carries that view's id out
    // of the block; later views are not checked.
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

      id = R.id.cards_header_group;
      Group cardsHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardsHeaderGroup == null) {
        break missingId;
      }

      id = R.id.empty_wallet_container;
      FrameLayout emptyWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletContainer == null) {
        break missingId;
      }

      id = R.id.my_cards_header;
      TextView myCardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (myCardsHeader == null) {
        break missingId;
      }

      id = R.id.select_card_progress_bar;
      ProgressBar selectCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectCardProgressBar == null) {
        break missingId;
      }

      id = R.id.select_card_recycler_view;
      RecyclerView selectCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // All eight lookups passed; casting a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentNewSelectCardBinding((ConstraintLayout) rootView, addCardBtn, addCardIcon,
          cardsHeaderGroup, emptyWalletContainer, myCardsHeader, selectCardProgressBar,
          selectCardRecyclerView, topBarrier);
    }
    // getResourceName yields a name like package:id/top_barrier, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
