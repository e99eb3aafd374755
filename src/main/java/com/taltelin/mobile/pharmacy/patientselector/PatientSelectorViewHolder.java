/*
 * Holds one selector row view and looks up its patient name text view once at construction, so
 * binding can set the text directly.
 */
package com.taltelin.mobile.pharmacy.patientselector;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;

public class PatientSelectorViewHolder extends RecyclerView.ViewHolder
{
    public TextView name;


    public PatientSelectorViewHolder(View itemView)
    {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.patientNameId);
    }
}
