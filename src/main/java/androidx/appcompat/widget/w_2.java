package androidx.appcompat.widget;

/**
 * View binding of activity_recovery: root, rvFiles, lottie, btnRestore, tvSelected.
 */
public final class w_2 {
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;

    public w_2(Object t, Object u, Object v, Object w, Object x) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
