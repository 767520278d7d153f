package app.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

/**
 * Reads JSON into the type that a type token names.
 */
object JsonCodec {
    private val gson = Gson()

    fun decode(reader: JsonReader, type: TypeToken<*>): Any? = gson.fromJson<Any?>(reader, type.type)
}
