/*
 * Binds the capture screen layout, rooted in a ConstraintLayout, to a camera preview view, a
 * manual entry button, a text view and a linear panel. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds the four children in order and throws a
 * NullPointerException naming the first absent one. Otherwise it creates the binding through the
 * private constructor, and every reference is final and set once.
 */
package com.taltelin.mobile.databinding;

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

import com.taltelin.mobile.R;
import com.taltelin.mobile.giftcard.ocr.CameraSourcePreview;

public final class FragmentOcrCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final Button giftCardManualEntryButton;

  @NonNull
  public final TextView giftCardScanText;

  @NonNull
  public final LinearLayout giftCardTextPanel;

  private FragmentOcrCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraSourcePreview cameraSourcePreview, @NonNull Button giftCardManualEntryButton,
      @NonNull TextView giftCardScanText, @NonNull LinearLayout giftCardTextPanel) {
    this.rootView = rootView;
    this.cameraSourcePreview = cameraSourcePreview;
    this.giftCardManualEntryButton = giftCardManualEntryButton;
    this.giftCardScanText = giftCardScanText;
    this.giftCardTextPanel = giftCardTextPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, and attaching happens afterwards. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ocr_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrCaptureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // When a break leaves this block, id is the one whose lookup just failed, so the error after
    // the block names that view.
    missingId: {
      // The first two ids come from com.dratetia.mobile.R and the last two from com.taltelin.mobile.R.
      // Each lookup succeeds only where its value matches an id in the inflated layout.
      id = com.dratetia.mobile.R.id.camera_source_preview;
      CameraSourcePreview cameraSourcePreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourcePreview == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.gift_card_manual_entry_button;
      Button giftCardManualEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCardManualEntryButton == null) {
        break missingId;
      }

      id = R.id.gift_card_scan_text;
      TextView giftCardScanText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardScanText == null) {
        break missingId;
      }

      id = R.id.gift_card_text_panel;
      LinearLayout giftCardTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTextPanel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentOcrCaptureBinding((ConstraintLayout) rootView, cameraSourcePreview,
          giftCardManualEntryButton, giftCardScanText, giftCardTextPanel);
    }
    // If the root's resources hold no name for id, getResourceName throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
