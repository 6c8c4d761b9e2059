/*
 * Process-wide state and small helpers shared by the screens.
 */
package com.torvoto.melbenex.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import java.util.Locale

object Configs {
    // The scan type the current screens work on: openPhoto, openVideo, openAudio or openDocument.
    var open: String? = ""
    var stopScanning: Boolean = false

    fun iToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun iConnected(context: Context): Boolean {
        // A missing ConnectivityManager, no active network and no capabilities all count as
        // offline. Only the internet capability is checked, not validation.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Returns everything after the last slash, so /sdcard/DCIM/a.jpg gives a.jpg. A path without a
     * slash comes back whole.
     */
    fun getPathTitle(path: String): String = path.substringAfterLast('/')

    /**
     * Compares only the language part of the default locale, so en matches both en_US and en_GB.
     */
    fun isLanguage(code: String): Boolean = Locale.getDefault().language == code
}
