package com.google.android.gms.internal.ads;

/**
 * View binding shared by activity_home (root, lottie, noData, rvBtn, rvFiles) and item_restored (root, corner layout,
 * image, play icon), fields in constructor order.
 */
public final class bt {
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;

    public bt(Object t, Object u, Object v, Object w, Object x) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    public bt(Object u, Object v, Object w, Object x, int kind) {
        this(null, u, v, w, x);
    }
}
