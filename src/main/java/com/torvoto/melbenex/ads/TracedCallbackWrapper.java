package com.torvoto.melbenex.ads;

import android.content.Context;
import android.os.Trace;

import com.google.android.ump.ConsentInformation;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * kind chooses what create() does. onConsentInfoUpdateSuccess ignores kind and needs first to be a Gdpr
 * and second a ConsentInformation, or the casts throw.
 */
public final class TracedCallbackWrapper implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ComponentFactory<Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public TracedCallbackWrapper(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object create(ComponentContainer containerInfo) {
        switch (this.kind) {
            // kind 1 builds a LibraryVersion from first, as a string, and a value that second, as a VersionExtractor,
            // derives from the container's Context.
            case 1:
                Context context = containerInfo.get(Context.class);
                String value = ((LibraryVersionComponent.VersionExtractor) this.second).extract(context);
                return LibraryVersion.create((String) this.first, value);
            default:
                String tag = (String) this.first;
                Component<?> owner = (Component<?>) this.second;
                // Other kinds run the owner's factory inside a trace section named by first. finally ends
                // the section even when the factory throws, keeping each begin paired with an end.
                try {
                    Trace.beginSection(tag);
                    return owner.getFactory().create(containerInfo);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Gdpr.onConsentInfoUpdated((Gdpr) this.first, (ConsentInformation) this.second);
    }
}
