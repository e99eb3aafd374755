/*
 * Wraps the card-rooted promos layout in an object that holds direct references to seven of its
 * child views, one of them a nested binding for the included promo entry row. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated tree to
 * bind. Both routes end in bind, which looks up every required child and only then calls the
 * private constructor. The fields are final and assigned once, so a binding never changes which
 * views it points to.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.R;

public final class FragmentNewPromosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final PromoEntryLayoutBinding promoEntryView;

  @NonNull
  public final TextView promoHeader;

  @NonNull
  public final KdsDivider promoHeaderBottomBarBorder;

  @NonNull
  public final Group promoInputGroup;

  @NonNull
  public final RecyclerView promoPromosRecyclerView;

  @NonNull
  public final ImageButton showOrHidePromoButton;

  private FragmentNewPromosBinding(@NonNull CardView rootView, @NonNull Barrier headerBarrier,
      @NonNull PromoEntryLayoutBinding promoEntryView, @NonNull TextView promoHeader,
      @NonNull KdsDivider promoHeaderBottomBarBorder, @NonNull Group promoInputGroup,
      @NonNull RecyclerView promoPromosRecyclerView, @NonNull ImageButton showOrHidePromoButton) {
    this.rootView = rootView;
    this.headerBarrier = headerBarrier;
    this.promoEntryView = promoEntryView;
    this.promoHeader = promoHeader;
    this.promoHeaderBottomBarBorder = promoHeaderBottomBarBorder;
    this.promoInputGroup = promoInputGroup;
    this.promoPromosRecyclerView = promoPromosRecyclerView;
    this.showOrHidePromoButton = showOrHidePromoButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPromosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until someone adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps the return value the layout's own
    // root, which is what bind needs; with attachToParent true and a null parent, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPromosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing. The
    // lookup order decides which id is reported when several views are absent.
    missingId: {
      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.promo_entry_view;
      View promoEntryView = ViewBindings.findChildViewById(rootView, id);
      if (promoEntryView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, and the remaining
      // lookups do not run.
      PromoEntryLayoutBinding binding_promoEntryView = PromoEntryLayoutBinding.bind(promoEntryView);

      id = R.id.promo_header;
      TextView promoHeader = ViewBindings.findChildViewById(rootView, id);
      if (promoHeader == null) {
        break missingId;
      }

      id = R.id.promo_header_bottom_bar_border;
      KdsDivider promoHeaderBottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (promoHeaderBottomBarBorder == null) {
        break missingId;
      }

      id = R.id.promo_input_group;
      Group promoInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoInputGroup == null) {
        break missingId;
      }

      id = R.id.promo_promos_recycler_view;
      RecyclerView promoPromosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoPromosRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_or_hide_promo_button;
      ImageButton showOrHidePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (showOrHidePromoButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, even when every
      // child was found.
      return new FragmentNewPromosBinding((CardView) rootView, headerBarrier,
          binding_promoEntryView, promoHeader, promoHeaderBottomBarBorder, promoInputGroup,
          promoPromosRecyclerView, showOrHidePromoButton);
    }
    // This line is reached only through a break, so id has always been assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
