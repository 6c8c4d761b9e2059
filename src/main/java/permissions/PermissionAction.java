/*
 * Wraps a Kotlin Function0 as a Callable: call() just invokes the action and returns its result,
 * and kind is only stored here.
 */
package permissions;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Runs a deferred action once storage access is there; kind 2 is the home screen's category action.
 */
public final class PermissionAction implements Callable<Object> {
    public final Function0 action;
    public final int kind;

    public PermissionAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return action.invoke();
    }
}
