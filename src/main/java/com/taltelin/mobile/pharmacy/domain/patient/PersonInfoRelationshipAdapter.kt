/*
 * Gson adapter that writes a PersonInfoRelationship as its type string and parses it back through
 * fromTypeString.
 */
package com.taltelin.mobile.pharmacy.domain.patient

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PersonInfoRelationshipAdapter : TypeAdapter<PersonInfoRelationship>() {

   override fun write(out: JsonWriter?, value: PersonInfoRelationship?) {
        // A null relationship is written as JSON null.
        out?.value(value?.type)
    }

    override fun read(inReader: JsonReader?): PersonInfoRelationship {
        // Unrecognised strings come back as Unknown.
        return PersonInfoRelationship.fromTypeString(inReader?.nextString())
    }
}
