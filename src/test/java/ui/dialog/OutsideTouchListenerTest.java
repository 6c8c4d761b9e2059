/*
 * Checks that OutsideTouchListener passes a touch to the dialog as ACTION_OUTSIDE only when it
 * lands outside the content view. The anonymous Dialog records the action of each event it
 * receives instead of acting on it.
 */
package ui.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutsideTouchListenerTest {

    @Test
    public void touchOutsideContentGoesToDialog() {
        Context app = RuntimeEnvironment.getApplication();
        List<Integer> received = new ArrayList<>();
        Dialog dialog = new Dialog(app) {
            @Override public boolean onTouchEvent(MotionEvent event) { return received.add(event.getAction()); }
        };
        FrameLayout root = new FrameLayout(app);
        View content = new View(app);
        content.setId(android.R.id.content);
        root.addView(content);
        // Content spans 8 to 108 on both axes: (50, 50) falls inside and is left alone, while (5,
        // 5) falls outside and is forwarded.
        content.layout(8, 8, 108, 108);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(16, 16, 200, 200));
        // False means the listener leaves the touch unconsumed, so the dialog must have received
        // nothing yet.
        assertFalse(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0)));
        assertTrue(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0)));
        assertEquals(List.of(MotionEvent.ACTION_OUTSIDE), received);
    }
}
