/*
 * Holds the bootstrap features response in two layers: an in-memory field and a JSON string in
 * preferences under a fixed key, plus a timestamp key that is set on each write. Reads return the
 * in-memory copy when it is present; otherwise they decode the stored JSON once and keep the
 * result. Writes replace both layers. Loading from storage, writing and clearing each push the
 * features to ConfigurationClient when that component is loaded; clearing pushes null. Parcelling
 * carries only the in-memory response.
 */
package com.taltelin.mobile.bootstrap.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper;
import com.taltelin.mobile.bootstrap.network.BootstrapFeaturesResponse;
import com.taltelin.mobile.cache.AppCache;
import com.taltelin.mobile.cache.CacheHelper;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.util.json.JsonHelper;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Bootstrap Feature Cache for saving and retrieving bootstrap features.
 */
public class BootstrapFeatureCache implements AppCache<BootstrapFeaturesResponse> {

    public static final String PREFERENCE_BOOTSTRAP_FEATURE_TS = "bootstrapFeatureTimestamp";
    public static final String PREFERENCE_ENCODED_BOOTSTRAP_FEATURE = "BootstrapFeatureResponse";

    /**
     * Created lazily on the first getInstance() call. Objects built through the injected
     * constructor or through CREATOR are separate and each holds its own in-memory response.
     */
    private static BootstrapFeatureCache instance;
    public static BootstrapFeatureCache getInstance() {
        if (instance == null) {
            instance = new BootstrapFeatureCache();
        }
        return instance;
    }

    @Inject
    BootstrapFeatureCache(){}

    private BootstrapFeaturesResponse bootstrapFeatureResponse;

    @Nullable
    @Override
    public BootstrapFeaturesResponse getCachedData(TaltelinContext context) {
        // Once the field is set, it is returned without reading preferences or notifying
        // ConfigurationClient, so the client update below happens only on the first load from
        // storage.
        if (bootstrapFeatureResponse != null) {
            return bootstrapFeatureResponse;
        }

        final String encodedResponse =
                context.getPreferencesManager().getString(PREFERENCE_ENCODED_BOOTSTRAP_FEATURE);

        // An empty stored string returns null and leaves the field null, so the next call reads
        // preferences again.
        if (encodedResponse.isEmpty()) {
            return null;
        } else {
            bootstrapFeatureResponse =
                    JsonHelper.parseNonExposed(encodedResponse, BootstrapFeaturesResponse.class);
        }

        if (context.getComponentManager().isLoaded(ConfigurationClient.class)) {
            ConfigurationClient component = context.getComponent(ConfigurationClient.class);
            component.updateBootstrapFeatures(bootstrapFeatureResponse.getBootstrapConfigurationFeatures(),
                    BootstrapFeatureWrapper.getAllPossibleBootstrapConfigurationFeatures());
        }

        return bootstrapFeatureResponse;
    }

    @Override
    public void setCacheData(TaltelinContext context, BootstrapFeaturesResponse responseToCache) {
        // A null response wipes both layers and the timestamp, exactly as a call to clearCache
        // would.
        if (responseToCache == null) {
            clearCache(context);
        } else {
            this.bootstrapFeatureResponse = responseToCache;
            final String encodedResponse = JsonHelper.encodeWithoutExpose(responseToCache);
            context.getPreferencesManager().setString(PREFERENCE_ENCODED_BOOTSTRAP_FEATURE, encodedResponse);
            // The timestamp key records this write. expireCache removes only this key and leaves
            // the stored JSON and the in-memory copy in place.
            CacheHelper.setCacheTimestamp(context.getPreferencesManager(), PREFERENCE_BOOTSTRAP_FEATURE_TS);

            if (context.getComponentManager().isLoaded(ConfigurationClient.class)) {
                ConfigurationClient component = context.getComponent(ConfigurationClient.class);
                component.updateBootstrapFeatures(bootstrapFeatureResponse.getBootstrapConfigurationFeatures()
                        , BootstrapFeatureWrapper.getAllPossibleBootstrapConfigurationFeatures());
            }
        }
    }

    @Deprecated
    @Override
    public boolean isCacheValid(TaltelinContext context) {
        // Reports invalid whatever the timestamp is, so any caller relying on this check treats
        // the cache as stale.
        return false;
    }

    @Override
    public void expireCache(@NotNull TaltelinPreferencesManager preferencesManager) {
        CacheHelper.removeCacheTimestamp(preferencesManager, PREFERENCE_BOOTSTRAP_FEATURE_TS);
    }

    @Override
    public void clearCache(TaltelinContext context) {
        // Clearing the field first makes the next getCachedData consult preferences again.
        bootstrapFeatureResponse = null;
        context.getPreferencesManager().remove(PREFERENCE_ENCODED_BOOTSTRAP_FEATURE);
        CacheHelper.removeCacheTimestamp(context.getPreferencesManager(), PREFERENCE_BOOTSTRAP_FEATURE_TS);

        if (context.getComponentManager().isLoaded(ConfigurationClient.class)) {
            ConfigurationClient component = context.getComponent(ConfigurationClient.class);
            component.updateBootstrapFeatures(null,
                    BootstrapFeatureWrapper.getAllPossibleBootstrapConfigurationFeatures());
        }
    }

    // region parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the in-memory response is parcelled; a null field is written as null, and the copy
        // in preferences is not included.
        dest.writeParcelable(bootstrapFeatureResponse, flags);
    }

    protected BootstrapFeatureCache(Parcel in) {
        // Uses the response class's loader so the nested Parcelable type can be found when the
        // parcel is read.
        bootstrapFeatureResponse =
                in.readParcelable(BootstrapFeaturesResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<BootstrapFeatureCache> CREATOR =
            new Parcelable.Creator<BootstrapFeatureCache>() {
        @Override
        public BootstrapFeatureCache createFromParcel(Parcel source) {
            return new BootstrapFeatureCache(source);
        }

        @Override
        public BootstrapFeatureCache[] newArray(int size) {
            return new BootstrapFeatureCache[size];
        }
    };
    // endregion
}
