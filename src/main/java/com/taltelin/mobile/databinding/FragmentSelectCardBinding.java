/*
 * Binds the card selection layout, whose root is a ConstraintLayout, to typed references for its
 * two alert messages, card list, toolbar button, bottom bar container and three included sections.
 * The inflate overloads build the tree and pass it to bind. bind looks up each view by ID in a
 * fixed order and turns the empty wallet, ebt and loading sections into their own bindings. It
 * constructs the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

public final class FragmentSelectCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsMessage ebtAlertMessage;

  /**
   * A nested binding for the included empty wallet section, created from the view found under
   * empty_wallet.
   */
  @NonNull
  public final EmptyWalletBinding emptyWallet;

  @NonNull
  public final KdsMessage fuelPayAlertMessage;

  @NonNull
  public final FrameLayout kpfCardLinksContainer;

  @NonNull
  public final Button mobilePayBottomToolbarButton;

  /**
   * Typed as BottomBar, so the view under mobile_pay_button_container must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final BottomBar mobilePayButtonContainer;

  @NonNull
  public final SelectCardEbtBinding selectCardEbt;

  @NonNull
  public final SelectCardLoadingBinding selectCardLoading;

  @NonNull
  public final RecyclerView selectCardRecycler;

  /**
   * Private, so the only path to an instance is bind, after every view has been found.
   */
  private FragmentSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsMessage ebtAlertMessage, @NonNull EmptyWalletBinding emptyWallet,
      @NonNull KdsMessage fuelPayAlertMessage, @NonNull FrameLayout kpfCardLinksContainer,
      @NonNull Button mobilePayBottomToolbarButton, @NonNull BottomBar mobilePayButtonContainer,
      @NonNull SelectCardEbtBinding selectCardEbt,
      @NonNull SelectCardLoadingBinding selectCardLoading,
      @NonNull RecyclerView selectCardRecycler) {
    this.rootView = rootView;
    this.ebtAlertMessage = ebtAlertMessage;
    this.emptyWallet = emptyWallet;
    this.fuelPayAlertMessage = fuelPayAlertMessage;
    this.kpfCardLinksContainer = kpfCardLinksContainer;
    this.mobilePayBottomToolbarButton = mobilePayBottomToolbarButton;
    this.mobilePayButtonContainer = mobilePayButtonContainer;
    this.selectCardEbt = selectCardEbt;
    this.selectCardLoading = selectCardLoading;
    this.selectCardRecycler = selectCardRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters. A true flag with a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that failed, for
    // the message after this block.
    missingId: {
      id = com.dratetia.mobile.R.id.ebt_alert_message;
      // Assigning the result casts it to KdsMessage. A view of another class under this ID raises
      // ClassCastException instead of taking the missing-ID path.
      KdsMessage ebtAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (ebtAlertMessage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.empty_wallet;
      View emptyWallet = ViewBindings.findChildViewById(rootView, id);
      if (emptyWallet == null) {
        break missingId;
      }
      // Bound right after the null check, so an error inside EmptyWalletBinding.bind surfaces
      // before fuel_pay_alert_message is even looked up.
      EmptyWalletBinding binding_emptyWallet = EmptyWalletBinding.bind(emptyWallet);

      id = com.dratetia.mobile.R.id.fuel_pay_alert_message;
      KdsMessage fuelPayAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayAlertMessage == null) {
        break missingId;
      }

      // This is the only lookup that uses the imported com.taltelin.mobile.R.
      id = R.id.kpf_card_links_container;
      FrameLayout kpfCardLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (kpfCardLinksContainer == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.mobile_pay_bottom_toolbar_button;
      Button mobilePayBottomToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (mobilePayBottomToolbarButton == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.mobile_pay_button_container;
      BottomBar mobilePayButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobilePayButtonContainer == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.select_card_ebt;
      View selectCardEbt = ViewBindings.findChildViewById(rootView, id);
      if (selectCardEbt == null) {
        break missingId;
      }
      // The ebt section gets its own binding in the same way; its internal checks run before the
      // loading section is looked up.
      SelectCardEbtBinding binding_selectCardEbt = SelectCardEbtBinding.bind(selectCardEbt);

      id = com.dratetia.mobile.R.id.select_card_loading;
      View selectCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (selectCardLoading == null) {
        break missingId;
      }
      // The last nested binding. A failure inside it is reported before select_card_recycler is
      // checked.
      SelectCardLoadingBinding binding_selectCardLoading = SelectCardLoadingBinding.bind(selectCardLoading);

      id = com.dratetia.mobile.R.id.select_card_recycler;
      RecyclerView selectCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectCardRecycler == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new FragmentSelectCardBinding((ConstraintLayout) rootView, ebtAlertMessage,
          binding_emptyWallet, fuelPayAlertMessage, kpfCardLinksContainer,
          mobilePayBottomToolbarButton, mobilePayButtonContainer, binding_selectCardEbt,
          binding_selectCardLoading, selectCardRecycler);
    }
    // For example, if every view but select_card_recycler is found, id still holds that ID and the
    // message ends in id/select_card_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
