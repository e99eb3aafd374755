package com.taltelin.mobile.weeklyads.entity

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.weeklyads.util.RoomDateConverter
import com.taltelin.mobile.weeklyads.util.RoomStringToListOfStringConverter
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Represents an item from a weekly ad from deserialization from the web service.
 *
 * @param circularItemId the API id for this item.
 * @param categoryId the category this item is assigned to.
 * @param categoryName the name of the category this item is assigned to.
 * @param description a description of this item.
 * @param endDate the date the sale on this item ends.
 * @param startDate the date the sale on this item starts.
 * @param imageFile the file name for the image of this item.
 * @param thumbnailFile the file name for the thumbnail image of this item.
 * @param title the title of this item.
 * @param priceString the price of this item.
 * @param upcs the UPCs for this item.
 * @param relevanceScore the relevance score of this item.
 * @param canBeAddedToList whether this item can be added to a list.
 * @param divisionNumber the division number of the store this item pertains to.
 * @param storeNumber the store number this item pertains to.
 * @param circularId the circular ID on which this item belongs.
 * @param customIDField1 the first custom ID field.
 * @param customIDField2 the second custom ID field.
 * @param customIDField3 the third custom ID field.
 */
@Parcelize
@Entity(
        tableName = "weekly_ad_item",
        indices = [Index("weeklyAdId")],
        foreignKeys = [
            ForeignKey(
                    entity = WeeklyAd::class,
                    parentColumns = ["id"],
                    childColumns = ["weeklyAdId"],
                    onDelete = ForeignKey.CASCADE
            )
        ]
)
/**
 * Dates and the UPC list have no native SQLite column type, so these converters store and restore
 * them; without them Room cannot build the table.
 */
@TypeConverters(RoomDateConverter::class, RoomStringToListOfStringConverter::class)
data class WeeklyAdItem(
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
        val circularId: Long,

        @SerializedName("CustomIdField1")
        @ColumnInfo(name = "customIdField1")
        val customIDField1: String?,

        @SerializedName("CustomIdField2")
        @ColumnInfo(name = "customIdField2")
        val customIDField2: String?,

        @SerializedName("CustomIdField3")
        @ColumnInfo(name = "customIdField3")
        val customIDField3: String?
) : Parcelable {
    // Built lazily from the circular, division and store numbers when not set explicitly.
    @IgnoredOnParcel
    @Transient
    @NonNull
    @ColumnInfo(name = "weeklyAdId")
    var weeklyAdId: String? = null
        get() {
            // The key is filled in on first read rather than in the constructor, because Gson
            // skips the @Transient field and Room may leave it null, so every getter call still
            // yields a key.
            if (field == null) {
                // Example: circularId 123, division "014", store "00352" give "123:014:00352".
                // This must match the parent WeeklyAd id, or the foreign key rejects the row;
                // deleting that parent then cascades to remove these items.
                field = circularId.toString() + ":" + divisionNumber + ":" + storeNumber
            }

            // Once computed, or once set, the value is kept and never recomputed, so changing the
            // source numbers later does not update it.
            return field
        }
}
