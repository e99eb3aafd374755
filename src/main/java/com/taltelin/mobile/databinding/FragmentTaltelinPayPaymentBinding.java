/*
 * Binds the payment screen layout, whose children cover a no-payments state, a loading state and a
 * QR image area, plus a nested messaging section. inflate builds the view tree and always goes
 * through bind. bind finds each required child by ID, wraps the messaging child in its own
 * binding, and passes everything to the private constructor. The root view is stored twice:
 * privately as rootView for getRoot and publicly as paymentFragmentUi, so both fields refer to one
 * ConstraintLayout. Any missing ID stops binding with an exception that names it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * View Binding for the Taltelin Pay Payment Fragment
 */
public final class FragmentTaltelinPayPaymentBinding implements ViewBinding {
  public final @NonNull LinearLayout taltelinPayNoPayments;

  public final @NonNull TextView taltelinPayNoPaymentsHeader1;

  public final @NonNull TextView taltelinPayNoPaymentsHeader2;

  public final @NonNull ImageView taltelinPayNoPaymentsImage;

  public final @NonNull TextView taltelinPayPaymentDescription;

  public final @NonNull LinearLayout taltelinPayPaymentLoading;

  public final @NonNull LinearLayout taltelinPayQr;

  public final @NonNull ScrollView taltelinPayQrContainer;

  public final @NonNull ImageView taltelinPayQrImage;

  public final @NonNull CardView taltelinPayQrImageCard;

  public final @NonNull ConstraintLayout taltelinPayQrImageContainer;

  /**
   * Holds the binding created from the messaging child, so that section's contents are reached
   * through this object rather than through fields here.
   */
  public final @NonNull TaltelinPayMessagingLayoutBinding messagingLayout;

  private final @NonNull ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  public final @NonNull ConstraintLayout paymentFragmentUi;

  /**
   * Called only from bind once every lookup has returned a view, so every field is set to a
   * non-null value.
   */
  private FragmentTaltelinPayPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout taltelinPayNoPayments, @NonNull TextView taltelinPayNoPaymentsHeader1,
      @NonNull TextView taltelinPayNoPaymentsHeader2, @NonNull ImageView taltelinPayNoPaymentsImage,
      @NonNull TextView taltelinPayPaymentDescription, @NonNull LinearLayout taltelinPayPaymentLoading,
      @NonNull LinearLayout taltelinPayQr, @NonNull ScrollView taltelinPayQrContainer,
      @NonNull ImageView taltelinPayQrImage, @NonNull CardView taltelinPayQrImageCard,
      @NonNull ConstraintLayout taltelinPayQrImageContainer,
      @NonNull TaltelinPayMessagingLayoutBinding messagingLayout,
      @NonNull ConstraintLayout paymentFragmentUi) {
    this.rootView = rootView;
    this.taltelinPayNoPayments = taltelinPayNoPayments;
    this.taltelinPayNoPaymentsHeader1 = taltelinPayNoPaymentsHeader1;
    this.taltelinPayNoPaymentsHeader2 = taltelinPayNoPaymentsHeader2;
    this.taltelinPayNoPaymentsImage = taltelinPayNoPaymentsImage;
    this.taltelinPayPaymentDescription = taltelinPayPaymentDescription;
    this.taltelinPayPaymentLoading = taltelinPayPaymentLoading;
    this.taltelinPayQr = taltelinPayQr;
    this.taltelinPayQrContainer = taltelinPayQrContainer;
    this.taltelinPayQrImage = taltelinPayQrImage;
    this.taltelinPayQrImageCard = taltelinPayQrImageCard;
    this.taltelinPayQrImageContainer = taltelinPayQrImageContainer;
    this.messagingLayout = messagingLayout;
    this.paymentFragmentUi = paymentFragmentUi;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentTaltelinPayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentTaltelinPayPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added afterward with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taltelin_pay_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentTaltelinPayPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the first view
    // that was not found. For example, if taltelin_pay_qr_image is missing, the eight earlier
    // lookups succeed, the later ones are never tried, and the error names taltelin_pay_qr_image.
    missingId: {
      id = R.id.taltelin_pay_no_payments;
      LinearLayout taltelinPayNoPayments = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayNoPayments == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_no_payments_header1;
      TextView taltelinPayNoPaymentsHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayNoPaymentsHeader1 == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_no_payments_header2;
      TextView taltelinPayNoPaymentsHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayNoPaymentsHeader2 == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_no_payments_image;
      ImageView taltelinPayNoPaymentsImage = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayNoPaymentsImage == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_payment_description;
      TextView taltelinPayPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayPaymentDescription == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_payment_loading;
      LinearLayout taltelinPayPaymentLoading = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayPaymentLoading == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_qr;
      LinearLayout taltelinPayQr = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayQr == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_qr_container;
      ScrollView taltelinPayQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayQrContainer == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_qr_image;
      ImageView taltelinPayQrImage = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayQrImage == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_qr_image_card;
      CardView taltelinPayQrImageCard = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayQrImageCard == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_qr_image_container;
      ConstraintLayout taltelinPayQrImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayQrImageContainer == null) {
        break missingId;
      }

      id = R.id.messaging_layout;
      // This child is looked up as a plain View, and its structure is handled by
      // TaltelinPayMessagingLayoutBinding.bind below, which receives it as the root of the nested
      // binding.
      View messagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagingLayout == null) {
        break missingId;
      }
      TaltelinPayMessagingLayoutBinding binding_messagingLayout = TaltelinPayMessagingLayoutBinding.bind(messagingLayout);

      // No lookup is done for this field; the root itself is reused, and the cast requires the
      // layout's root element to be a ConstraintLayout.
      ConstraintLayout paymentFragmentUi = (ConstraintLayout) rootView;

      return new FragmentTaltelinPayPaymentBinding((ConstraintLayout) rootView, taltelinPayNoPayments,
          taltelinPayNoPaymentsHeader1, taltelinPayNoPaymentsHeader2, taltelinPayNoPaymentsImage,
          taltelinPayPaymentDescription, taltelinPayPaymentLoading, taltelinPayQr, taltelinPayQrContainer,
          taltelinPayQrImage, taltelinPayQrImageCard, taltelinPayQrImageContainer,
          binding_messagingLayout, paymentFragmentUi);
    }
    // Reached only through a break; converts the numeric ID left in id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
