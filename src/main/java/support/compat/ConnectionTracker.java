/*
 * Process-wide helper that binds and unbinds Android services and remembers which
 * ServiceConnection objects it bound. bind refuses a target package flagged as stopped. Otherwise
 * it records the connection in the connections map before binding and drops it again if binding
 * fails or throws. unbind looks the connection up, unbinds it and removes the entry.
 * DirectServiceConnection instances skip the map in both methods, and unbind errors of the three
 * caught kinds are swallowed.
 */
package support.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import common.Checks;
import common.DirectServiceConnection;
import wrappers.PackageWrappers;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker
{

    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees it fully
     * built; lock guards its creation.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Key and value are the same ServiceConnection object.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance()
    {
        if (instance == null)
            synchronized (lock)
            {
                // The second null test inside the lock stops two threads that both saw null from
                // creating two trackers.
                if (instance == null)
                    instance = new ConnectionTracker();
            }
        ConnectionTracker connectionTracker = instance;
        Checks.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection)
    {
        if (!(serviceConnection instanceof DirectServiceConnection))
        {
            ConcurrentHashMap concurrentHashMap = connections;
            if (concurrentHashMap.containsKey(serviceConnection))
            {
                try
                {
                    ServiceConnection tracked = (ServiceConnection)concurrentHashMap.get(serviceConnection);
                    try
                    {
                        context.unbindService(tracked);
                    }
                    catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e){}
                }
                finally
                {
                    // finally drops the entry even when unbindService throws an exception of a
                    // kind not caught above.
                    concurrentHashMap.remove(serviceConnection);
                }
                return;
            }
        }
        try
        {
            // Reached for DirectServiceConnection objects and for connections absent from the map.
            context.unbindService(serviceConnection);
        }
        catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e){}
    }

    public final boolean bind(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int mode, Executor executor)
    {
        boolean bound;
        boolean result;

        ComponentName component = intent.getComponent();
        if(component != null)
        {
            String packageName = component.getPackageName();
            // The result of this comparison is not used.
            "com.google.android.gms".equals(packageName);
            try
            {
                // If the package is not installed, NameNotFoundException is ignored and binding
                // goes ahead, leaving bindService to report the outcome.
                ApplicationInfo applicationInfo = PackageWrappers.of(context).getApplicationInfo(0, packageName);
                // A package flagged as stopped makes bind return false without calling
                // bindService.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0)
                {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            }
            catch (PackageManager.NameNotFoundException e){}
        }

        if(!(serviceConnection instanceof DirectServiceConnection))
        {
            ConcurrentHashMap concurrentHashMap = connections;
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            // putIfAbsent returns the stored value; the warning fires only when an equal but
            // distinct connection object is already stored, and that one is kept.
            if (existing != null && serviceConnection != existing)
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()}));
            executor = executor == null ? null : executor;
            try
            {
                // The Executor overload exists from Android 10 (Q); without it, or without an
                // executor, the three-argument call delivers callbacks on the main thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null)
                    bound = context.bindService(intent, mode, executor, serviceConnection);
                else
                    bound = context.bindService(intent, serviceConnection, mode);
            }
            catch (Throwable th)
            {
                // remove(key, value) deletes only this connection's own entry, and the error is
                // then rethrown unchanged.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            result = bound;
            // A false result means no binding was made, so the entry is removed to keep the map in
            // step with live bindings.
            if (!result)
                concurrentHashMap.remove(serviceConnection, serviceConnection);
        }
        else
        {
            result = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) ? context.bindService(intent, mode, executor == null ? null : executor, serviceConnection) : context.bindService(intent, serviceConnection, mode);
        }
        return result;
    }
}
