// Stand-in for Firebase's LibraryVersion: in the served firebase-common the class and its create() are
// package-private, so TracedCallbackWrapper could not call them. A library name with its version.
package com.google.firebase.platforminfo;

public final class LibraryVersion {
    private final String libraryName;
    private final String version;

    private LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    /**
     * No getters here, unlike the Firebase class.
     */
    public static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersion(libraryName, version);
    }
}
