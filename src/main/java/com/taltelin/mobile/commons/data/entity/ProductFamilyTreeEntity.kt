/*
 * Stores how a product sits in the category hierarchy. Each row belongs to one product through
 * product_upc, which points at the upc column of ProductBasicDetailEntity, and is deleted along
 * with that product. The primary department, commodity and sub-commodity are embedded, so their
 * fields become columns of this same row.
 */
package com.taltelin.mobile.commons.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Models a certain family tree relationship of a product.
 */
@Entity(
    tableName = "product_family_tree",
    foreignKeys = [
        ForeignKey(
            entity = ProductBasicDetailEntity::class,
            parentColumns = ["upc"],
            childColumns = ["product_upc"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The id default of 0 lets Room generate the key on insert. productUpc must match an existing upc
 * to satisfy the foreign key, and the three embedded types must not share column names.
 */
data class ProductFamilyTreeEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,

    @ColumnInfo(name = "product_upc", index = true)
    val productUpc: String,

    @Embedded
    val productFamilyTreePrimaryDepartment: FamilyTreePrimaryDepartmentEntity,

    @Embedded
    val productFamilyTreeCommodityEntityEntity: FamilyTreeCommodityEntity,

    @Embedded
    val familyTreeSubCommodityEntity: FamilyTreeSubCommodityEntity
)
