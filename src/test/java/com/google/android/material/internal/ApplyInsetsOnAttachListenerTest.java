/*
 * Checks that ApplyInsetsOnAttachListener requests insets on the first attach and not again after
 * the view is detached and reattached.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyInsetsOnAttachListenerTest {

    @Test
    public void requestsInsetsOnFirstAttachOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] requests = {0};
        // Counts every requestApplyInsets call while keeping the normal behavior.
        View view = new View(activity) {
            @Override
            public void requestApplyInsets() {
                requests[0]++;
                super.requestApplyInsets();
            }
        };
        view.addOnAttachStateChangeListener(new ApplyInsetsOnAttachListener());
        ViewGroup parent = activity.findViewById(android.R.id.content);
        parent.addView(view);
        assertEquals(1, requests[0]);
        parent.removeView(view);
        // Reattached: the count stays 1.
        parent.addView(view);
        assertEquals(1, requests[0]);
    }
}
