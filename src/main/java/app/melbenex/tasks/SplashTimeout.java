/*
 * run ignores kind, always casts owner to StartingActivity and calls navigateNext, so an owner of
 * any other type throws ClassCastException.
 */
package app.melbenex.tasks;

import com.torvoto.melbenex.activities.StartingActivity;

/**
 * Posted runnables told apart by kind: 9 is the splash screen's timeout, which moves on if nothing else did.
 */
public final class SplashTimeout implements Runnable {
    public final Object owner;
    public final int kind;

    public SplashTimeout(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((StartingActivity) owner).navigateNext();
    }
}
