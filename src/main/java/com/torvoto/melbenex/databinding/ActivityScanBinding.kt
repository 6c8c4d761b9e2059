/*
 * Holds the views of activity_scan. inflate builds the layout and looks up each view by id.
 * Because the constructor takes non-null Kotlin types, a view that findViewById cannot find fails
 * inside inflate rather than at first use.
 */
package com.torvoto.melbenex.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.skyfishjy.library.RippleBackground
import com.torvoto.melbenex.R
import com.torvoto.melbenex.ads.TemplateView

/** View binding of activity_scan. */
class ActivityScanBinding(
    @JvmField val root: View,
    @JvmField val eRipple: RippleBackground,
    @JvmField val tvScan: TextView,
    @JvmField val tvFiles: TextView,
    @JvmField val tvFound: TextView,
    @JvmField val tvOpen: TextView,
    @JvmField val templateView: TemplateView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityScanBinding {
            // The layout is inflated with no parent and attachToRoot false, so root stays detached
            // until the caller passes it to setContentView.
            val root = inflater.inflate(R.layout.activity_scan, null, false)
            return ActivityScanBinding(
                root, root.findViewById<RippleBackground>(R.id.eRipple), root.findViewById<TextView>(R.id.tvScan),
                root.findViewById<TextView>(R.id.tvFiles), root.findViewById<TextView>(R.id.tvFound),
                root.findViewById<TextView>(R.id.tvOpen), root.findViewById<TemplateView>(R.id.templateView)
            )
        }
    }
}
