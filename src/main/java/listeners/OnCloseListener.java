/*
 * One no-argument callback, so both closing cases fit alike.
 */
package listeners;

/**
 * Told when the user closes an ad offer, or when a watched ad has closed.
 */
public interface OnCloseListener {
    void onClose();
}
