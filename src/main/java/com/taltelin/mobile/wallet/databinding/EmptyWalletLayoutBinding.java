/*
 * Binds the empty-wallet layout under a ConstraintLayout root: a header, body text, a logo and an
 * add-card control. inflate builds the tree from R.layout.empty_wallet_layout. bind resolves the
 * four children by ID, in the order the fields are declared, before calling the private
 * constructor.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.wallet.R;

public final class EmptyWalletLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, so callers must handle it through the TextView type.
   */
  @NonNull
  public final TextView emptyWalletAddCardBtn;

  @NonNull
  public final TextView emptyWalletBody;

  @NonNull
  public final TextView emptyWalletHeader;

  @NonNull
  public final ImageView emptyWalletLogo;

  private EmptyWalletLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyWalletAddCardBtn, @NonNull TextView emptyWalletBody,
      @NonNull TextView emptyWalletHeader, @NonNull ImageView emptyWalletLogo) {
    this.rootView = rootView;
    this.emptyWalletAddCardBtn = emptyWalletAddCardBtn;
    this.emptyWalletBody = emptyWalletBody;
    this.emptyWalletHeader = emptyWalletHeader;
    this.emptyWalletLogo = emptyWalletLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root and not the parent.
    // Attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.empty_wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWalletLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Four lookups run in a fixed order. The first null breaks out with id naming that view, and
    // the exception after the block reports it.
    missingId: {
      id = R.id.empty_wallet_add_card_btn;
      TextView emptyWalletAddCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletAddCardBtn == null) {
        break missingId;
      }

      id = R.id.empty_wallet_body;
      TextView emptyWalletBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletBody == null) {
        break missingId;
      }

      id = R.id.empty_wallet_header;
      TextView emptyWalletHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletHeader == null) {
        break missingId;
      }

      id = R.id.empty_wallet_logo;
      ImageView emptyWalletLogo = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletLogo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new EmptyWalletLayoutBinding((ConstraintLayout) rootView, emptyWalletAddCardBtn,
          emptyWalletBody, emptyWalletHeader, emptyWalletLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
