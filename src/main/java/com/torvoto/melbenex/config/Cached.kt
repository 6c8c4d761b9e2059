/*
 * Keeps two Boolean flags in the private CACHED preferences file: is_ad, which reads as false
 * until it is set, and has_rated. Writes use apply, so they are saved in the background.
 */
package com.torvoto.melbenex.config

import android.content.Context

object Cached {
    private fun prefs(context: Context) = context.getSharedPreferences("CACHED", Context.MODE_PRIVATE)

    fun isAD(context: Context): Boolean = prefs(context).getBoolean("is_ad", false)

    fun setAD(context: Context, value: Boolean) {
        prefs(context).edit().putBoolean("is_ad", value).apply()
    }

    fun resetAD(context: Context) = setAD(context, false)

    fun setHasRated(context: Context, value: Boolean) {
        prefs(context).edit().putBoolean("has_rated", value).apply()
    }
}
