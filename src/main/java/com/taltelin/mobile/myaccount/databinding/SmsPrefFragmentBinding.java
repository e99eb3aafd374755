/*
 * Wraps the views of the sms_pref_fragment layout in typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind, and callers with a root they
 * already inflated can call bind directly. bind resolves every required child id in a fixed order
 * and builds the binding only when all of them are found. The first absent id aborts with an
 * exception that names it. Once built, the binding holds only these view references.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;
import com.taltelin.mobile.myaccount.domain.StateRestoreSwitchCompat;

/**
 * Every public field is a non-null view found under the root. The class is final and its
 * constructor private, so instances come only from bind.
 */
public final class SmsPrefFragmentBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout nodeMessageContainer;

  @NonNull
  public final TextView orderUpdates;

  @NonNull
  public final ConstraintLayout orderUpdatesContainer;

  @NonNull
  public final TextView orderUpdatesExtra;

  @NonNull
  public final TextView orderUpdatesExtraStop;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final TextView promotional;

  @NonNull
  public final ConstraintLayout promotionalContainer;

  @NonNull
  public final TextView promotionalExtra;

  @NonNull
  public final TextView promotionalExtraStop;

  @NonNull
  public final Button smsPrefAddPhone;

  @NonNull
  public final TextView smsPrefPhoneLabel;

  @NonNull
  public final Button smsPrefPhoneNumber;

  /**
   * findChildViewById is generic, so the cast to this project widget type happens at assignment in
   * bind. A view with this id that is declared as some other class fails there with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final StateRestoreSwitchCompat switchOrderUpdates;

  @NonNull
  public final LinearLayout switchOrderUpdatesContainer;

  @NonNull
  public final StateRestoreSwitchCompat switchPromotional;

  @NonNull
  public final LinearLayout switchPromotionalContainer;

  private SmsPrefFragmentBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3,
      @NonNull ConstraintLayout nodeMessageContainer, @NonNull TextView orderUpdates,
      @NonNull ConstraintLayout orderUpdatesContainer, @NonNull TextView orderUpdatesExtra,
      @NonNull TextView orderUpdatesExtraStop, @NonNull ConstraintLayout phoneNumberContainer,
      @NonNull TextView promotional, @NonNull ConstraintLayout promotionalContainer,
      @NonNull TextView promotionalExtra, @NonNull TextView promotionalExtraStop,
      @NonNull Button smsPrefAddPhone, @NonNull TextView smsPrefPhoneLabel,
      @NonNull Button smsPrefPhoneNumber, @NonNull StateRestoreSwitchCompat switchOrderUpdates,
      @NonNull LinearLayout switchOrderUpdatesContainer,
      @NonNull StateRestoreSwitchCompat switchPromotional,
      @NonNull LinearLayout switchPromotionalContainer) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.nodeMessageContainer = nodeMessageContainer;
    this.orderUpdates = orderUpdates;
    this.orderUpdatesContainer = orderUpdatesContainer;
    this.orderUpdatesExtra = orderUpdatesExtra;
    this.orderUpdatesExtraStop = orderUpdatesExtraStop;
    this.phoneNumberContainer = phoneNumberContainer;
    this.promotional = promotional;
    this.promotionalContainer = promotionalContainer;
    this.promotionalExtra = promotionalExtra;
    this.promotionalExtraStop = promotionalExtraStop;
    this.smsPrefAddPhone = smsPrefAddPhone;
    this.smsPrefPhoneLabel = smsPrefPhoneLabel;
    this.smsPrefPhoneNumber = smsPrefPhoneNumber;
    this.switchOrderUpdates = switchOrderUpdates;
    this.switchOrderUpdatesContainer = switchOrderUpdatesContainer;
    this.switchPromotional = switchPromotional;
    this.switchPromotionalContainer = switchPromotionalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element produce no
   * LayoutParams until some container adds the view.
   */
  @NonNull
  public static SmsPrefFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   */
  @NonNull
  public static SmsPrefFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams of parent's
    // type from the root element's layout_ attributes. The view is added separately below so that
    // bind always receives the inflated root itself, not parent.
    View root = inflater.inflate(R.layout.sms_pref_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, but the root itself must be a
   * LinearLayout. That cast runs only after every lookup succeeds, so a missing child is reported
   * ahead of a wrong root type.
   */
  @NonNull
  public static SmsPrefFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block keeps the twenty lookups as straight-line code. Any null breaks to the
    // error path after the block, and only full success reaches the return.
    missingId: {
      // Lookups run top to bottom and stop at the first null. If divider_1 and promotional were
      // both absent, the exception would name divider_1 alone.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.node_message_container;
      ConstraintLayout nodeMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (nodeMessageContainer == null) {
        break missingId;
      }

      id = R.id.order_updates;
      TextView orderUpdates = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdates == null) {
        break missingId;
      }

      id = R.id.order_updates_container;
      ConstraintLayout orderUpdatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesContainer == null) {
        break missingId;
      }

      id = R.id.order_updates_extra;
      TextView orderUpdatesExtra = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesExtra == null) {
        break missingId;
      }

      id = R.id.order_updates_extra_stop;
      TextView orderUpdatesExtraStop = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesExtraStop == null) {
        break missingId;
      }

      id = R.id.phoneNumber_container;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.promotional;
      TextView promotional = ViewBindings.findChildViewById(rootView, id);
      if (promotional == null) {
        break missingId;
      }

      id = R.id.promotional_container;
      ConstraintLayout promotionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionalContainer == null) {
        break missingId;
      }

      id = R.id.promotional_extra;
      TextView promotionalExtra = ViewBindings.findChildViewById(rootView, id);
      if (promotionalExtra == null) {
        break missingId;
      }

      id = R.id.promotional_extra_stop;
      TextView promotionalExtraStop = ViewBindings.findChildViewById(rootView, id);
      if (promotionalExtraStop == null) {
        break missingId;
      }

      id = R.id.sms_pref_add_phone;
      Button smsPrefAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (smsPrefAddPhone == null) {
        break missingId;
      }

      id = R.id.sms_pref_phone_label;
      TextView smsPrefPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsPrefPhoneLabel == null) {
        break missingId;
      }

      id = R.id.sms_pref_phone_number;
      Button smsPrefPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsPrefPhoneNumber == null) {
        break missingId;
      }

      id = R.id.switch_order_updates;
      StateRestoreSwitchCompat switchOrderUpdates = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderUpdates == null) {
        break missingId;
      }

      id = R.id.switch_order_updates_container;
      LinearLayout switchOrderUpdatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderUpdatesContainer == null) {
        break missingId;
      }

      id = R.id.switch_promotional;
      StateRestoreSwitchCompat switchPromotional = ViewBindings.findChildViewById(rootView, id);
      if (switchPromotional == null) {
        break missingId;
      }

      id = R.id.switch_promotional_container;
      LinearLayout switchPromotionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchPromotionalContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each argument is non-null as the field
      // annotations promise.
      return new SmsPrefFragmentBinding((LinearLayout) rootView, divider1, divider2, divider3,
          nodeMessageContainer, orderUpdates, orderUpdatesContainer, orderUpdatesExtra,
          orderUpdatesExtraStop, phoneNumberContainer, promotional, promotionalContainer,
          promotionalExtra, promotionalExtraStop, smsPrefAddPhone, smsPrefPhoneLabel,
          smsPrefPhoneNumber, switchOrderUpdates, switchOrderUpdatesContainer, switchPromotional,
          switchPromotionalContainer);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:type/entry name, and throws NotFoundException itself if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so that is the type a caller has to
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
