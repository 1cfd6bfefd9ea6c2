/*
 * Wraps one shared default Gson instance for serialising objects and parsing JSON, turning null
 * input and parse errors into empty or null results instead of exceptions.
 */
package com.bribefen.ymd.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

class GsonUtils {
    companion object {
        val gson: Gson = GsonBuilder().create()
        public fun toJson(src: Any?): String {
            // null becomes an empty string, not the JSON literal null.
            if (src == null) {
                return ""
            }
            return gson.toJson(src)
        }

        /**
         * reified T lets the inline function pass T's class to Gson; type arguments are erased
         * there, so generic targets need the Type overload.
         */
        inline fun <reified T> fromJson(json: String?): T? {
            if (json.isNullOrEmpty()) {
                return null
            }
            var value: T? = null
            try {
                value = gson.fromJson(json, T::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }

        fun <T> fromJson(json: String?, type: Type): T? {
            var value: T? = null
            try {
                value = gson.fromJson<T>(json, type) as T
            } catch (e: Exception) {
                e.printStackTrace()

            }

            return value
        }
    }

}
