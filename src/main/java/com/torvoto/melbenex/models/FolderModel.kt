/*
 * All three fields are mutable and start unset: null, 0 and null.
 */
package com.torvoto.melbenex.models

/** A folder holding found files, newest first. */
class FolderModel {
    var folder: String? = null
    var lastModify: Long = 0L
    var details: ArrayList<ResultModel>? = null
}
