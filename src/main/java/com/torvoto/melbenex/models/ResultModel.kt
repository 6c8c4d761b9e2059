/*
 * Serializable, and every field has a default, so it can be built with no arguments. format
 * lowercases the extension, so Clip.MP4 gives mp4.
 */
package com.torvoto.melbenex.models

import java.io.Serializable

/** One file found by a scan. */
class ResultModel(
    var pathFile: String = "",
    var lastModify: Long = 0L,
    var size: Long = 0L,
    var title: String = "",
    var duration: String = "",
    var isSelected: Boolean = false
) : Serializable {
    val sizeFile: Long get() = size
    val timeFile: String get() = duration
    val format: String get() = pathFile.substringAfterLast('.', "").lowercase()
    val typeFile: String get() = format
}
