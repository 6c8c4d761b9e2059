package com.google.android.gms.internal.ads;

/**
 * View binding of activity_restored: root, iBanner, noData, rvWorks, tb.
 */
public final class sq {
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;

    public sq(Object t, Object u, Object v, Object w, Object x) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
