/*
 * Wraps an inflated kds_unavailable_tag tree in an object with typed references to its root and
 * four required children. Both inflate overloads end in bind, which looks up every child once and
 * throws on the first absent one, so a returned binding never holds a null view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsImpliedButton;
import com.taltelin.mobile.R;

public final class KdsUnavailableTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout kdsTagLayout;

  @NonNull
  public final KdsImpliedButton tagCloseIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagTextView;

  @NonNull
  public final ImageView tagUnavailableOverlayGray;

  private KdsUnavailableTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout kdsTagLayout, @NonNull KdsImpliedButton tagCloseIcon,
      @NonNull ImageView tagIcon, @NonNull TextView tagTextView,
      @NonNull ImageView tagUnavailableOverlayGray) {
    this.rootView = rootView;
    this.kdsTagLayout = kdsTagLayout;
    this.tagCloseIcon = tagCloseIcon;
    this.tagIcon = tagIcon;
    this.tagTextView = tagTextView;
    this.tagUnavailableOverlayGray = tagUnavailableOverlayGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdsUnavailableTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsUnavailableTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root the layout's own root, which bind needs, because LayoutInflater
    // with attach set would return the parent instead; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.kds_unavailable_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsUnavailableTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; if both tag_icon and tag_textView are absent, tag_icon is checked first and is the
    // one reported.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // lookup.
      ConstraintLayout kdsTagLayout = (ConstraintLayout) rootView;

      id = R.id.tag_close_icon;
      KdsImpliedButton tagCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagCloseIcon == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tag_textView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tag_unavailable_overlay_gray;
      ImageView tagUnavailableOverlayGray = ViewBindings.findChildViewById(rootView, id);
      if (tagUnavailableOverlayGray == null) {
        break missingId;
      }

      return new KdsUnavailableTagBinding((ConstraintLayout) rootView, kdsTagLayout, tagCloseIcon,
          tagIcon, tagTextView, tagUnavailableOverlayGray);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
