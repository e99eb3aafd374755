package com.taltelin.mobile.productcatalog.productdetails.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.ProductVariantDropdownItemViewBinding
import com.taltelin.mobile.productcatalog.productdetails.model.VariantCriteriaDisplayData

/**
 * The rows of a product's variant criteria (size, flavour, ...): one dropdown per criterion with
 * its options and the selected one. Picking another option asks the subclass for the UPC of the
 * new selection and hands it to the [ProductVariantActionListener].
 */
abstract class AbstractProductVariantAdapter :
    RecyclerView.Adapter<AbstractProductVariantAdapter.CriteriaViewHolder>() {

    /** Told which product the shopper's selection names (null when no product matches it). */
    interface ProductVariantActionListener {
        fun productLaunchBasedOnVariantSelection(upcToLaunch: String?, position: Int)
    }

    private var listener: ProductVariantActionListener? = null

    /** Whether the page opened with a variant already picked (its selection shows as made). */
    private var selectedTag: Boolean = false

    /** The position of the criterion last changed by the shopper, -1 before any change. */
    private var changedPosition: Int = -1

    val absolutePosition: Int
        @JvmName("currentAbsolutePosition") get() = changedPosition

    abstract fun getVariantCriteriaDisplayData(position: Int): VariantCriteriaDisplayData

    abstract fun getDropDownList(position: Int): List<String>

    abstract fun getAttributeValuesMaxLength(position: Int): Int

    abstract fun getVariantCriteriaListSize(): Int

    abstract fun getUpcBasedOnSelection(newlySelectedTag: String, position: Int): String?

    fun setListener(listener: ProductVariantActionListener) {
        this.listener = listener
    }

    fun setTheSelectedTag(selectedTag: Boolean) {
        this.selectedTag = selectedTag
    }

    fun getAbsolutePosition(): Int = changedPosition

    override fun getItemCount(): Int = getVariantCriteriaListSize()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CriteriaViewHolder =
        CriteriaViewHolder(ProductVariantDropdownItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CriteriaViewHolder, position: Int) {
        val criteria = getVariantCriteriaDisplayData(position)
        val options = getDropDownList(position)
        with(holder.binding) {
            dropdownTitle.text = criteria.label
            dropDownText.text = criteria.getSelectedValue() ?: criteria.headerSelectedValue
            productVariantDropdownSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) = Unit
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            })
            productVariantDropdownSpinner.setInputEntries(options)
            val selected = criteria.getSelectedIndex()
            if (selected >= 0 && (selectedTag || criteria.getSelectedValue() != null)) {
                productVariantDropdownSpinner.setSelection(selected)
            }
            // Set after the entries and the current selection, so only the shopper's picks report.
            productVariantDropdownSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                    val option = options.getOrNull(index) ?: return
                    if (option == criteria.getSelectedValue()) return
                    val criteriaPosition = holder.bindingAdapterPosition
                    if (criteriaPosition == RecyclerView.NO_POSITION) return
                    changedPosition = criteriaPosition
                    listener?.productLaunchBasedOnVariantSelection(
                        getUpcBasedOnSelection(option, criteriaPosition), criteriaPosition
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            })
        }
    }

    /** One criterion's row. */
    class CriteriaViewHolder(val binding: ProductVariantDropdownItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
