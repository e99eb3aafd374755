/*
 * Rewrites search text that contains emoji into word search terms, using an emoji-to-term map read
 * from a JSON raw resource when the injected constructor runs. interpret scans every map key, logs
 * an analytics event for each match when the feature toggle allows it, and swaps the emoji for its
 * term. isValidSearchTerm separately caps how many spaces a query may hold. The map, context and
 * configuration are fixed at construction and only read afterwards.
 */
package com.taltelin.mobile.search.view.util;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.search.view.R;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.json.JsonHelper;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Interprets emoji searches, ie, converting from emoji to the correct search term
 */
public class EmojiInterpreter {

    private final Map<String, String> map;
    private final int maxAllowedSpaces = 7;
    private final Context context;
    private final ConfigurationComponent configComponent;

    @Inject
    public EmojiInterpreter(Context context, ConfigurationComponent configComponent) {
        this.context = context;
        this.configComponent = configComponent;
        
        InputStream inputStream = context.getResources().openRawResource(R.raw.emoji_map);
        Type mapType = TypeToken.getParameterized(HashMap.class, String.class, String.class).getType();
        // Starts empty so that a parse failure still leaves a usable map: with no keys, interpret
        // returns every term unchanged.
        Map<String, String> map = Collections.emptyMap();
        try {
            map = JsonHelper.parse(inputStream, mapType);
        } catch (ApplicationException e) {
            // do nothing
        }
        this.map = map;
    }

    /**
     * Skips the resource read and takes the map directly; reached only through
     * getTestingInterpreter.
     */
    private EmojiInterpreter(@NonNull Context context, @NonNull ConfigurationComponent configComponent, @NonNull Map<String, String> map) {
        this.context = context;
        this.configComponent = configComponent;
        this.map = map;
    }

    @VisibleForTesting
    public static EmojiInterpreter getTestingInterpreter(@NonNull Context context, @NonNull ConfigurationComponent configComponent, @NonNull Map<String, String> map) {
        return new EmojiInterpreter(context, configComponent, map);
    }

    public String interpret(@NonNull String searchTerm) {
        for (String emoji : map.keySet()) {
            // Every occurrence of a matched key is removed and its term is appended after one
            // space. With an entry mapping a pizza emoji to "pizza", "<emoji> near me" becomes "
            // near me pizza", leading space included.
            if (searchTerm.contains(emoji)) {
                if (configComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.FIREBASE_ANALYTICS)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("emoji", emoji);
                    bundle.putString("matched_term", map.get(emoji));
                    FirebaseAnalytics.getInstance(context).logEvent("emoji_searched", bundle);
                }

                // delete the existing emoji from the search term, then add the new search term
                searchTerm = searchTerm.replace(emoji, "") + " " + map.get(emoji);
            }
        }
        return searchTerm;
    }

    public boolean isValidSearchTerm(String searchTerm) {
        // Trimming first means only inner spaces count: " a b c " has two, and "a  b" also has two
        // because each space character counts. Tabs and other whitespace are not counted.
        searchTerm = searchTerm.trim();
        int numberOfSpaces = 0;
        for(int i = 0; i < searchTerm.length(); i++) {
            if(searchTerm.charAt(i) == ' ') {
                numberOfSpaces++;
            }
        }

        return numberOfSpaces <= maxAllowedSpaces;
    }
}
