package com.google.android.material.internal;

import android.view.View;

import j0.c0_2;
import j0.q0;

import java.util.WeakHashMap;

/**
 * Detaches itself on the first attach, so the body runs only once per registration; later attaches
 * do nothing.
 */
public final class n_2 implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap weakHashMap = q0.a;
        c0_2.c(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
