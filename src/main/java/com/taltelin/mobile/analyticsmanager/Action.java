package com.taltelin.mobile.analyticsmanager;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Defines the actions that will be logged. */
@StringDef({Action.TAP, Action.SWIPE})
@Retention(RetentionPolicy.SOURCE)
public @interface Action {
    String TAP = "tap";
    String SWIPE = "swipe";
}
