/*
 * Declares the push-notification operations callers use: initialisation, the enabled state,
 * registration with client credentials, tag management, the push ID and the intent action.
 */
package com.taltelin.mobile.push.impl;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Set;

public interface PushControllerInterface {
    /**
     * The annotation allows a null isPushEnabled argument.
     */
    void init(Context context, @Nullable Boolean isPushEnabled);
    boolean isPushEnabled();
    boolean isPushSupported();
    void enablePush();
    void disablePush();
    String getPushID();
    void register(Application application, String clientId, String clientSecret);
  public void setPushTags(Set<String> tagInput);
  public Set<String> getPushTags();
    String getPushIntentAction();
}
