/*
 * Converts a JSON array of rectangles into tap annotations for a FlyerView, each keeping its
 * source JSON object.
 */
package com.taltelin.mobile.weeklyads.function;

import android.graphics.RectF;

import com.flipp.flyerkit.FlyerView;
import com.taltelin.mobile.weeklyads.ui.flyerkit.WeeklyAdAnnotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapFunctions {

    public static List<FlyerView.TapAnnotation> mapJSONArrayToTapAnnotation(JSONArray annotations) {
        if (annotations == null || annotations.length() == 0) {
            // This empty list cannot be modified, unlike the ArrayList returned otherwise, so
            // callers must not add to the result.
            return Collections.emptyList();
        }

        List<FlyerView.TapAnnotation> tapAnnotations = new ArrayList<>();
        int annotationCount = annotations.length();

        for (int i = 0; i < annotationCount; i++) {
            // An entry that is not an object or lacks any of the four numbers is dropped, so the
            // result can be shorter than the input and its positions need not match.
            try {
                JSONObject annotationJson = annotations.getJSONObject(i);
                float left = (float) annotationJson.getDouble("left");
                float top = (float) annotationJson.getDouble("top");
                float width = (float) annotationJson.getDouble("width");
                float height = (float) annotationJson.getDouble("height");
                // Width and height become right and bottom edges: left 10, top 20, width 30,
                // height 40 give RectF(10, 20, 40, 60).
                RectF rect = new RectF(left, top, left + width, top + height);
                tapAnnotations.add(new WeeklyAdAnnotation(rect, annotationJson));
            } catch (JSONException ignore) {
            }
        }

        return tapAnnotations;
    }
}
