/*
 * Binds the promo entry layout by finding seven required child views under a ConstraintLayout root
 * and holding them, with the root, in final fields. Both inflate overloads end in bind, which also
 * serves a view tree that was inflated elsewhere. If a child is absent, bind throws instead of
 * returning a partial object, so every field of a returned instance refers to a view that was
 * found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;

public final class PromoEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button promoApplyButton;

  @NonNull
  public final ProgressBar promoApplyingProgress;

  @NonNull
  public final TextView promoApplyingText;

  @NonNull
  public final KdsGenericInput promoEntryBox;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each of these
   * three fields switches a set of views rather than one widget.
   */
  @NonNull
  public final Group promoManualEntryAddView;

  @NonNull
  public final Group promoManualEntryAddViewV2;

  @NonNull
  public final Group promoManualEntryLoadingView;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * three Group arguments share a type, so swapping two of them still compiles but binds the wrong
   * sets.
   */
  private PromoEntryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button promoApplyButton, @NonNull ProgressBar promoApplyingProgress,
      @NonNull TextView promoApplyingText, @NonNull KdsGenericInput promoEntryBox,
      @NonNull Group promoManualEntryAddView, @NonNull Group promoManualEntryAddViewV2,
      @NonNull Group promoManualEntryLoadingView) {
    this.rootView = rootView;
    this.promoApplyButton = promoApplyButton;
    this.promoApplyingProgress = promoApplyingProgress;
    this.promoApplyingText = promoApplyingText;
    this.promoEntryBox = promoEntryBox;
    this.promoManualEntryAddView = promoManualEntryAddView;
    this.promoManualEntryAddViewV2 = promoManualEntryAddViewV2;
    this.promoManualEntryLoadingView = promoManualEntryLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, and the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout parameters; the
   * view is then added by hand, and attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static PromoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoEntryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks straight to the throw below while id still holds the failing id. For
    // example, if the apply button is found but promo_applying_progress is not, the message names
    // promo_applying_progress and the later lookups never run.
    missingId: {
      id = R.id.promo_apply_button;
      Button promoApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (promoApplyButton == null) {
        break missingId;
      }

      id = R.id.promo_applying_progress;
      ProgressBar promoApplyingProgress = ViewBindings.findChildViewById(rootView, id);
      if (promoApplyingProgress == null) {
        break missingId;
      }

      id = R.id.promo_applying_text;
      TextView promoApplyingText = ViewBindings.findChildViewById(rootView, id);
      if (promoApplyingText == null) {
        break missingId;
      }

      id = R.id.promo_entry_box;
      KdsGenericInput promoEntryBox = ViewBindings.findChildViewById(rootView, id);
      if (promoEntryBox == null) {
        break missingId;
      }

      id = R.id.promo_manual_entry_add_view;
      Group promoManualEntryAddView = ViewBindings.findChildViewById(rootView, id);
      if (promoManualEntryAddView == null) {
        break missingId;
      }

      id = R.id.promo_manual_entry_add_view_v2;
      Group promoManualEntryAddViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (promoManualEntryAddViewV2 == null) {
        break missingId;
      }

      id = R.id.promo_manual_entry_loading_view;
      Group promoManualEntryLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (promoManualEntryLoadingView == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PromoEntryLayoutBinding((ConstraintLayout) rootView, promoApplyButton,
          promoApplyingProgress, promoApplyingText, promoEntryBox, promoManualEntryAddView,
          promoManualEntryAddViewV2, promoManualEntryLoadingView);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
