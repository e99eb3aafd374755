/*
 * Binds the "all set" completion screen's ConstraintLayout root to thirteen typed children: text
 * views, two cards, two images, a ConstraintLayout Group and three buttons. inflate creates the
 * layout, attaches it when asked and passes it to bind. bind finds every child by ID and either
 * builds a binding holding all of them or throws, naming the first absent ID in lookup order.
 * Callers then read the public fields directly, for example to toggle visibility through the Group
 * or to set click listeners on the buttons.
 */
package com.taltelin.mobile.profilecompletion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.profilecompletion.R;

public final class FragmentProfileCompletionAllSetBinding implements ViewBinding {
  /**
   * This is the root view exactly as passed to bind, returned by getRoot without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most text fields here are AppCompatTextView. The view under each ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView bodyEndNote;

  @NonNull
  public final AppCompatTextView bodyKpayDescription;

  @NonNull
  public final AppCompatTextView cardHeader;

  @NonNull
  public final CardView cardTaltelinPay;

  /**
   * A Group draws nothing itself. Visibility and elevation set on it apply to every view the
   * layout lists as its members, so this field shows or hides those views together.
   */
  @NonNull
  public final Group groupTaltelinPay;

  @NonNull
  public final AppCompatTextView kpayCardDesc1;

  @NonNull
  public final AppCompatTextView kpayCardDesc2;

  @NonNull
  public final AppCompatTextView kpayCardTitle;

  @NonNull
  public final AppCompatImageView kpayScanIcon;

  @NonNull
  public final Button kpayTryItButton;

  @NonNull
  public final CardView profileCompletionInitialCardView;

  /**
   * This is typed as a plain ImageView, so the layout may use any ImageView subclass under this
   * ID.
   */
  @NonNull
  public final ImageView profileCompletionInitialKroji;

  @NonNull
  public final Button startShoppingButton;

  /**
   * Only bind calls this constructor, after confirming that none of the thirteen views is null.
   */
  private FragmentProfileCompletionAllSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyEndNote, @NonNull AppCompatTextView bodyKpayDescription,
      @NonNull AppCompatTextView cardHeader, @NonNull CardView cardTaltelinPay,
      @NonNull Group groupTaltelinPay, @NonNull AppCompatTextView kpayCardDesc1,
      @NonNull AppCompatTextView kpayCardDesc2, @NonNull AppCompatTextView kpayCardTitle,
      @NonNull AppCompatImageView kpayScanIcon, @NonNull Button kpayTryItButton,
      @NonNull CardView profileCompletionInitialCardView,
      @NonNull ImageView profileCompletionInitialKroji, @NonNull Button startShoppingButton) {
    this.rootView = rootView;
    this.bodyEndNote = bodyEndNote;
    this.bodyKpayDescription = bodyKpayDescription;
    this.cardHeader = cardHeader;
    this.cardTaltelinPay = cardTaltelinPay;
    this.groupTaltelinPay = groupTaltelinPay;
    this.kpayCardDesc1 = kpayCardDesc1;
    this.kpayCardDesc2 = kpayCardDesc2;
    this.kpayCardTitle = kpayCardTitle;
    this.kpayScanIcon = kpayScanIcon;
    this.kpayTryItButton = kpayTryItButton;
    this.profileCompletionInitialCardView = profileCompletionInitialCardView;
    this.profileCompletionInitialKroji = profileCompletionInitialKroji;
    this.startShoppingButton = startShoppingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the XML root's layout params are not resolved against
   * a container.
   */
  @NonNull
  public static FragmentProfileCompletionAllSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompletionAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is this layout's own root; a parent that is given still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_completion_all_set, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompletionAllSetBinding bind(@NonNull View rootView) {
    // This is the last ID tried; it survives the break so the error message can name it.
    int id;
    // Thirteen lookups run in ID-name order, and the first null breaks to the throw below, while
    // success returns from inside the block. If card_header and kpay_card_title are both absent,
    // only card_header is reported.
    missingId: {
      id = R.id.body_end_note;
      AppCompatTextView bodyEndNote = ViewBindings.findChildViewById(rootView, id);
      if (bodyEndNote == null) {
        break missingId;
      }

      id = R.id.body_kpay_description;
      AppCompatTextView bodyKpayDescription = ViewBindings.findChildViewById(rootView, id);
      if (bodyKpayDescription == null) {
        break missingId;
      }

      id = R.id.card_header;
      AppCompatTextView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_taltelin_pay;
      CardView cardTaltelinPay = ViewBindings.findChildViewById(rootView, id);
      if (cardTaltelinPay == null) {
        break missingId;
      }

      id = R.id.group_taltelin_pay;
      // groupTaltelinPay is a ConstraintLayout Group, which the layout keeps as a child view with
      // its own ID, so it is found like any other child.
      Group groupTaltelinPay = ViewBindings.findChildViewById(rootView, id);
      if (groupTaltelinPay == null) {
        break missingId;
      }

      id = R.id.kpay_card_desc_1;
      AppCompatTextView kpayCardDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (kpayCardDesc1 == null) {
        break missingId;
      }

      id = R.id.kpay_card_desc_2;
      AppCompatTextView kpayCardDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (kpayCardDesc2 == null) {
        break missingId;
      }

      id = R.id.kpay_card_title;
      AppCompatTextView kpayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (kpayCardTitle == null) {
        break missingId;
      }

      id = R.id.kpay_scan_icon;
      AppCompatImageView kpayScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (kpayScanIcon == null) {
        break missingId;
      }

      id = R.id.kpay_try_it_button;
      Button kpayTryItButton = ViewBindings.findChildViewById(rootView, id);
      if (kpayTryItButton == null) {
        break missingId;
      }

      id = R.id.profile_completion_initial_card_view;
      CardView profileCompletionInitialCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionInitialCardView == null) {
        break missingId;
      }

      id = R.id.profile_completion_initial_kroji;
      ImageView profileCompletionInitialKroji = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionInitialKroji == null) {
        break missingId;
      }

      id = R.id.start_shopping_button;
      Button startShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (startShoppingButton == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a ConstraintLayout, and only after all
      // thirteen children have been found.
      return new FragmentProfileCompletionAllSetBinding((ConstraintLayout) rootView, bodyEndNote,
          bodyKpayDescription, cardHeader, cardTaltelinPay, groupTaltelinPay, kpayCardDesc1,
          kpayCardDesc2, kpayCardTitle, kpayScanIcon, kpayTryItButton,
          profileCompletionInitialCardView, profileCompletionInitialKroji, startShoppingButton);
    }
    // getResourceName yields "package:id/name"; for example, the name ends in
    // id/start_shopping_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
