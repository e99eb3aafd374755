/*
 * Models the single coupon shown for an item, exposing its data through the BaseCoupon interface
 * and moving between Android components as a Parcelable. Values come either from the public
 * constructors, which turn their one category argument into a one-element list, or from the Parcel
 * constructor, which must read fields in exactly the order writeToParcel writes them. Several
 * BaseCoupon methods are derived: the description is the short description, the expiration date is
 * parsed from a yyyy-MM-dd string, removal is allowed only for added non-special coupons, and the
 * type is always standard. isLoading is the only field without @Expose.
 */
package com.taltelin.mobile.commons.domains;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.datetime.DateTimeUtil;
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Most relevant coupon for an item
 */
public class MostRelevantCoupon implements BaseCoupon, Parcelable {

    @Expose
    @NonNull String id;

    @Expose
    String shortDescription;


    @Expose
    boolean addedToCard;

    @Expose
    boolean isSpecialCoupon;

    @Expose
    String filterTagDescription;

    @Expose
    String requirementDescription;

    /**
     * Starts false from both public constructors and changes only through setLoading or
     * parcelling.
     */
    boolean isLoading;

    @Expose
    String imageUrl;

    @Expose
    boolean isClickListCoupon;

    @Expose
    String title;

    @Expose
    String brandName;

    /**
     * Either public constructor makes this an immutable one-element list; setCategories or
     * parcelling replaces it with another list.
     */
    @Expose
    List<String> categories;

    @Expose
    String expirationDateWithoutTimestamp;

    /**
     * Boxed so that it and savings can be null; writeValue and readValue carry a null through a
     * parcel.
     */
    @Expose
    Integer requirementQuantity;

    @Expose
    Double savings;

    @Expose
    String redemptionsAllowed;

    /**
     * Full constructor; isLoading is left at false. A null category still yields a one-element
     * list that holds null.
     */
    public MostRelevantCoupon(@NonNull String id,
                              String shortDescription,
                              boolean addedToCard,
                              boolean isSpecialCoupon,
                              String filterTagDescription,
                              String title,
                              String requirementDescription,
                              String expirationDateWithoutTimestamp,
                              boolean isClickListCoupon,
                              String imageUrl,
                              String brandName,
                              String category,
                              Double savings,
                              Integer requirementQuantity,
                              String redemptionsAllowed) {
        this.id = id;
        this.shortDescription = shortDescription;
        this.addedToCard = addedToCard;
        this.isSpecialCoupon = isSpecialCoupon;
        this.filterTagDescription = filterTagDescription;
        this.title = title;
        this.requirementDescription = requirementDescription;
        this.expirationDateWithoutTimestamp = expirationDateWithoutTimestamp;
        this.isClickListCoupon = isClickListCoupon;
        this.imageUrl = imageUrl;
        this.brandName = brandName;
        this.categories = Collections.singletonList(category);
        this.requirementQuantity = requirementQuantity;
        this.savings = savings;
        this.redemptionsAllowed = redemptionsAllowed;
    }

    /**
     * Constructor without image url and click list flag; the image url is left null
     * and the coupon is not marked as a click list coupon.
     */
    public MostRelevantCoupon(@NonNull String id,
                              String shortDescription,
                              boolean addedToCard,
                              boolean isSpecialCoupon,
                              String filterTagDescription,
                              String title,
                              String requirementDescription,
                              String expirationDateWithoutTimestamp,
                              String brandName,
                              String category,
                              Double savings,
                              Integer requirementQuantity,
                              String redemptionsAllowed) {
        this.id = id;
        this.shortDescription = shortDescription;
        this.addedToCard = addedToCard;
        this.isSpecialCoupon = isSpecialCoupon;
        this.filterTagDescription = filterTagDescription;
        this.title = title;
        this.requirementDescription = requirementDescription;
        this.expirationDateWithoutTimestamp = expirationDateWithoutTimestamp;
        this.isLoading = false;
        this.imageUrl = null;
        this.isClickListCoupon = false;
        this.brandName = brandName;
        this.categories = Collections.singletonList(category);
        this.savings = savings;
        this.requirementQuantity = requirementQuantity;
        this.redemptionsAllowed = redemptionsAllowed;
    }

    /**
     * Reads fields in writeToParcel's order. Each boolean arrives as a byte where any nonzero
     * value means true, and categories is filled into a fresh mutable list.
     */
    protected MostRelevantCoupon(Parcel in) {
        id = in.readString();
        shortDescription = in.readString();
        addedToCard = in.readByte() != 0;
        isSpecialCoupon = in.readByte() != 0;
        filterTagDescription = in.readString();
        requirementDescription = in.readString();
        isLoading = in.readByte() != 0;
        imageUrl = in.readString();
        isClickListCoupon = in.readByte() != 0;
        brandName = in.readString();
        categories = new ArrayList<>();
        in.readStringList(categories);
        // readValue restores a null written by writeValue, so missing savings or quantity stay
        // null after the round trip.
        savings = (Double) in.readValue(Double.class.getClassLoader());
        requirementQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        // title and expirationDateWithoutTimestamp are parcelled after the quantity.
        title = in.readString();
        expirationDateWithoutTimestamp = in.readString();
        redemptionsAllowed = in.readString();
    }

    @Override
    @NonNull
    public String getId() {
        return id;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getRequirementDescription() {
        return requirementDescription;
    }

    public String getExpirationDateWithoutTimestamp() {
        return expirationDateWithoutTimestamp;
    }

    public boolean isAddedToCard() {
        return addedToCard;
    }

    public boolean isSpecialCoupon() {
        return isSpecialCoupon;
    }

    public String getFilterTagDescription() {
        return filterTagDescription;
    }

    /**
     * Changes what both isAddedToCard and getCanBeRemoved report; CouponDetails reaches this
     * through setAddedToCardForMostRelevantCoupon.
     */
    public void setAddedToCard(boolean addedToCard) {
        this.addedToCard = addedToCard;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    @Override
    public Integer getRequirementQuantity() {
        return requirementQuantity;
    }

    public void setRequirementQuantity(Integer requirementQuantity) {
        this.requirementQuantity = requirementQuantity;
    }

    @Override
    public Double getSavings() {
        return savings;
    }

    public void setSavings(Double savings) {
        this.savings = savings;
    }

    @Override
    public String getRedemptionsAllowed() {
        return redemptionsAllowed;
    }

    public void setRedemptionsAllowed(String redemptionsAllowed) {
        this.redemptionsAllowed = redemptionsAllowed;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isClickListCoupon() {
        return isClickListCoupon;
    }

    public void setClickListCoupon(boolean clickListCoupon) {
        isClickListCoupon = clickListCoupon;
    }

    /**
     * Joins every category with a space after each one: ["Dairy", "Snacks"] gives "Dairy Snacks "
     * with a trailing space, and an empty list gives "". A null element appears as the text null.
     * CouponDetails stores this string under mostRelevantCouponCategory.
     */
    public String getCategory() {
        String category = "";
        for (String type : this.categories) {
            category += type + " ";
        }
        return category;
    }

    @Nullable
    @Override
    public String getDescription() {
        return getShortDescription();
    }

    @Nullable
    @Override
    public Date getExpirationDate() {
        // Parses the stored text with the yyyy-MM-dd pattern on each call; what an unparsable or
        // null string yields depends on DateTimeUtil.
        return DateTimeUtil.convertStringToDate(getExpirationDateWithoutTimestamp(), "yyyy-MM-dd");
    }

    @Override
    public boolean getAddedToCard() {
        // Interface form of isAddedToCard; both read the same field.
        return isAddedToCard();
    }

    @Override
    public boolean getCanBeRemoved() {
        // Added and not special gives true; added and special gives false; not added always gives
        // false.
        return isAddedToCard() && !isSpecialCoupon();
    }

    @NonNull
    @Override
    public CouponType getType() {
        // Fixed to STANDARD; no field of this class changes the type.
        return CouponType.STANDARD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel layout. The Parcel constructor reads the same sequence,
        // so a new field must go at the same position in both.
        dest.writeString(id);
        dest.writeString(shortDescription);
        dest.writeByte((byte) (addedToCard ? 1 : 0));
        dest.writeByte((byte) (isSpecialCoupon ? 1 : 0));
        dest.writeString(filterTagDescription);
        dest.writeString(requirementDescription);
        dest.writeByte((byte) (isLoading ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isClickListCoupon ? 1 : 0));
        dest.writeString(brandName);
        dest.writeStringList(categories);
        dest.writeValue(savings);
        dest.writeValue(requirementQuantity);
        dest.writeString(title);
        dest.writeString(expirationDateWithoutTimestamp);
        dest.writeString(redemptionsAllowed);
    }

    /**
     * Parcel entry point; createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<MostRelevantCoupon> CREATOR = new Creator<MostRelevantCoupon>() {
        @Override
        public MostRelevantCoupon createFromParcel(Parcel in) {
            return new MostRelevantCoupon(in);
        }

        @Override
        public MostRelevantCoupon[] newArray(int size) {
            return new MostRelevantCoupon[size];
        }
    };
}
