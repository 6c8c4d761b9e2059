// Stand-in for Firebase components' ComponentFactory (Firebase cannot be had here): builds a component's
// instance from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
