/*
 * Binds the pharm_select_card_empty layout, a ConstraintLayout with a header, a body, a logo and
 * an add-card text view, to typed fields. inflate creates the views and hands the root to bind,
 * which looks up the four children in turn and builds the instance only if all are found;
 * otherwise it throws with the missing child's resource name.
 */
package com.taltelin.mobile.databinding;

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

import com.taltelin.mobile.R;

public final class PharmSelectCardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyWalletAddCardBtn;

  @NonNull
  public final TextView emptyWalletBody;

  @NonNull
  public final TextView emptyWalletHeader;

  @NonNull
  public final ImageView emptyWalletLogo;

  private PharmSelectCardEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static PharmSelectCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmSelectCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // addView below attaches it only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pharm_select_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmSelectCardEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the code after this block means a lookup returned null, and id then holds that
    // child's id, since each assignment precedes its lookup.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PharmSelectCardEmptyBinding((ConstraintLayout) rootView, emptyWalletAddCardBtn,
          emptyWalletBody, emptyWalletHeader, emptyWalletLogo);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
