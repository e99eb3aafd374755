/*
 * Binds the ten children of the on-my-way screen layout to typed fields, including the button, the
 * store map, the ETA spinner and the custom address and ETA cards. Callers get a binding only from
 * bind, directly or through inflate. bind checks every child and throws on the first one missing,
 * so all ten fields are non-null once a binding exists. getRoot returns the ConstraintLayout root,
 * which is the view a fragment hands back as its content.
 */
package com.taltelin.mobile.onmyway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import android.widget.Button;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.googleonmyway.view.GoogleOnMyWayCard;
import com.taltelin.mobile.onmyway.R;
import com.taltelin.mobile.onmyway.view.OnMyWayStoreAddressCard;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the on_my_way_fragment layout, whose root is a ConstraintLayout.
 */
public final class OnMyWayFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOnMyWay;

  @NonNull
  public final LinearLayout omwButtonGroup;

  @NonNull
  public final OnMyWayStoreAddressCard onMyWayAddressContent;

  @NonNull
  public final GoogleOnMyWayCard onMyWayGoogleEtaCard;

  @NonNull
  public final MapView onMyWayStoreMap;

  @NonNull
  public final Toolbar onMyWayToolbar;

  /**
   * Typed only as View, so callers get the base View API without a cast.
   */
  @NonNull
  public final View overlapCorrector;

  @NonNull
  public final KdsSpinner spinnerEta;

  @NonNull
  public final KdsMessage spinnerMinInfo;

  @NonNull
  public final TextView tvSeeYou;

  /**
   * Private, so only bind can build a binding, after all ten lookups have succeeded.
   */
  private OnMyWayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOnMyWay, @NonNull LinearLayout omwButtonGroup, @NonNull OnMyWayStoreAddressCard onMyWayAddressContent, @NonNull GoogleOnMyWayCard onMyWayGoogleEtaCard, @NonNull MapView onMyWayStoreMap, @NonNull Toolbar onMyWayToolbar, @NonNull View overlapCorrector, @NonNull KdsSpinner spinnerEta, @NonNull KdsMessage spinnerMinInfo, @NonNull TextView tvSeeYou) {
    this.rootView = rootView;
    this.btnOnMyWay = btnOnMyWay;
    this.omwButtonGroup = omwButtonGroup;
    this.onMyWayAddressContent = onMyWayAddressContent;
    this.onMyWayGoogleEtaCard = onMyWayGoogleEtaCard;
    this.onMyWayStoreMap = onMyWayStoreMap;
    this.onMyWayToolbar = onMyWayToolbar;
    this.overlapCorrector = overlapCorrector;
    this.spinnerEta = spinnerEta;
    this.spinnerMinInfo = spinnerMinInfo;
    this.tvSeeYou = tvSeeYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnMyWayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a root without layout params from a parent, left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnMyWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always gets the layout's own
    // root. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.on_my_way_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnMyWayFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first missing
    // view. The checks stop at that view, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.btnOnMyWay;
      // Searches the children below rootView, not rootView itself; a view with this id that is not
      // of type Button fails with ClassCastException at this assignment rather than at the null
      // check.
      Button btnOnMyWay = ViewBindings.findChildViewById(rootView, id);
      if (btnOnMyWay == null) {
        break missingId;
      }

      id = R.id.omwButtonGroup;
      LinearLayout omwButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (omwButtonGroup == null) {
        break missingId;
      }

      id = R.id.onMyWayAddressContent;
      // Custom view classes are found the same way as platform ones; only the id is matched, and
      // the type is enforced by the cast.
      OnMyWayStoreAddressCard onMyWayAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayAddressContent == null) {
        break missingId;
      }

      id = R.id.onMyWayGoogleEtaCard;
      GoogleOnMyWayCard onMyWayGoogleEtaCard = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayGoogleEtaCard == null) {
        break missingId;
      }

      id = R.id.onMyWayStoreMap;
      MapView onMyWayStoreMap = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayStoreMap == null) {
        break missingId;
      }

      id = R.id.onMyWayToolbar;
      Toolbar onMyWayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayToolbar == null) {
        break missingId;
      }

      id = R.id.overlapCorrector;
      View overlapCorrector = ViewBindings.findChildViewById(rootView, id);
      if (overlapCorrector == null) {
        break missingId;
      }

      id = R.id.spinnerEta;
      KdsSpinner spinnerEta = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEta == null) {
        break missingId;
      }

      id = R.id.spinnerMinInfo;
      KdsMessage spinnerMinInfo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinInfo == null) {
        break missingId;
      }

      id = R.id.tvSeeYou;
      TextView tvSeeYou = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeYou == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, for example a view from
      // another layout passed to bind.
      return new OnMyWayFragmentBinding((ConstraintLayout) rootView, btnOnMyWay, omwButtonGroup, onMyWayAddressContent, onMyWayGoogleEtaCard, onMyWayStoreMap, onMyWayToolbar, overlapCorrector, spinnerEta, spinnerMinInfo, tvSeeYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the first missing id, such as
    // package:id/spinnerEta.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
