package com.taltelin.mobile.shoppinglist.domain

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.shoppinglist.data.local.room.util.RoomDateConverter
import com.taltelin.mobile.shoppinglist.data.local.room.util.RoomStringToListOfStringConverter
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Rows are keyed by circularItemId alone, so a second item with the same id replaces or conflicts
 * with the first, whatever ad it belongs to. The weeklyAdId index speeds lookups by the composite
 * ad key. Dates and the upcs list are stored through the listed converters.
 */
@Entity(tableName = "projected_weekly_ad_item", indices = [Index("weeklyAdId")])
@Parcelize
@TypeConverters(RoomDateConverter::class, RoomStringToListOfStringConverter::class)
/**
 * Shopping API model.
 * @property circularItemId id of the ad item
 * @property categoryName categoryName name of the ad category
 * @property description description of the ad item
 * @property endDate date in which sale ends
 * @property startDate date in which sale begins
 * @property imageFile image file for display
 * @property thumbnailFile thumbnail file for display
 * @property title title of the ad item
 * @property priceString price string of the ad item
 * @property upcs list of upcs associated with the ad item
 * @property relevanceScore relevance score of the ad item
 * @property canBeAddedToList can item be added to list?
 * @property divisionNumber division number for the sale
 * @property storeNumber store number for the sale
 * @property circularId ID of the sale
 */
data class ShoppingListWeeklyAdProjection(
    @SerializedName("Id")
    @PrimaryKey(autoGenerate = false)
    val circularItemId: Long,
    @SerializedName("CategoryId")
    @ColumnInfo(name = "categoryId")
    val categoryId: Long,
    @SerializedName("CategoryName")
    @ColumnInfo(name = "categoryName")
    val categoryName: String,
    @SerializedName("Description")
    @ColumnInfo(name = "description")
    val description: String?,
    @SerializedName("EndDate")
    @ColumnInfo(name = "endDate")
    val endDate: Date,
    @SerializedName("StartDate")
    @ColumnInfo(name = "startDate")
    val startDate: Date,
    @SerializedName("ImageFile")
    @ColumnInfo(name = "imageFile")
    val imageFile: String,
    @SerializedName("ThumbnailFile")
    @ColumnInfo(name = "thumbnailFile")
    val thumbnailFile: String,
    @SerializedName("Title")
    @ColumnInfo(name = "title")
    val title: String,
    @SerializedName("PriceString")
    @ColumnInfo(name = "priceString")
    val priceString: String?,
    @SerializedName("Upcs")
    @ColumnInfo(name = "upcs")
    val upcs: List<String>,
    @SerializedName("RelevanceScore")
    @ColumnInfo(name = "relevanceScore")
    val relevanceScore: String?,
    @SerializedName("CanBeAddedToList")
    @ColumnInfo(name = "canBeAddedToList")
    val canBeAddedToList: Boolean,
    @SerializedName("DivisionNumber")
    @ColumnInfo(name = "divisionNumber")
    val divisionNumber: String,
    @SerializedName("StoreNumber")
    @ColumnInfo(name = "storeNumber")
    val storeNumber: String,
    @SerializedName("CircularId")
    @ColumnInfo(name = "circularId")
    val circularId: Long
) : Parcelable {

    // join column to tie back to rest of ad record; built from the ad keys on first read
    @NonNull
    @Transient
    @IgnoredOnParcel
    @ColumnInfo(name = "weeklyAdId")
    var weeklyAdId: String? = null
        get() = field ?: "$circularId:$divisionNumber:$storeNumber".also { field = it }
        set(value) {
            // Setting null does not stick: the next read rebuilds the key from circularId,
            // divisionNumber and storeNumber. For example, circularId 42, divisionNumber "014" and
            // storeNumber "00352" give "42:014:00352". Because the field is transient and ignored
            // on parcel, Gson-parsed and unparceled copies start null and get the same derived key
            // on first read.
            field = value
        }
}
