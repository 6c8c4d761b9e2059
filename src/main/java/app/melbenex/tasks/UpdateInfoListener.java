/*
 * A success listener whose action depends on kind. Kind 4 passes the result unchanged to the
 * Function1 target, and every other kind ignores the result.
 */
package app.melbenex.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class UpdateInfoListener implements OnSuccessListener {

    /**
     * For kind 4, target must be a Function1, or onSuccess throws ClassCastException.
     */
    private final Object target;
    private final int kind;

    public UpdateInfoListener(Object target, int kind) {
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
