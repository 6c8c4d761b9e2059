// Stand-in for Firebase components' Component (Firebase cannot be had here): holds the factory of its instance.
package com.google.firebase.components;

public final class Component<T> {
    private final ComponentFactory<T> factory;

    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }
}
