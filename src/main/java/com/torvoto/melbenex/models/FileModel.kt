/*
 * format is the text after the last dot with case kept: photo.JPG gives JPG, and README gives an
 * empty string.
 */
package com.torvoto.melbenex.models

import java.io.File

/** A restored file and the scan type it belongs to (openPhoto, openVideo, openAudio, openDocument). */
class FileModel(@JvmField val file: File, @JvmField val fileType: String) {
    val format: String get() = file.name.substringAfterLast('.', "")
}
