/*
 * Binds the fragment_profile_add_alt_id layout, rooted at a NestedScrollView, to eleven typed
 * fields. inflate builds the view tree and passes it to bind, which looks up each child by id in
 * order. bind either returns a binding holding all of them or throws a NullPointerException naming
 * the first one missing. bind also accepts a tree inflated elsewhere, as long as it has the same
 * ids and compatible view types.
 */
package com.taltelin.mobile.profilecompletion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.profilecompletion.R;

public final class FragmentProfileAddAltIdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final KdsGenericInput altIdInput;

  @NonNull
  public final AppCompatTextView bodyText2;

  @NonNull
  public final AppCompatTextView bodyTextAltId;

  /**
   * Despite the name, this is bound as an AppCompatImageView, not a Button, so click handling goes
   * on that image view.
   */
  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final KdsMessage cardMessage;

  @NonNull
  public final CardView cardProfileCompletion;

  @NonNull
  public final TextView headerStepCount;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final AppCompatImageView imageProfileBanner;

  private FragmentProfileAddAltIdBinding(@NonNull NestedScrollView rootView,
      @NonNull KdsGenericInput altIdInput, @NonNull AppCompatTextView bodyText2,
      @NonNull AppCompatTextView bodyTextAltId, @NonNull AppCompatImageView buttonClose,
      @NonNull Button buttonNext, @NonNull Button buttonSkip, @NonNull KdsMessage cardMessage,
      @NonNull CardView cardProfileCompletion, @NonNull TextView headerStepCount,
      @NonNull TextView headerText1, @NonNull AppCompatImageView imageProfileBanner) {
    this.rootView = rootView;
    this.altIdInput = altIdInput;
    this.bodyText2 = bodyText2;
    this.bodyTextAltId = bodyTextAltId;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.cardMessage = cardMessage;
    this.cardProfileCompletion = cardProfileCompletion;
    this.headerStepCount = headerStepCount;
    this.headerText1 = headerText1;
    this.imageProfileBanner = imageProfileBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddAltIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddAltIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout parameters without attaching the view. The optional
    // attach happens just below, once.
    View root = inflater.inflate(R.layout.fragment_profile_add_alt_id, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddAltIdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // id is updated before each lookup, so it always names the view being sought. For example, if
    // everything from alt_id_input through button_skip resolves but card_message does not, id is
    // R.id.card_message when the block is left. The message then ends with that id's resource
    // name.
    missingId: {
      id = R.id.alt_id_input;
      KdsGenericInput altIdInput = ViewBindings.findChildViewById(rootView, id);
      if (altIdInput == null) {
        break missingId;
      }

      id = R.id.body_text_2;
      AppCompatTextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText2 == null) {
        break missingId;
      }

      id = R.id.body_text_alt_id;
      AppCompatTextView bodyTextAltId = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextAltId == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.card_message;
      KdsMessage cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_profile_completion;
      CardView cardProfileCompletion = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileCompletion == null) {
        break missingId;
      }

      id = R.id.header_step_count;
      // Both header fields are typed as plain TextView, so any TextView subclass in the layout
      // passes. Fields typed with AppCompat classes need that class or a subclass, or the
      // assignment throws ClassCastException.
      TextView headerStepCount = ViewBindings.findChildViewById(rootView, id);
      if (headerStepCount == null) {
        break missingId;
      }

      id = R.id.header_text_1;
      TextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.image_profile_banner;
      AppCompatImageView imageProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileBanner == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout is not rooted at a NestedScrollView.
      return new FragmentProfileAddAltIdBinding((NestedScrollView) rootView, altIdInput, bodyText2,
          bodyTextAltId, buttonClose, buttonNext, buttonSkip, cardMessage, cardProfileCompletion,
          headerStepCount, headerText1, imageProfileBanner);
    }
    // The id here is the one whose lookup returned null, turned into its package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
