package com.google.android.material.textfield;

import async.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class i_2 implements OnSuccessListener {

    private final Object target;
    private final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 4:
                // The update info goes to the home screen's update flow.
                ((Function1) this.target).invoke(result);
                return;
        }
    }
}
