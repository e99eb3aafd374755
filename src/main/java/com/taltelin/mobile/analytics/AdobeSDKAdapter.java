package com.taltelin.mobile.analytics;

import android.content.Context;

import com.taltelin.mobile.util.log.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads and writes internal state of the Adobe Mobile SDK
 * (e.g. {@code com.adobe.mobile.MobileConfig}) via reflection.
 */
public class AdobeSDKAdapter {

  private static final String LOG_TAG = "AdobeSDKAdapter";

  /**
   * Sets the tracking server of the Adobe Mobile SDK.
   *
   * @param appContext The {@code Context} on which the {@code ClassLoader} will operate,
   *    pulling the {@code ClassLoader} from the context.
   * @param ip The new tracking server. A {@code null} value is ignored.
   */
  public static void setServerIp(Context appContext, String ip) {
    // A null ip returns before any reflection, so the SDK value stays as it was.
    if (ip == null) {
      return;
    }
    Object config;
    Field trackingServerFld;
    try {
      // Loading through the context's ClassLoader reaches the SDK class by name, so a renamed or
      // missing SDK class throws a RuntimeException.
      Class<?> mobileConfigClass = appContext.getClassLoader()
          .loadClass("com.adobe.mobile.MobileConfig");
      Method getMobileConfigInstance = mobileConfigClass.getDeclaredMethod("getInstance");
      getMobileConfigInstance.setAccessible(true);
      config = getMobileConfigInstance.invoke(null);
      // Only the field is looked up here; it is made accessible and written after the try block.
      trackingServerFld = config.getClass().getDeclaredField("_trackingServer");
    } catch ( Exception e) {
      // Any reflection failure is rethrown unchecked.
      throw new RuntimeException(e);
    }

    // if the Field.set() method throws an exception, there is some value in logging it
    // but ultimately the app should move forward
    if (trackingServerFld != null) {
      // Failures from setting the value are logged instead of thrown, so a bad write never stops
      // the caller.
      trackingServerFld.setAccessible(true);
      try {
        trackingServerFld.set(config, ip);
      } catch (IllegalArgumentException | IllegalAccessException ex) {
        Log.e(LOG_TAG, ex.getMessage(), ex);
      }
    }

    try {
      // Reads the value back for the debug log; a null field value throws here and is only logged.
      Log.d(LOG_TAG, trackingServerFld.get(config).toString());
    } catch (Exception ex) {
      Log.e(LOG_TAG, ex.getMessage(), ex);
    }
  }

  /**
   * Sets the SSL flag to use either HTTP or HTTPS communication for the Mobile Core SDK.
   *
   * @param appContext The {@code Context} on which the {@code ClassLoader} will operate,
   *    pulling the {@code ClassLoader} from the context.
   * @param ssl Whether HTTPS should be used.
   */
  public static void setServerSSL(Context appContext, boolean ssl) {
    Object config;
    Field sslFld;
    try {
      Class<?> mobileConfigClass = appContext.getClassLoader()
          .loadClass("com.adobe.mobile.MobileConfig");
      Method getMobileConfigInstance = mobileConfigClass.getDeclaredMethod("getInstance");
      getMobileConfigInstance.setAccessible(true);
      config = getMobileConfigInstance.invoke(null);
      sslFld = config.getClass().getDeclaredField("_ssl");
    } catch (Exception e) {
      // Any reflection failure is rethrown unchecked.
      throw new RuntimeException(e);
    }

    // if the Field.set() method throws an exception, there is some value in logging it
    // but ultimately the app should move forward
    if (sslFld != null) {
      sslFld.setAccessible(true);
      try {
        // The boolean is boxed and written into the private field; a type mismatch is logged, not
        // thrown.
        sslFld.set(config, ssl);
      } catch (IllegalArgumentException | IllegalAccessException ex) {
        Log.e(LOG_TAG, ex.getMessage(), ex);
      }
    }
  }

  /**
   * Reflectively obtains the current Blob value.
   *
   * @param appContext The {@code Context} on which the {@code ClassLoader} will operate,
   *    pulling the {@code ClassLoader} from the context.
   * @return Blob value.
   */
  public static String getAdobeAudienceManagerBlob(Context appContext) {
    try {
      Class<?> mobileConfigClass = appContext.getClassLoader()
              .loadClass("com.adobe.mobile.VisitorIDService");
      Method getInstance = mobileConfigClass.getDeclaredMethod("sharedInstance");
      getInstance.setAccessible(true);

      // The shared instance is a static accessor, so invoke gets a null receiver.
      Object instance = getInstance.invoke(null);
      Field fld = instance.getClass().getDeclaredField("_blob");
      fld.setAccessible(true);

      // The cast fails with a RuntimeException if the field is not a String.
      return (String) fld.get(instance);
    } catch (Exception ex) {
      // Any reflection failure is rethrown unchecked.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Reflectively obtains the current Location Hint value.
   *
   * @param appContext The {@code Context} on which the {@code ClassLoader} will operate,
   *    pulling the {@code ClassLoader} from the context.
   * @return Location Hint value.
   */
  public static String getAdobeAudienceManagerLocationHint(Context appContext) {
    try {
      Class<?> mobileConfigClass = appContext.getClassLoader()
              .loadClass("com.adobe.mobile.VisitorIDService");
      Method getInstance = mobileConfigClass.getDeclaredMethod("sharedInstance");
      getInstance.setAccessible(true);

      Object instance = getInstance.invoke(null);
      // Same lookup as the blob getter, with only the field name changed.
      Field fld = instance.getClass().getDeclaredField("_locationHint");
      fld.setAccessible(true);

      return (String) fld.get(instance);
    } catch (Exception ex) {
      // Any reflection failure is rethrown unchecked.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Obtains the time elapsed since launch, as reported by the Adobe SDK.
   *
   * @param context The {@code Context} on which the {@code ClassLoader} will operate,
   *    pulling the {@code ClassLoader} from the context.
   * @return The elapsed time since launch.
   */
  public static long getTimeSinceLaunch(Context context) {
    try {
      Class<?> mobileConfigClass = context.getClassLoader().loadClass("com.adobe.mobile.StaticMethods");
      Method getTimeSinceLaunch = mobileConfigClass.getDeclaredMethod("getTimeSinceLaunch");
      getTimeSinceLaunch.setAccessible(true);

      // Unboxing throws if the method returns null or a non-Long, and that is wrapped as a
      // RuntimeException.
      return (long) getTimeSinceLaunch.invoke(null);
    } catch (Exception ex) {
      // Any reflection failure is rethrown unchecked.
      throw new RuntimeException(ex);
    }
  }
}
