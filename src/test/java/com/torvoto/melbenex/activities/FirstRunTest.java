package com.torvoto.melbenex.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @Test
    public void firstLaunchGoesFromSplashToIntro() {
        StartingActivity splash = Robolectric.buildActivity(StartingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }
}
