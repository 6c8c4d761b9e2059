/*
 * One static null check that returns its argument, so it can wrap an expression inline. The
 * exception it throws carries no message.
 */
package common;

/**
 * Argument checks shared by the service helpers.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
