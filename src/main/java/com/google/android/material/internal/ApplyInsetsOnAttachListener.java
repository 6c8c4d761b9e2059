/*
 * When the view attaches, the listener removes itself and then asks ViewCompat to dispatch window
 * insets to the view again. Detaching does nothing.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.ViewCompat;


/**
 * Detaches itself on the first attach, so the body runs only once per registration; later attaches
 * do nothing.
 */
public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
