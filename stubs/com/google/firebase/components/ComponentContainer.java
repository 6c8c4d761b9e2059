// Stand-in for Firebase components' ComponentContainer (Firebase cannot be had here): looks up a dependency by type.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
