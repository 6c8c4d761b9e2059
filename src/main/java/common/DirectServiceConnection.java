package common;

import android.content.ServiceConnection;

/**
 * A connection that ConnectionTracker binds and unbinds straight through the platform, without
 * keeping it in its registry.
 */
public interface DirectServiceConnection extends ServiceConnection {
}
