/*
 * Binds the payment-card-links layout, a LinearLayout root holding three CardViews with their
 * headings, logos and header texts, to nine public final fields. inflate obtains the root and
 * forwards it to bind; bind looks up all nine views by ID in field order, stopping at the first
 * absent one and throwing a NullPointerException with its resource name. Only a full set of
 * lookups reaches the private constructor, which is why every field can be declared non-null.
 * getRoot returns the LinearLayout unchanged.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.wallet.R;

public final class FragmentTaltelinPaymentCardLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerCredCardHeading;

  @NonNull
  public final ImageView bannerCredCardLogo;

  @NonNull
  public final CardView cardBannerCreditCard;

  @NonNull
  public final CardView cardTaltelinDebitRewardsCard;

  @NonNull
  public final TextView taltelinDebitHeading;

  @NonNull
  public final ImageView taltelinDebitLogo;

  /**
   * placeHolderCard is a CardView like the two banner cards, so the type does not tell them apart;
   * only the ID used in bind decides which card each field holds.
   */
  @NonNull
  public final CardView placeHolderCard;

  @NonNull
  public final TextView rewardsCardsHeader;

  @NonNull
  public final TextView rewardsCardsHeaderText;

  private FragmentTaltelinPaymentCardLinksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerCredCardHeading, @NonNull ImageView bannerCredCardLogo,
      @NonNull CardView cardBannerCreditCard, @NonNull CardView cardTaltelinDebitRewardsCard,
      @NonNull TextView taltelinDebitHeading, @NonNull ImageView taltelinDebitLogo,
      @NonNull CardView placeHolderCard, @NonNull TextView rewardsCardsHeader,
      @NonNull TextView rewardsCardsHeaderText) {
    this.rootView = rootView;
    this.bannerCredCardHeading = bannerCredCardHeading;
    this.bannerCredCardLogo = bannerCredCardLogo;
    this.cardBannerCreditCard = cardBannerCreditCard;
    this.cardTaltelinDebitRewardsCard = cardTaltelinDebitRewardsCard;
    this.taltelinDebitHeading = taltelinDebitHeading;
    this.taltelinDebitLogo = taltelinDebitLogo;
    this.placeHolderCard = placeHolderCard;
    this.rewardsCardsHeader = rewardsCardsHeader;
    this.rewardsCardsHeaderText = rewardsCardsHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaltelinPaymentCardLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached root that has no layout params generated from
    // its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaltelinPaymentCardLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the LinearLayout root, not parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_taltelin_payment_card_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaltelinPaymentCardLinksBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently running; each break leaves it pointing at the view that
    // failed.
    int id;
    missingId: {
      id = R.id.banner_cred_card_heading;
      TextView bannerCredCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (bannerCredCardHeading == null) {
        break missingId;
      }

      id = R.id.banner_cred_card_logo;
      ImageView bannerCredCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerCredCardLogo == null) {
        break missingId;
      }

      id = R.id.card_banner_credit_card;
      CardView cardBannerCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cardBannerCreditCard == null) {
        break missingId;
      }

      id = R.id.card_taltelin_debit_rewards_card;
      CardView cardTaltelinDebitRewardsCard = ViewBindings.findChildViewById(rootView, id);
      if (cardTaltelinDebitRewardsCard == null) {
        break missingId;
      }

      id = R.id.taltelin_debit_heading;
      TextView taltelinDebitHeading = ViewBindings.findChildViewById(rootView, id);
      if (taltelinDebitHeading == null) {
        break missingId;
      }

      id = R.id.taltelin_debit_logo;
      ImageView taltelinDebitLogo = ViewBindings.findChildViewById(rootView, id);
      if (taltelinDebitLogo == null) {
        break missingId;
      }

      // The placeholder card is checked after both banners' cards, headings and logos, so a layout
      // lacking it reports it only if those six were all found.
      id = R.id.place_holder_card;
      CardView placeHolderCard = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderCard == null) {
        break missingId;
      }

      id = R.id.rewards_cards_header;
      TextView rewardsCardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardsHeader == null) {
        break missingId;
      }

      id = R.id.rewards_cards_header_text;
      TextView rewardsCardsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardsHeaderText == null) {
        break missingId;
      }

      // The ten arguments follow the constructor's parameter order; several share a type, so a
      // transposed pair would still compile but bind the wrong views.
      return new FragmentTaltelinPaymentCardLinksBinding((LinearLayout) rootView,
          bannerCredCardHeading, bannerCredCardLogo, cardBannerCreditCard,
          cardTaltelinDebitRewardsCard, taltelinDebitHeading, taltelinDebitLogo, placeHolderCard,
          rewardsCardsHeader, rewardsCardsHeaderText);
    }
    // getResourceName turns the numeric ID back into a package:id/name string, for example ending
    // in id/rewards_cards_header_text when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
