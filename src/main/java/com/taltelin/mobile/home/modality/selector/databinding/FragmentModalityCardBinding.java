/*
 * Maps the fragment_modality_card layout onto typed fields: an expand icon button, a fulfillment
 * text, a modality text and a modality type icon, with a LinearLayout as the root. inflate()
 * inflates the layout detached, adds it to the parent when asked, and then calls bind(). bind()
 * looks up four required children in order and throws a NullPointerException naming the first
 * absent id. The root view is exposed twice, as the root and as modalityCardContainer.
 */
package com.taltelin.mobile.home.modality.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.modality.selector.R;

public final class FragmentModalityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expandDrawerIcon;

  @NonNull
  public final TextView fulfillmentText;

  /**
   * The same object as rootView, not a separate child container.
   */
  @NonNull
  public final LinearLayout modalityCardContainer;

  @NonNull
  public final TextView modalityText;

  @NonNull
  public final ImageView modalityTypeIcon;

  private FragmentModalityCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandDrawerIcon, @NonNull TextView fulfillmentText,
      @NonNull LinearLayout modalityCardContainer, @NonNull TextView modalityText,
      @NonNull ImageView modalityTypeIcon) {
    this.rootView = rootView;
    this.expandDrawerIcon = expandDrawerIcon;
    this.fulfillmentText = fulfillmentText;
    this.modalityCardContainer = modalityCardContainer;
    this.modalityText = modalityText;
    this.modalityTypeIcon = modalityTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned root is the card itself. That view then goes to bind()
    // and, optionally, to the parent's addView.
    View root = inflater.inflate(R.layout.fragment_modality_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalityCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.expand_drawer_icon;
      ImageButton expandDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandDrawerIcon == null) {
        break missingId;
      }

      id = R.id.fulfillment_text;
      TextView fulfillmentText = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentText == null) {
        break missingId;
      }

      // Cast rather than looked up. If the layout root is not a LinearLayout, this throws
      // ClassCastException after the first two lookups succeed.
      LinearLayout modalityCardContainer = (LinearLayout) rootView;

      id = R.id.modality_text;
      TextView modalityText = ViewBindings.findChildViewById(rootView, id);
      if (modalityText == null) {
        break missingId;
      }

      id = R.id.modality_type_icon;
      ImageView modalityTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalityTypeIcon == null) {
        break missingId;
      }

      return new FragmentModalityCardBinding((LinearLayout) rootView, expandDrawerIcon,
          fulfillmentText, modalityCardContainer, modalityText, modalityTypeIcon);
    }
    // Reached only through a break, so id holds the first missing child. For example, if the two
    // earlier views exist but modality_text does not, the message names modality_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
