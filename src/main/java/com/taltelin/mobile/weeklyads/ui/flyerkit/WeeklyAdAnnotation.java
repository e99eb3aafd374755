/*
 * Wraps one weekly ad item JSON object together with the screen rectangle that FlyerView uses for
 * taps on it. The constructor parses every field once into cached fields, and the getters only
 * return those cached values. A category string of the form "<number>_<words>" is split into a
 * numeric id and a space-joined name. A lowercased concatenation of several text fields is kept
 * for text matching. Missing keys take the opt* defaults: "" for strings and 0 for numbers.
 */
package com.taltelin.mobile.weeklyads.ui.flyerkit;

import android.graphics.RectF;

import com.flipp.flyerkit.FlyerView;

import org.json.JSONObject;

/**
 * A class for organizing metadata on Weekly Ad items coming
 * from the Weekly Ads service.
 */
public class WeeklyAdAnnotation implements FlyerView.TapAnnotation {
    /**
     * These constants are the JSON keys the constructor reads from the item object.
     */
    public static final String FLYER_ITEM_ID           = "id";

    public static final String FLYER_NAME              = "name";

    public static final String FLYER_BRAND             = "brand";

    public static final String FLYER_DESCRIPTION       = "description";

    public static final String FLYER_CATEGORY          = "category";

    public static final String FLYER_VIDEO_URL         = "video_url";

    public static final String FLYER_VIDEO_TYPE        = "video_type";

    public static final String FLYER_WEB_URL           = "web_url";

    public static final String FLYER_PAGE_DESTINATION  = "page_destination";

    public static final String FLYER_ITEM_TYPE         = "item_type";

    private JSONObject mObject;

    private RectF mRect;

    private int mItemType;

    private long mCategoryId;

    private String mCategoryName;

    private String mSearch;

    private long mItemId;

    private String mName;

    private String mVideoUrl;

    private int mVideoType;

    private String mWebUrl;

    private int mPageDestination;

    /**
     * Appends each element plus a space, then trims the final space. The array must be non-empty,
     * since setLength(-1) would throw; the constructor only calls this with at least two elements.
     */
    private String join(String[] strs) {
        StringBuilder sb = new StringBuilder();
        for (String s : strs) {
            sb.append(s).append(" ");
        }
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    public WeeklyAdAnnotation(RectF rect, JSONObject item) {
        mRect = rect;
        mObject = item;
        // A missing category key gives "", which splits to one element and takes the else branch.
        String[] split = item.optString(FLYER_CATEGORY).split("_");
        if (split.length > 1) {
            // The part before the first underscore must be numeric, otherwise
            // NumberFormatException escapes the constructor.
            mCategoryId = Long.parseLong(split[0]);
            // The id slot is blanked rather than removed, so the joined name keeps a leading
            // space: "12_frozen_food" gives id 12 and name " frozen food".
            split[0] = "";
            mCategoryName = join(split);
        } else {
            // A category with no underscore leaves the id at -1 and the name empty.
            mCategoryName = "";
            mCategoryId = -1;
        }

        mName = item.optString(FLYER_NAME);
        // optLong yields 0 when the id is missing or not numeric.
        mItemId = item.optLong(FLYER_ITEM_ID);
        mItemType = item.optInt(WeeklyAdAnnotation.FLYER_ITEM_TYPE);
        mVideoUrl = item.optString(WeeklyAdAnnotation.FLYER_VIDEO_URL);
        mVideoType = item.optInt(WeeklyAdAnnotation.FLYER_VIDEO_TYPE);
        mWebUrl = item.optString(WeeklyAdAnnotation.FLYER_WEB_URL);
        mPageDestination = item.optInt(WeeklyAdAnnotation.FLYER_PAGE_DESTINATION);
        // The fields are joined with no separator, so adjacent words run together; name "Milk" and
        // brand "Acme" produce "milkacme" followed by the description and category text.
        mSearch = mName.toLowerCase() + item.optString(FLYER_DESCRIPTION).toLowerCase()
                + item.optString(FLYER_BRAND).toLowerCase() + mCategoryName.toLowerCase();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.flipp.flyerkit.FlyerView.TapAnnotation#getTapRect()
     */
    @Override
    public RectF getTapRect() {
        // Returns the rectangle passed to the constructor; FlyerView uses it as this item's hit
        // area.
        return mRect;
    }

    public JSONObject getFlyerItem() {
        return mObject;
    }

    public int getItemType() {
        return mItemType;
    }

    public long getCategoryId() {
        return mCategoryId;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public String getSearchString() {
        return mSearch;
    }

    public long getWeeklyAdItemId() {
        return mItemId;
    }

    public String getName() {
        return mName;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public int getVideoType() {
        return mVideoType;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public int getPageDestination() {
        return mPageDestination;
    }
}
