package com.taltelin.mobile.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines which method in a {@link ServiceHandler} subclass should be invoked in response to a
 * specific service action.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface HandleService {
    /**
     * Defines whether or not method should be invoked on the UI thread. Defaults
     * to false.
     */
    boolean RunOnUiThread() default false;

    // Retained for existing annotations; its value does not affect dispatch.
    @Deprecated
    boolean PersistEvent() default false;
}
