package com.taltelin.mobile.productcatalog.productdetails.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R

/**
 * ViewHolder used in the recycler view in the Dietary Tab
 */
class DietaryTagViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Both views are looked up once when the holder is created and then reused on every bind.
     */
    private val dietaryTagName: TextView = view.findViewById(R.id.dietary_name)
    private val dietaryTagImage: ImageView = view.findViewById(R.id.dietary_image)
    /**
     * imageIcon must be a drawable resource id, and name is shown exactly as given.
     */
    fun onBind(name: String, imageIcon: Int) {
        // The Dietary Tag Name
        dietaryTagName.text = name
        // The Drawable Resource
        dietaryTagImage.setImageResource(imageIcon)
    }
}
