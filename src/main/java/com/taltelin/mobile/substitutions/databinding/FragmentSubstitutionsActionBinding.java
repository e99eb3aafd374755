/*
 * Gives typed, non-null access to the views of the fragment_substitutions_action layout. inflate
 * builds the view tree from that layout, optionally attaches it to a parent, and passes the root
 * to bind. bind finds each required child by id and wraps the ordered item card's content in a
 * nested SubsActionItemNodeBinding. It constructs the binding only if every view was found;
 * otherwise it throws a NullPointerException naming the resource, so the layout and these fields
 * must be kept in step.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.substitutions.R;

public final class FragmentSubstitutionsActionBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot returns the root without any cast; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton acceptSubRadioButton;

  @NonNull
  public final ScrollView baseScroll;

  @NonNull
  public final Button nextButton;

  /**
   * Holds a nested binding, not a view: bind wraps the child found at ordered_item_card_content
   * with SubsActionItemNodeBinding.bind, and that child's own views are reached through this
   * field.
   */
  @NonNull
  public final SubsActionItemNodeBinding orderedItemCardContent;

  @NonNull
  public final CardView orderedItemCardView;

  @NonNull
  public final RadioButton rejectSubRadioButton;

  @NonNull
  public final CardView replacementItemCardView;

  @NonNull
  public final RadioGroup subsAcceptRejectGroup;

  @NonNull
  public final LinearLayout subsActionContent;

  @NonNull
  public final LinearLayout subsActionFooter;

  @NonNull
  public final TextView subsActionSection1Header;

  @NonNull
  public final TextView subsActionSection2Header;

  @NonNull
  public final TextView subsActionSection2Label;

  @NonNull
  public final TextView subsPageNum;

  @NonNull
  public final LinearLayout subsReplacementsContainer;

  @NonNull
  public final View subsSelectionDivider;

  @NonNull
  public final KdsMessage subsTimerMessage;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSubstitutionsActionBinding(@NonNull View rootView,
      @NonNull RadioButton acceptSubRadioButton, @NonNull ScrollView baseScroll,
      @NonNull Button nextButton, @NonNull SubsActionItemNodeBinding orderedItemCardContent,
      @NonNull CardView orderedItemCardView, @NonNull RadioButton rejectSubRadioButton,
      @NonNull CardView replacementItemCardView, @NonNull RadioGroup subsAcceptRejectGroup,
      @NonNull LinearLayout subsActionContent, @NonNull LinearLayout subsActionFooter,
      @NonNull TextView subsActionSection1Header, @NonNull TextView subsActionSection2Header,
      @NonNull TextView subsActionSection2Label, @NonNull TextView subsPageNum,
      @NonNull LinearLayout subsReplacementsContainer, @NonNull View subsSelectionDivider,
      @NonNull KdsMessage subsTimerMessage) {
    this.rootView = rootView;
    this.acceptSubRadioButton = acceptSubRadioButton;
    this.baseScroll = baseScroll;
    this.nextButton = nextButton;
    this.orderedItemCardContent = orderedItemCardContent;
    this.orderedItemCardView = orderedItemCardView;
    this.rejectSubRadioButton = rejectSubRadioButton;
    this.replacementItemCardView = replacementItemCardView;
    this.subsAcceptRejectGroup = subsAcceptRejectGroup;
    this.subsActionContent = subsActionContent;
    this.subsActionFooter = subsActionFooter;
    this.subsActionSection1Header = subsActionSection1Header;
    this.subsActionSection2Header = subsActionSection2Header;
    this.subsActionSection2Label = subsActionSection2Label;
    this.subsPageNum = subsPageNum;
    this.subsReplacementsContainer = subsReplacementsContainer;
    this.subsSelectionDivider = subsSelectionDivider;
    this.subsTimerMessage = subsTimerMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstitutionsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstitutionsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent, when given, only supplies layout
    // parameters for the root. Attachment is done separately below so that bind always receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_substitutions_action, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstitutionsActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A successful pass returns from inside the labeled block, so the code after it runs only
    // after a break, with id still holding the resource id whose lookup failed. For example, if
    // base_scroll is absent, id is R.id.base_scroll when control leaves the block, and the
    // exception names that id.
    missingId: {
      id = R.id.accept_sub_radio_button;
      // The result of findChildViewById is assigned to the declared type, so a view of another
      // type under this id fails with a ClassCastException rather than the missing-view error.
      RadioButton acceptSubRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptSubRadioButton == null) {
        break missingId;
      }

      id = R.id.base_scroll;
      ScrollView baseScroll = ViewBindings.findChildViewById(rootView, id);
      if (baseScroll == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ordered_item_card_content;
      // Looked up as a plain View because only its presence is checked here; its typed content
      // comes from the nested binding created next.
      View orderedItemCardContent = ViewBindings.findChildViewById(rootView, id);
      if (orderedItemCardContent == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining ids
      // are checked, so any failure inside that bind happens first.
      SubsActionItemNodeBinding binding_orderedItemCardContent = SubsActionItemNodeBinding.bind(orderedItemCardContent);

      id = R.id.ordered_item_card_view;
      CardView orderedItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderedItemCardView == null) {
        break missingId;
      }

      id = R.id.reject_sub_radio_button;
      RadioButton rejectSubRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectSubRadioButton == null) {
        break missingId;
      }

      id = R.id.replacement_item_card_view;
      CardView replacementItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (replacementItemCardView == null) {
        break missingId;
      }

      id = R.id.subs_accept_reject_group;
      RadioGroup subsAcceptRejectGroup = ViewBindings.findChildViewById(rootView, id);
      if (subsAcceptRejectGroup == null) {
        break missingId;
      }

      id = R.id.subs_action_content;
      LinearLayout subsActionContent = ViewBindings.findChildViewById(rootView, id);
      if (subsActionContent == null) {
        break missingId;
      }

      id = R.id.subs_action_footer;
      LinearLayout subsActionFooter = ViewBindings.findChildViewById(rootView, id);
      if (subsActionFooter == null) {
        break missingId;
      }

      id = R.id.subs_action_section_1_header;
      TextView subsActionSection1Header = ViewBindings.findChildViewById(rootView, id);
      if (subsActionSection1Header == null) {
        break missingId;
      }

      id = R.id.subs_action_section_2_header;
      TextView subsActionSection2Header = ViewBindings.findChildViewById(rootView, id);
      if (subsActionSection2Header == null) {
        break missingId;
      }

      id = R.id.subs_action_section_2_label;
      TextView subsActionSection2Label = ViewBindings.findChildViewById(rootView, id);
      if (subsActionSection2Label == null) {
        break missingId;
      }

      id = R.id.subs_page_num;
      TextView subsPageNum = ViewBindings.findChildViewById(rootView, id);
      if (subsPageNum == null) {
        break missingId;
      }

      id = R.id.subs_replacements_container;
      LinearLayout subsReplacementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsReplacementsContainer == null) {
        break missingId;
      }

      id = R.id.subs_selection_divider;
      View subsSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (subsSelectionDivider == null) {
        break missingId;
      }

      id = R.id.subs_timer_message;
      // This is the last of seventeen required lookups, so reaching the return below means all of
      // them succeeded.
      KdsMessage subsTimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (subsTimerMessage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; several share a type, such as the
      // four TextViews, so swapping two of them would still compile.
      return new FragmentSubstitutionsActionBinding(rootView,
          acceptSubRadioButton, baseScroll, nextButton, binding_orderedItemCardContent,
          orderedItemCardView, rejectSubRadioButton, replacementItemCardView, subsAcceptRejectGroup,
          subsActionContent, subsActionFooter, subsActionSection1Header, subsActionSection2Header,
          subsActionSection2Label, subsPageNum, subsReplacementsContainer, subsSelectionDivider,
          subsTimerMessage);
    }
    // getResourceName turns the failing id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
