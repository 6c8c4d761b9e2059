package com.torvoto.melbenex.ads;

import android.view.View;
import android.view.ViewGroup;

import a7.p_2;

import j7.t_2;

import o7.k_2;

/**
 * Block that shows $view. a() copies the captured view into a new instance for the given
 * continuation. e() builds that instance and runs i() on it at once.
 */
public final class ShowViewContinuation extends u6.f_2 implements p_2 {
    public final ViewGroup $view;

    public ShowViewContinuation(ViewGroup viewGroup, s6.d_2 continuation) {
        super(continuation);
        this.$view = viewGroup;
    }

    @Override
    public final s6.d_2 a(Object value, s6.d_2 continuation) {
        return new ShowViewContinuation(this.$view, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        ShowViewContinuation showViewContinuation = (ShowViewContinuation) a((t_2) scope, (s6.d_2) completion);
        p6.h unit = p6.h.c;
        showViewContinuation.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        k_2.v(result);
        // Any exception from setVisibility is printed and swallowed, so i() always returns p6.h.c.
        try {
            this.$view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p6.h.c;
    }
}
