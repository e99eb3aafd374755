package com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.design.components.ComponentSize;

/**
 * One tag of a {@link KdsUnavailableTagGroup}: a label with an optional icon that acts as its type
 * says. A close tag reports its label and hides itself; a choice tag toggles its selection (a
 * single-selectable one only turns on) and an unavailable choice is shown struck through; any other
 * tag reports its label to its listener.
 */
public class KdsUnavailableTag extends FrameLayout implements KdsUnavailableTagView {
    /** The type of a tag that closes (removes) itself. */
    public static final int CLOSE = 5;
    /** The type of a tag that is chosen (selected) or not. */
    public static final int CHOICE = 6;

    private final TextView labelView;
    private String tagLabel = "";
    private int tagType;
    private ComponentSize componentSize = ComponentSize.STANDARD;
    private boolean choiceTagSingleSelectable;
    private boolean choiceTagSelected;
    private boolean choiceTagUnavailable;
    private Listener listener;
    private ChoiceTagListener choiceTagListener;

    public KdsUnavailableTag(@NonNull Context context) {
        this(context, null);
    }

    public KdsUnavailableTag(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        labelView = new TextView(context);
        addView(labelView);
        setOnClickListener(v -> onTagClicked());
    }

    private void onTagClicked() {
        if (tagType == CLOSE) {
            if (listener != null) {
                listener.onTagSelected(tagLabel);
            }
            setVisibility(GONE);
        } else if (tagType == CHOICE) {
            if (!choiceTagSingleSelectable || !choiceTagSelected) {
                setChoiceTagSelected(!choiceTagSelected);
                if (choiceTagListener != null) {
                    choiceTagListener.onChoiceTagSelected(tagLabel, choiceTagSelected);
                }
            }
        } else if (listener != null) {
            listener.onTagSelected(tagLabel);
        }
    }

    /** Takes a {@link Listener} or, for a choice tag, a {@link ChoiceTagListener}. */
    public void registerListener(@NonNull Object listener) {
        if (listener instanceof Listener) {
            this.listener = (Listener) listener;
        } else if (listener instanceof ChoiceTagListener) {
            this.choiceTagListener = (ChoiceTagListener) listener;
        }
    }

    @Override
    public void setTagSelectedState(boolean isSelected) {
        if (tagType == CHOICE) {
            setChoiceTagSelected(isSelected);
        }
    }

    @Override
    public void setTagIconDrawable(@DrawableRes @Nullable Integer drawable) {
        labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable == null ? 0 : drawable, 0, 0, 0);
    }

    @Override
    public void setTagLabelString(@NonNull String string) {
        tagLabel = string;
        labelView.setText(string);
    }

    /** The choice selection, not View's own selected state; false for tags that are not choices. */
    @Override
    public boolean isSelected() {
        return choiceTagSelected;
    }

    @NonNull
    @Override
    public String getTagLabel() {
        return tagLabel;
    }

    @Override
    public int getTagType() {
        return tagType;
    }

    @Override
    public void setTagType(int type) {
        tagType = type;
    }

    @NonNull
    public ComponentSize getComponentSize() {
        return componentSize;
    }

    public void setComponentSize(@NonNull ComponentSize componentSize) {
        this.componentSize = componentSize;
    }

    public void setChoiceTagSingleSelectable(boolean singleSelectable) {
        choiceTagSingleSelectable = singleSelectable;
    }

    public boolean isChoiceTagSelected() {
        return choiceTagSelected;
    }

    public void setChoiceTagSelected(boolean selected) {
        choiceTagSelected = selected;
        labelView.setActivated(selected);
    }

    public boolean isChoiceTagUnavailable() {
        return choiceTagUnavailable;
    }

    public void setChoiceTagUnavailable(boolean unavailable) {
        choiceTagUnavailable = unavailable;
        int flags = labelView.getPaintFlags();
        labelView.setPaintFlags(unavailable ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** Told the label of a tag clicked (or closed). */
    public interface Listener {
        void onTagSelected(@NonNull String label);
    }

    /** Told the label and new selection of a choice tag clicked. */
    public interface ChoiceTagListener {
        void onChoiceTagSelected(@NonNull String label, boolean selected);
    }
}
