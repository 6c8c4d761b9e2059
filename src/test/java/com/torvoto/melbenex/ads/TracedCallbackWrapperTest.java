/*
 * Tests the two ways TracedCallbackWrapper creates a value from a Firebase ComponentRuntime. Given
 * a version extractor, it builds a LibraryVersion from the Context that the container supplies.
 * Given an owner component, it runs that component's factory against the container. Both cases
 * share one container whose only component is the application Context.
 */
package com.torvoto.melbenex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TracedCallbackWrapperTest {
    @Test
    public void buildsLibraryVersionFromContainersContextOrRunsOwnersFactoryInTraceSection() {
        Context app = RuntimeEnvironment.getApplication();
        // The direct executor keeps the runtime's work on the test thread.
        ComponentRuntime container = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(app, Context.class)).build();
        // A one-slot array lets the lambda record the Context it was handed, so the test can check
        // it is the container's.
        Context[] seen = new Context[1];
        LibraryVersionComponent.VersionExtractor extractor = context -> {
            seen[0] = context;
            return "2.0";
        };
        assertTrue(new TracedCallbackWrapper("melbenex", 1, extractor).create(container) instanceof LibraryVersion);
        assertSame(app, seen[0]);

        Component<String> owner = Component.builder(String.class)
                .factory(c -> c.get(Context.class).getPackageName()).build();
        assertEquals(app.getPackageName(), new TracedCallbackWrapper("trace", 0, owner).create(container));
    }
}
