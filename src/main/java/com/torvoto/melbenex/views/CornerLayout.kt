/*
 * Fills the whole frame with cornerColor before its children draw.
 */
package com.torvoto.melbenex.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame whose background colour the adapters tint through [cornerColor]. */
class CornerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    var cornerColor: Int = 0

    init {
        // FrameLayout normally skips onDraw. Clearing this flag makes onDraw run, so the colour
        // gets painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(cornerColor)
        super.onDraw(canvas)
    }
}
