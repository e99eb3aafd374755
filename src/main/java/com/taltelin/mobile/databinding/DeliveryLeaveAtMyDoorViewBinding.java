/*
 * Binds the leave-at-my-door card layout. An inflate call creates the tree, and bind resolves
 * eight named children below the CardView root and stores them, plus the root itself, in final
 * fields. The lookups run in a fixed order and stop at the first child not found, and that child's
 * resource name goes into the NullPointerException thrown at the end. No field is reassigned after
 * construction.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DeliveryLeaveAtMyDoorViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsMessage contactLessDeliveryAgeRestrictedWarning;

  /**
   * Refers to the root CardView itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final CardView deliveryLeaveAtMyDoorView;

  @NonNull
  public final ConstraintLayout deliveryQuotesTouchlessDelivery;

  @NonNull
  public final CheckBox deliveryQuotesTouchlessDeliveryCheckbox;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field shows or hides several views at once.
   */
  @NonNull
  public final Group deliveryQuotesTouchlessDeliveryGroup;

  @NonNull
  public final TextView deliveryQuotesTouchlessDeliveryHeader;

  @NonNull
  public final TextView deliveryQuotesTouchlessDeliverySubHeader;

  @NonNull
  public final TextView deliveryQuotesTouchlessDeliveryTermsAndConditions;

  @NonNull
  public final TextView deliveryQuotesTouchlessDeliveryText;

  private DeliveryLeaveAtMyDoorViewBinding(@NonNull CardView rootView,
      @NonNull KdsMessage contactLessDeliveryAgeRestrictedWarning,
      @NonNull CardView deliveryLeaveAtMyDoorView,
      @NonNull ConstraintLayout deliveryQuotesTouchlessDelivery,
      @NonNull CheckBox deliveryQuotesTouchlessDeliveryCheckbox,
      @NonNull Group deliveryQuotesTouchlessDeliveryGroup,
      @NonNull TextView deliveryQuotesTouchlessDeliveryHeader,
      @NonNull TextView deliveryQuotesTouchlessDeliverySubHeader,
      @NonNull TextView deliveryQuotesTouchlessDeliveryTermsAndConditions,
      @NonNull TextView deliveryQuotesTouchlessDeliveryText) {
    this.rootView = rootView;
    this.contactLessDeliveryAgeRestrictedWarning = contactLessDeliveryAgeRestrictedWarning;
    this.deliveryLeaveAtMyDoorView = deliveryLeaveAtMyDoorView;
    this.deliveryQuotesTouchlessDelivery = deliveryQuotesTouchlessDelivery;
    this.deliveryQuotesTouchlessDeliveryCheckbox = deliveryQuotesTouchlessDeliveryCheckbox;
    this.deliveryQuotesTouchlessDeliveryGroup = deliveryQuotesTouchlessDeliveryGroup;
    this.deliveryQuotesTouchlessDeliveryHeader = deliveryQuotesTouchlessDeliveryHeader;
    this.deliveryQuotesTouchlessDeliverySubHeader = deliveryQuotesTouchlessDeliverySubHeader;
    this.deliveryQuotesTouchlessDeliveryTermsAndConditions = deliveryQuotesTouchlessDeliveryTermsAndConditions;
    this.deliveryQuotesTouchlessDeliveryText = deliveryQuotesTouchlessDeliveryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryLeaveAtMyDoorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, so the caller adds getRoot to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryLeaveAtMyDoorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the root's
    // layout params. Attaching is done by addView, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_leave_at_my_door_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryLeaveAtMyDoorViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // id always holds the lookup being tried, so a break leaves it at the failing child. For
    // example, if the checkbox is missing, id is R.id.delivery_quotes_touchless_delivery_checkbox
    // and the five later lookups never run.
    missingId: {
      id = R.id.contact_less_delivery_age_restricted_warning;
      KdsMessage contactLessDeliveryAgeRestrictedWarning = ViewBindings.findChildViewById(rootView, id);
      if (contactLessDeliveryAgeRestrictedWarning == null) {
        break missingId;
      }

      // This cast runs after the warning lookup, so a missing warning is reported as
      // NullPointerException before a non-CardView root could raise ClassCastException.
      CardView deliveryLeaveAtMyDoorView = (CardView) rootView;

      id = R.id.delivery_quotes_touchless_delivery;
      ConstraintLayout deliveryQuotesTouchlessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTouchlessDelivery == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_touchless_delivery_checkbox;
      CheckBox deliveryQuotesTouchlessDeliveryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTouchlessDeliveryCheckbox == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_touchless_delivery_group;
      Group deliveryQuotesTouchlessDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTouchlessDeliveryGroup == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_touchless_delivery_header;
      TextView deliveryQuotesTouchlessDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTouchlessDeliveryHeader == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_touchless_delivery_sub_header;
      TextView deliveryQuotesTouchlessDeliverySubHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTouchlessDeliverySubHeader == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_touchless_delivery_terms_and_conditions;
      TextView deliveryQuotesTouchlessDeliveryTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTouchlessDeliveryTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_touchless_delivery_text;
      TextView deliveryQuotesTouchlessDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTouchlessDeliveryText == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, and both casts yield the same
      // object as deliveryLeaveAtMyDoorView.
      return new DeliveryLeaveAtMyDoorViewBinding((CardView) rootView,
          contactLessDeliveryAgeRestrictedWarning, deliveryLeaveAtMyDoorView,
          deliveryQuotesTouchlessDelivery, deliveryQuotesTouchlessDeliveryCheckbox,
          deliveryQuotesTouchlessDeliveryGroup, deliveryQuotesTouchlessDeliveryHeader,
          deliveryQuotesTouchlessDeliverySubHeader, deliveryQuotesTouchlessDeliveryTermsAndConditions,
          deliveryQuotesTouchlessDeliveryText);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing id exactly. The local missingId does not clash with the block label because labels
    // live in a separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
