package com.taltelin.mobile.dagger;

import com.taltelin.mobile.context.TaltelinComponent;

import dagger.MapKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Map key for the TaltelinComponent multibinding. Each bound class must be unique, or the map gets
 * duplicate keys.
 */
@MapKey
@Retention(RetentionPolicy.CLASS)
public @interface TaltelinComponentKey {
    Class<? extends TaltelinComponent> value();
}
