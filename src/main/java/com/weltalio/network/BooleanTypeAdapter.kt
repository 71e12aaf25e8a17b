/*
 * A Gson adapter that writes a Boolean as JSON true, false or null, and reads the several boolean
 * forms the server sends.
 */
package com.weltalio.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a boolean the server may send as true/false, 1/0 or "Y"/"N"/"true"/"1".
 */
class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
        JsonToken.BOOLEAN -> reader.nextBoolean()
        // Any nonzero integer is true: 1 and -1 give true, 0 gives false.
        JsonToken.NUMBER -> reader.nextInt() != 0
        // Y and true match in any case, 1 only exactly; every other string, N included, reads as
        // false.
        JsonToken.STRING -> reader.nextString().let { it.equals("Y", true) || it.equals("true", true) || it == "1" }
        else -> {
            reader.nextNull()
            null
        }
    }
}
