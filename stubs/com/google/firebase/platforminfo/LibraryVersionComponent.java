// Stand-in for Firebase's LibraryVersionComponent: only its version extractor. The served one comes in
// firebase-common beside the served LibraryVersion, which the stand-in LibraryVersion (same name) would shadow.
package com.google.firebase.platforminfo;

import android.content.Context;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Reads a library's version from the app's Context. */
    public interface VersionExtractor {
        String extract(Context context);
    }
}
