package com.google.android.gms.internal.ads;

/**
 * View binding of item_video: root, boxSelected, eDoc, the clickable row, ivImage, ivPlay, tvDate, tvSize, tvType.
 */
public final class sf {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public sf(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
