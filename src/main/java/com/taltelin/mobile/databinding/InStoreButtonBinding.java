/*
 * Binds the in_store_button layout: a ConstraintLayout root containing an ImageButton and three
 * TextViews, two of which are badges. Both inflate overloads reach bind, which checks
 * in_store_badge, in_store_button_image, in_store_new_feature_badge and in_store_text in that
 * order, and throws a NullPointerException naming the first one that is absent. inStoreButtonFrame
 * is the root view itself, so it is identical to getRoot and never fails a lookup.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class for in_store_button.
 */
public final class InStoreButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inStoreBadge;

  @NonNull
  public final ConstraintLayout inStoreButtonFrame;

  @NonNull
  public final ImageButton inStoreButtonImage;

  @NonNull
  public final TextView inStoreNewFeatureBadge;

  @NonNull
  public final TextView inStoreText;

  private InStoreButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView inStoreBadge,
      @NonNull ConstraintLayout inStoreButtonFrame, @NonNull ImageButton inStoreButtonImage,
      @NonNull TextView inStoreNewFeatureBadge, @NonNull TextView inStoreText) {
    this.rootView = rootView;
    this.inStoreBadge = inStoreBadge;
    this.inStoreButtonFrame = inStoreButtonFrame;
    this.inStoreButtonImage = inStoreButtonImage;
    this.inStoreNewFeatureBadge = inStoreNewFeatureBadge;
    this.inStoreText = inStoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attachment happens afterwards, so the root itself, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.in_store_button, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Worked case: if only in_store_text is missing, the first three lookups succeed, id ends as
    // in_store_text, and that resource name appears in the exception message.
    missingId: {
      id = R.id.in_store_badge;
      TextView inStoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (inStoreBadge == null) {
        break missingId;
      }

      // Taken from the root by cast rather than found by id, so it adds no failure case of its
      // own.
      ConstraintLayout inStoreButtonFrame = (ConstraintLayout) rootView;

      id = R.id.in_store_button_image;
      ImageButton inStoreButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (inStoreButtonImage == null) {
        break missingId;
      }

      id = R.id.in_store_new_feature_badge;
      TextView inStoreNewFeatureBadge = ViewBindings.findChildViewById(rootView, id);
      if (inStoreNewFeatureBadge == null) {
        break missingId;
      }

      id = R.id.in_store_text;
      TextView inStoreText = ViewBindings.findChildViewById(rootView, id);
      if (inStoreText == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that root type; any other root throws
      // ClassCastException.
      return new InStoreButtonBinding((ConstraintLayout) rootView, inStoreBadge,
          inStoreButtonFrame, inStoreButtonImage, inStoreNewFeatureBadge, inStoreText);
    }
    // id holds the last id assigned before the break, and the root's Resources turn it into a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
