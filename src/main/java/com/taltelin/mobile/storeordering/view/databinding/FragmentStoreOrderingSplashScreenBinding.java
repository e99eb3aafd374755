/*
 * Gives typed access to the views of the fragment_store_ordering_splash_screen layout. Either
 * inflate overload inflates that layout and hands its root to bind. bind looks up seventeen child
 * views by id in a fixed order, throws at the first one that is absent, and otherwise passes them
 * with the ConstraintLayout root to the private constructor. Code that already holds an inflated
 * root can call bind directly. An instance holds only these final references, so once it exists
 * every field is set and non-null, and nothing in it changes afterwards.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.storeordering.view.R;

public final class FragmentStoreOrderingSplashScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout's top
   * element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier only positions against the views it references and draws nothing,
   * but bind still requires it to be present.
   */
  @NonNull
  public final Barrier bottomActionBarrier;

  @NonNull
  public final Button changeStoreButton;

  @NonNull
  public final Button chooseStoreButton;

  @NonNull
  public final CardView mapCardView;

  /**
   * Holds the fragment container view only; nothing in this class places a fragment into it.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final TextView smohErrorMessage;

  @NonNull
  public final TextView smohLocationWhere;

  @NonNull
  public final ImageView smohSpashScreenIcon;

  @NonNull
  public final ImageButton smohSplashScreenClose;

  @NonNull
  public final TextView smohSplashScreenIntroSubtext;

  @NonNull
  public final TextView smohSplashScreenIntroText;

  @NonNull
  public final Button startOrderButton;

  @NonNull
  public final KdsLoadingIndicatorCircular startOrderProgress;

  @NonNull
  public final TextView storeAddress;

  /**
   * Setting this Group's visibility applies to every view it references, so hiding it can hide
   * views also held in other fields here.
   */
  @NonNull
  public final Group storeDetailsGroup;

  @NonNull
  public final ImageView storeLocationIcon;

  @NonNull
  public final TextView storeVanityName;

  /**
   * Private, so the only way to get an instance is through bind, after every argument was found.
   */
  private FragmentStoreOrderingSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomActionBarrier, @NonNull Button changeStoreButton,
      @NonNull Button chooseStoreButton, @NonNull CardView mapCardView,
      @NonNull FragmentContainerView mapFragment, @NonNull TextView smohErrorMessage,
      @NonNull TextView smohLocationWhere, @NonNull ImageView smohSpashScreenIcon,
      @NonNull ImageButton smohSplashScreenClose, @NonNull TextView smohSplashScreenIntroSubtext,
      @NonNull TextView smohSplashScreenIntroText, @NonNull Button startOrderButton,
      @NonNull KdsLoadingIndicatorCircular startOrderProgress, @NonNull TextView storeAddress,
      @NonNull Group storeDetailsGroup, @NonNull ImageView storeLocationIcon,
      @NonNull TextView storeVanityName) {
    this.rootView = rootView;
    this.bottomActionBarrier = bottomActionBarrier;
    this.changeStoreButton = changeStoreButton;
    this.chooseStoreButton = chooseStoreButton;
    this.mapCardView = mapCardView;
    this.mapFragment = mapFragment;
    this.smohErrorMessage = smohErrorMessage;
    this.smohLocationWhere = smohLocationWhere;
    this.smohSpashScreenIcon = smohSpashScreenIcon;
    this.smohSplashScreenClose = smohSplashScreenClose;
    this.smohSplashScreenIntroSubtext = smohSplashScreenIntroSubtext;
    this.smohSplashScreenIntroText = smohSplashScreenIntroText;
    this.startOrderButton = startOrderButton;
    this.startOrderProgress = startOrderProgress;
    this.storeAddress = storeAddress;
    this.storeDetailsGroup = storeDetailsGroup;
    this.storeLocationIcon = storeLocationIcon;
    this.storeVanityName = storeVanityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderingSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderingSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for LayoutParams; attachToRoot is always false so the
    // inflater returns the inflated root itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_store_ordering_splash_screen, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent throws
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderingSplashScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: any lookup that returns null breaks out with id still holding the id it
    // missed, so the first absent view in this order is the one reported, while a full pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bottom_action_barrier;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id; a view with the id but another class fails with ClassCastException here instead.
      Barrier bottomActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBarrier == null) {
        break missingId;
      }

      id = R.id.change_store_button;
      Button changeStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (changeStoreButton == null) {
        break missingId;
      }

      id = R.id.choose_store_button;
      Button chooseStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseStoreButton == null) {
        break missingId;
      }

      id = R.id.map_card_view;
      CardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.smoh_error_message;
      TextView smohErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (smohErrorMessage == null) {
        break missingId;
      }

      id = R.id.smoh_location_where;
      TextView smohLocationWhere = ViewBindings.findChildViewById(rootView, id);
      if (smohLocationWhere == null) {
        break missingId;
      }

      id = R.id.smoh_spash_screen_icon;
      ImageView smohSpashScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (smohSpashScreenIcon == null) {
        break missingId;
      }

      id = R.id.smoh_splash_screen_close;
      ImageButton smohSplashScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (smohSplashScreenClose == null) {
        break missingId;
      }

      id = R.id.smoh_splash_screen_intro_subtext;
      TextView smohSplashScreenIntroSubtext = ViewBindings.findChildViewById(rootView, id);
      if (smohSplashScreenIntroSubtext == null) {
        break missingId;
      }

      id = R.id.smoh_splash_screen_intro_text;
      TextView smohSplashScreenIntroText = ViewBindings.findChildViewById(rootView, id);
      if (smohSplashScreenIntroText == null) {
        break missingId;
      }

      id = R.id.start_order_button;
      Button startOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (startOrderButton == null) {
        break missingId;
      }

      id = R.id.start_order_progress;
      KdsLoadingIndicatorCircular startOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (startOrderProgress == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_details_group;
      Group storeDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsGroup == null) {
        break missingId;
      }

      id = R.id.store_location_icon;
      ImageView storeLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeLocationIcon == null) {
        break missingId;
      }

      id = R.id.store_vanity_name;
      TextView storeVanityName = ViewBindings.findChildViewById(rootView, id);
      if (storeVanityName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the root cast happens here, after the
      // children, so a missing child is reported before a wrong root type.
      return new FragmentStoreOrderingSplashScreenBinding((ConstraintLayout) rootView,
          bottomActionBarrier, changeStoreButton, chooseStoreButton, mapCardView, mapFragment,
          smohErrorMessage, smohLocationWhere, smohSpashScreenIcon, smohSplashScreenClose,
          smohSplashScreenIntroSubtext, smohSplashScreenIntroText, startOrderButton,
          startOrderProgress, storeAddress, storeDetailsGroup, storeLocationIcon, storeVanityName);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing
    // store_address, for example, is reported with that full name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
