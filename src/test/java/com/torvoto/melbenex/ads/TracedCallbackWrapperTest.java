package com.torvoto.melbenex.ads;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TracedCallbackWrapperTest {
    private static final ComponentContainer CONTAINER = new ComponentContainer() {
        @Override
        public <T> T get(Class<T> type) {
            return null;
        }
    };

    @Test
    public void buildsLibraryVersionOrRunsOwnersFactoryInTraceSection() {
        LibraryVersionComponent.VersionExtractor extractor = context -> "2.0";
        assertEquals("melbenex/2.0", new TracedCallbackWrapper("melbenex", 1, extractor).create(CONTAINER).toString());

        Component<String> owner = new Component<>(container -> "built");
        assertEquals("built", new TracedCallbackWrapper("trace", 0, owner).create(CONTAINER));
    }
}
