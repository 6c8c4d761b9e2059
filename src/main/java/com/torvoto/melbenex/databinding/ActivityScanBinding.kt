package com.torvoto.melbenex.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.n3_2
import com.skyfishjy.library.RippleBackground
import com.torvoto.melbenex.R
import com.torvoto.melbenex.ads.TemplateView

/** View binding of activity_scan, in the shared binding shape: a tvFiles, b eRipple, d templateView, e tvOpen, f tvFound. */
class ActivityScanBinding(
    val root: View,
    val eRipple: RippleBackground,
    val tvScan: TextView,
    val tvFiles: TextView,
    val tvFound: TextView,
    val tvOpen: TextView,
    val templateView: TemplateView
) : n3_2(root, tvFiles, eRipple, null, templateView, tvOpen, tvFound, tvScan) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityScanBinding {
            val root = inflater.inflate(R.layout.activity_scan, null, false)
            return ActivityScanBinding(
                root, root.findViewById<RippleBackground>(R.id.eRipple), root.findViewById<TextView>(R.id.tvScan),
                root.findViewById<TextView>(R.id.tvFiles), root.findViewById<TextView>(R.id.tvFound),
                root.findViewById<TextView>(R.id.tvOpen), root.findViewById<TemplateView>(R.id.templateView)
            )
        }
    }
}
