// Stand-in for Firebase's LibraryVersionComponent (Firebase cannot be had here): only its version extractor.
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
