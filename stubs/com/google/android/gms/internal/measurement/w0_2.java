// Stands in for the main-looper Handler of Google's measurement library (not on Maven Central),
// which app.analytics.DelayedTask posts to; only the constructor it calls.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public final class w0_2 extends Handler {
    public final int kind;

    public w0_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
