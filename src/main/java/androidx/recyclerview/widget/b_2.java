package androidx.recyclerview.widget;

/**
 * View binding of item_files: root, eDoc, ivImage, ivPlay, tvFormat.
 */
public final class b_2 {
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;

    public b_2(Object u, Object v, Object w, Object x, Object y, int kind, boolean flag) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
