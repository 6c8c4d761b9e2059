/*
 * name starts as an empty string and image as 0.
 */
package com.torvoto.melbenex.models

/** A flag row of the language list. */
class ToolsModel {
    var name: String = ""
    var image: Int = 0
}
