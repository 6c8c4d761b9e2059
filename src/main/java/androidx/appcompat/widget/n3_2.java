package androidx.appcompat.widget;

import android.view.View;
import android.widget.TextView;

/**
 * View binding shared by activity_result (tvFiles, peBar, btnScan, templateView, tvPath, tvTotal, tvType),
 * activity_display (eRestore, eView, ivImage, ivPlay, lottie, tvSize, tvTitle) and the scan screen
 * (ActivityScanBinding), fields in constructor order.
 */
public class n3_2 {
    public final View root;
    public final TextView a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public n3_2(View root, TextView a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
