/*
 * Binds taltelin_pay_messaging_layout, whose FrameLayout root holds a help text box, a card and an
 * included feedback section. bind resolves the included section first and wraps it in its own
 * FeedbackCardInterimBinding, then the remaining children, and throws naming the first missing id;
 * both inflate overloads finish through bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Typed handles to taltelin_pay_messaging_layout, including a nested binding for the included
 * feedback card.
 */
public final class TaltelinPayMessagingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object for the included view rather than the view itself.
   */
  @NonNull
  public final FeedbackCardInterimBinding feedbackSection;

  @NonNull
  public final LinearLayout kpHelpTextBox;

  /**
   * Same object as rootView: bind fills it with the cast root, not with a lookup.
   */
  @NonNull
  public final FrameLayout kpMessagingContainer;

  @NonNull
  public final CardView kpMessagingSection;

  private TaltelinPayMessagingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FeedbackCardInterimBinding feedbackSection, @NonNull LinearLayout kpHelpTextBox,
      @NonNull FrameLayout kpMessagingContainer, @NonNull CardView kpMessagingSection) {
    this.rootView = rootView;
    this.feedbackSection = feedbackSection;
    this.kpHelpTextBox = kpHelpTextBox;
    this.kpMessagingContainer = kpMessagingContainer;
    this.kpMessagingSection = kpMessagingSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaltelinPayMessagingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaltelinPayMessagingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the FrameLayout itself; attaching with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.taltelin_pay_messaging_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaltelinPayMessagingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.feedback_section;
      View feedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSection == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, since it
      // happens outside the missing-id path.
      FeedbackCardInterimBinding binding_feedbackSection = FeedbackCardInterimBinding.bind(feedbackSection);

      id = R.id.kp_help_text_box;
      LinearLayout kpHelpTextBox = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpTextBox == null) {
        break missingId;
      }

      // The root type is checked here, between lookups; a non-FrameLayout root throws
      // ClassCastException only after the feedback section and help text box were found.
      FrameLayout kpMessagingContainer = (FrameLayout) rootView;

      id = R.id.kp_messaging_section;
      CardView kpMessagingSection = ViewBindings.findChildViewById(rootView, id);
      if (kpMessagingSection == null) {
        break missingId;
      }

      return new TaltelinPayMessagingLayoutBinding((FrameLayout) rootView, binding_feedbackSection,
          kpHelpTextBox, kpMessagingContainer, kpMessagingSection);
    }
    // id at this point is that of the first failed lookup, for example kp_messaging_section when
    // only the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
