/*
 * Binds the savings_center_card_loading_view layout, whose root is a CardView holding a
 * LinearLayout. bind finds the LinearLayout by id and uses the root itself as the second field. If
 * the LinearLayout is missing, bind throws a NullPointerException that names its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Two of its three references, rootView and cardviewLoadingState, point to the same CardView
 * object.
 */
public final class SavingsCenterCardLoadingViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardviewBody;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final CardView cardviewLoadingState;

  private SavingsCenterCardLoadingViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardviewBody, @NonNull CardView cardviewLoadingState) {
    this.rootView = rootView;
    this.cardviewBody = cardviewBody;
    this.cardviewLoadingState = cardviewLoadingState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCenterCardLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCenterCardLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_center_card_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCenterCardLoadingViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that a break can report which view was missing.
    int id;
    missingId: {
      // This id is taken from com.dratetia.mobile.R rather than the R imported above; whichever
      // class it is, the id must match the one in the inflated layout or the lookup fails and the
      // error names that id.
      id = com.dratetia.mobile.R.id.cardview_body;
      LinearLayout cardviewBody = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBody == null) {
        break missingId;
      }

      // No lookup is made for this field; the root is reused, and if the root is not a CardView
      // the cast throws ClassCastException.
      CardView cardviewLoadingState = (CardView) rootView;

      // Passes the same CardView twice, once as the root and once as cardviewLoadingState.
      return new SavingsCenterCardLoadingViewBinding((CardView) rootView, cardviewBody,
          cardviewLoadingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
