package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The fields are public and final, so callers work with the line views directly but cannot replace
 * them.
 */
public final class SpecialOfferTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView specialOfferTypeLine1;

  @NonNull
  public final TextView specialOfferTypeLine2;

  @NonNull
  public final TextView specialOfferTypeLine3;

  @NonNull
  public final TextView specialOfferTypeLine4;

  private SpecialOfferTypeBinding(@NonNull ScrollView rootView,
      @NonNull TextView specialOfferTypeLine1, @NonNull TextView specialOfferTypeLine2,
      @NonNull TextView specialOfferTypeLine3, @NonNull TextView specialOfferTypeLine4) {
    this.rootView = rootView;
    this.specialOfferTypeLine1 = specialOfferTypeLine1;
    this.specialOfferTypeLine2 = specialOfferTypeLine2;
    this.specialOfferTypeLine3 = specialOfferTypeLine3;
    this.specialOfferTypeLine4 = specialOfferTypeLine4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOfferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOfferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the returned view is the layout root whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.special_offer_type, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOfferTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.special_offer_type_line_1;
      TextView specialOfferTypeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTypeLine1 == null) {
        break missingId;
      }

      id = R.id.special_offer_type_line_2;
      TextView specialOfferTypeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTypeLine2 == null) {
        break missingId;
      }

      id = R.id.special_offer_type_line_3;
      TextView specialOfferTypeLine3 = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTypeLine3 == null) {
        break missingId;
      }

      id = R.id.special_offer_type_line_4;
      TextView specialOfferTypeLine4 = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTypeLine4 == null) {
        break missingId;
      }

      // The root is cast after all the lookups, so a root that is not a ScrollView passes the
      // lookups and then fails here with ClassCastException.
      return new SpecialOfferTypeBinding((ScrollView) rootView, specialOfferTypeLine1,
          specialOfferTypeLine2, specialOfferTypeLine3, specialOfferTypeLine4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
