/*
 * Models a group of product variants as an ExtraDetail that carries a status plus a title, id,
 * criteria and items. These fields are filled either by Gson through the annotated properties or
 * by the constructors. isValid treats the group as usable only when all four fields are non-null.
 * Parcelling writes the status first; the Parcel constructor reads it and passes it to the
 * ExtraDetail constructor before reading the remaining fields in the same order they were written.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VariantGroup : ExtraDetail, Parcelable {
    @SerializedName(value = "title") @Expose var title: String? = null
    @SerializedName(value = "variantCriteria") @Expose var variantCriteria: List<VariantCriteria>? = null
    @SerializedName(value = "id") @Expose var id: String? = null
    @SerializedName(value = "variantItems") @Expose var variantItems: List<VariantItem>? = null

    /**
     * Leaves all four fields null, so isValid returns false until they are set.
     */
    constructor(status: Int) : super(status)

    constructor(
        status: Int,
        title: String?,
        id: String?,
        variantCriteria: List<VariantCriteria>,
        variantItems: List<VariantItem>
    ) : super(status) {
        this.title = title
        this.variantCriteria = variantCriteria
        this.id = id
        this.variantItems = variantItems
    }

    protected constructor(parcel: Parcel) : super(parcel.readInt()) {
        this.title = parcel.readString()
        this.id = parcel.readString()
        this.variantCriteria = parcel.createTypedArrayList(VariantCriteria)
        this.variantItems = parcel.createTypedArrayList(VariantItem)
    }

    override fun isValid(): Boolean {
        return title != null && variantCriteria != null && id != null && variantItems != null
    }

    /**
     * The written order (status, title, id, criteria, items) differs from the order the fields are
     * declared in, and the Parcel constructor must follow this written order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(title)
        dest.writeString(id)
        dest.writeTypedList(variantCriteria)
        dest.writeTypedList(variantItems)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VariantGroup> {
        /**
         * A null parcel returns null instead of a group.
         */
        override fun createFromParcel(parcel: Parcel?): VariantGroup? {
            return parcel?.let { VariantGroup(it) }
        }

        override fun newArray(size: Int): Array<VariantGroup?> {
            return arrayOfNulls(size)
        }
    }
}
