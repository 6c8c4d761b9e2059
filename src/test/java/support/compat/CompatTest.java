/*
 * Checks two compat helpers under Robolectric. ConnectionTracker keeps a ServiceConnection in its
 * connections map from bind until unbind, and on unbind it also unbinds it from the Context.
 * WindowInsetsHelper creates a WindowInsets.Builder, sets its system window insets and copies the
 * built insets without losing them.
 */
package support.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.os.IBinder;
import android.view.WindowInsets;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {

    @Test
    public void bindTracksUntilUnbind() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        ServiceConnection connection = new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder service) { }
            @Override public void onServiceDisconnected(ComponentName name) { }
        };
        // Tracking is keyed by the connection object, so the same instance must be passed to
        // unbind.
        Intent intent = new Intent().setComponent(new ComponentName(app, "x.Service"));
        assertTrue(tracker.bind(app, "test", intent, connection, 1, null));
        assertTrue(tracker.connections.containsKey(connection));
        tracker.unbind(app, connection);
        assertFalse(tracker.connections.containsKey(connection));
        // The shadow records each connection given to unbindService, so this shows unbind reached
        // the platform exactly once.
        assertEquals(List.of(connection), shadowOf(app).getUnboundServiceConnections());
    }

    @Test
    public void insetsPassThroughToBuilder() {
        WindowInsets.Builder builder = WindowInsetsHelper.createBuilder();
        WindowInsetsHelper.setSystemWindowInsets(builder, Insets.of(1, 2, 3, 4));
        WindowInsets copy = WindowInsetsHelper.copyBuilder(builder.build()).build();
        // Insets.of takes left, top, right and bottom, so all four sides must survive the copy.
        assertEquals(Insets.of(1, 2, 3, 4), copy.getSystemWindowInsets());
    }
}
