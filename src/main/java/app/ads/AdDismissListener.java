/*
 * A single callback that runs when a full-screen ad has been closed.
 */
package app.ads;

/**
 * Told when a shown full-screen ad is dismissed.
 */
public interface AdDismissListener {
    void onDismiss();
}
