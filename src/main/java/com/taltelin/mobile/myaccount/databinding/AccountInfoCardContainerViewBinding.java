/*
 * Wraps the account_info_card_container_view layout so callers reach its card and three text views
 * through typed fields instead of repeated lookups. inflate builds the view tree and passes it to
 * bind. bind finds each child by id in a fixed order and either returns a binding over all of them
 * or throws, naming the first id it could not find. getRoot hands back the layout's root so it can
 * be placed on screen.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

public final class AccountInfoCardContainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView profileContainerCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private so that every instance comes from bind, which makes sure no field is null.
   */
  private AccountInfoCardContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView profileContainerCard, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDesc, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.profileContainerCard = profileContainerCard;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoCardContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoCardContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand afterwards; when attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.account_info_card_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoCardContainerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before it may break, so the code after the block reports the exact view
    // that failed; reaching the return means all four views were found.
    missingId: {
      id = R.id.profile_container_card;
      CardView profileContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes this
      // line throw ClassCastException.
      return new AccountInfoCardContainerViewBinding((ConstraintLayout) rootView,
          profileContainerCard, tvTitle, tvTitleDesc, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
