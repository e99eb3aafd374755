/*
 * Holds direct references to the views of the pharmacy layout so callers reach them without
 * repeated lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a root inflated elsewhere. bind
 * resolves each required child by id in a fixed order. It then either builds the holder or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was bound to.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentPharmacyBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * layout whose root is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueAsGuestTv;

  @NonNull
  public final ImageView ctaArrowSignIn;

  @NonNull
  public final ImageView ctaArrowSignOut;

  @NonNull
  public final Button enrollPharmacyBtn;

  @NonNull
  public final ImageButton findPharmacyIb;

  @NonNull
  public final TextView findPharmacyTv;

  @NonNull
  public final TextView homeEnrollTv;

  @NonNull
  public final TextView homePharmacyTv;

  @NonNull
  public final TextView managePrescriptionsTv;

  @NonNull
  public final Button signInPharmacyBtn;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this one
   * or signedOutGroup shows or hides that whole set together.
   */
  @NonNull
  public final Group signedInGroup;

  @NonNull
  public final Group signedOutGroup;

  @NonNull
  public final ImageButton transferRxIb;

  @NonNull
  public final TextView transferRxTv;

  @NonNull
  public final ImageButton viewRefillsIb;

  @NonNull
  public final TextView viewRefillsTv;

  /**
   * Only bind calls this, and only after all sixteen lookups have succeeded, which is why no field
   * can be null even though nothing is checked here.
   */
  private FragmentPharmacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueAsGuestTv, @NonNull ImageView ctaArrowSignIn,
      @NonNull ImageView ctaArrowSignOut, @NonNull Button enrollPharmacyBtn,
      @NonNull ImageButton findPharmacyIb, @NonNull TextView findPharmacyTv,
      @NonNull TextView homeEnrollTv, @NonNull TextView homePharmacyTv,
      @NonNull TextView managePrescriptionsTv, @NonNull Button signInPharmacyBtn,
      @NonNull Group signedInGroup, @NonNull Group signedOutGroup,
      @NonNull ImageButton transferRxIb, @NonNull TextView transferRxTv,
      @NonNull ImageButton viewRefillsIb, @NonNull TextView viewRefillsTv) {
    this.rootView = rootView;
    this.continueAsGuestTv = continueAsGuestTv;
    this.ctaArrowSignIn = ctaArrowSignIn;
    this.ctaArrowSignOut = ctaArrowSignOut;
    this.enrollPharmacyBtn = enrollPharmacyBtn;
    this.findPharmacyIb = findPharmacyIb;
    this.findPharmacyTv = findPharmacyTv;
    this.homeEnrollTv = homeEnrollTv;
    this.homePharmacyTv = homePharmacyTv;
    this.managePrescriptionsTv = managePrescriptionsTv;
    this.signInPharmacyBtn = signInPharmacyBtn;
    this.signedInGroup = signedInGroup;
    this.signedOutGroup = signedOutGroup;
    this.transferRxIb = transferRxIb;
    this.transferRxTv = transferRxTv;
    this.viewRefillsIb = viewRefillsIb;
    this.viewRefillsTv = viewRefillsTv;
  }

  /**
   * Returns the view that was given to bind, which is the top of the tree that every field lives
   * under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
   * own root and, given a non-null parent, builds layout params from that parent. The view is then
   * added by hand. Passing attachToParent true requires a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its resource id in id before searching, so a break leaves id naming the
   * first view not found. For example, if continue_as_guest_tv and cta_arrow_sign_in are present
   * but cta_arrow_sign_out is not, the break at that check skips the constructor and the message
   * carries cta_arrow_sign_out's name.
   */
  @NonNull
  public static FragmentPharmacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps past the return to the error path below; finishing the
    // block normally always returns a binding.
    missingId: {
      id = R.id.continue_as_guest_tv;
      TextView continueAsGuestTv = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestTv == null) {
        break missingId;
      }

      id = R.id.cta_arrow_sign_in;
      ImageView ctaArrowSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ctaArrowSignIn == null) {
        break missingId;
      }

      id = R.id.cta_arrow_sign_out;
      ImageView ctaArrowSignOut = ViewBindings.findChildViewById(rootView, id);
      if (ctaArrowSignOut == null) {
        break missingId;
      }

      id = R.id.enroll_pharmacy_btn;
      Button enrollPharmacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (enrollPharmacyBtn == null) {
        break missingId;
      }

      id = R.id.find_pharmacy_ib;
      ImageButton findPharmacyIb = ViewBindings.findChildViewById(rootView, id);
      if (findPharmacyIb == null) {
        break missingId;
      }

      id = R.id.find_pharmacy_tv;
      TextView findPharmacyTv = ViewBindings.findChildViewById(rootView, id);
      if (findPharmacyTv == null) {
        break missingId;
      }

      id = R.id.home_enroll_tv;
      TextView homeEnrollTv = ViewBindings.findChildViewById(rootView, id);
      if (homeEnrollTv == null) {
        break missingId;
      }

      id = R.id.home_pharmacy_tv;
      TextView homePharmacyTv = ViewBindings.findChildViewById(rootView, id);
      if (homePharmacyTv == null) {
        break missingId;
      }

      id = R.id.manage_prescriptions_tv;
      TextView managePrescriptionsTv = ViewBindings.findChildViewById(rootView, id);
      if (managePrescriptionsTv == null) {
        break missingId;
      }

      id = R.id.sign_in_pharmacy_btn;
      Button signInPharmacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInPharmacyBtn == null) {
        break missingId;
      }

      id = R.id.signed_in_group;
      Group signedInGroup = ViewBindings.findChildViewById(rootView, id);
      if (signedInGroup == null) {
        break missingId;
      }

      id = R.id.signed_out_group;
      Group signedOutGroup = ViewBindings.findChildViewById(rootView, id);
      if (signedOutGroup == null) {
        break missingId;
      }

      id = R.id.transfer_rx_ib;
      ImageButton transferRxIb = ViewBindings.findChildViewById(rootView, id);
      if (transferRxIb == null) {
        break missingId;
      }

      id = R.id.transfer_rx_tv;
      TextView transferRxTv = ViewBindings.findChildViewById(rootView, id);
      if (transferRxTv == null) {
        break missingId;
      }

      id = R.id.view_refills_ib;
      ImageButton viewRefillsIb = ViewBindings.findChildViewById(rootView, id);
      if (viewRefillsIb == null) {
        break missingId;
      }

      id = R.id.view_refills_tv;
      TextView viewRefillsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRefillsTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentPharmacyBinding((ConstraintLayout) rootView, continueAsGuestTv,
          ctaArrowSignIn, ctaArrowSignOut, enrollPharmacyBtn, findPharmacyIb, findPharmacyTv,
          homeEnrollTv, homePharmacyTv, managePrescriptionsTv, signInPharmacyBtn, signedInGroup,
          signedOutGroup, transferRxIb, transferRxTv, viewRefillsIb, viewRefillsTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the layout's id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
