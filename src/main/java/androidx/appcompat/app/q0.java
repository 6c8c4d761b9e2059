package androidx.appcompat.app;

/**
 * View binding shared by activity_folders (root, iBanner, lottie, rvAlbums) and item_photo (root, box, ivImage),
 * fields in constructor order.
 */
public final class q0 {
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;

    public q0(Object t, Object u, Object v, Object w, int kind) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    public q0(Object u, Object v, Object w, int kind) {
        this(null, u, v, w, kind);
    }
}
