package com.torvoto.melbenex.ads;

import android.content.Context;
import android.os.Trace;

import com.google.android.material.textfield.w_2;
import com.google.android.ump.ConsentInformation;

import j5.d_2;

/**
 * kind chooses what c() does. onConsentInfoUpdateSuccess ignores kind and needs first to be a Gdpr
 * and second a ConsentInformation, or the casts throw.
 */
public final class TracedCallbackWrapper implements ConsentInformation.OnConsentInfoUpdateSuccessListener, d_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public TracedCallbackWrapper(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object c(androidx.recyclerview.widget.b_2 containerInfo) {
        switch (this.kind) {
            // kind 1 builds a v5.a_2 from first, as a string, and a value that second, as a w_2,
            // derives from the container's Context.
            case 1:
                Context context = (Context) containerInfo.b(Context.class);
                String value = ((w_2) this.second).b(context);
                return new v5.a_2((String) this.first, value);
            default:
                String tag = (String) this.first;
                j5.a_2 owner = (j5.a_2) this.second;
                // Other kinds run owner.f.c inside a trace section named by first. finally ends
                // the section even when c throws, keeping each begin paired with an end.
                try {
                    Trace.beginSection(tag);
                    return owner.f.c(containerInfo);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Gdpr.onConsentInfoReady((Gdpr) this.first, (ConsentInformation) this.second);
    }
}
