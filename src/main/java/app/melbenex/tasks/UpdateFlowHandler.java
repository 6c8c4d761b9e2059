/*
 * Kotlin callback that receives an update-info object for HomeActivity and, when its a field is 2,
 * starts the update flow through startIntentSenderForResult. It builds an options object and asks
 * the update info for a pending intent for those options. It launches that intent only if one
 * exists and the info's h flag is still false.
 */
package app.melbenex.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.a_2;
import com.google.android.play.core.appupdate.m;

import com.torvoto.melbenex.activities.HomeActivity;

public final class UpdateFlowHandler implements Function1 {

    public final HomeActivity activity;

    public UpdateFlowHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 updateInfo = (a_2) obj;
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (updateInfo.a == 2) {
            try {
                if (activity.updateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateManager");
                    throw null;
                }
                // Both required update option properties are set
                byte flags = (byte) (1 | 2);
                if (flags != 3) {
                    StringBuilder sb = new StringBuilder();
                    if ((1 & flags) == 0) {
                        sb.append(" appUpdateType");
                    }
                    if ((flags & 2) == 0) {
                        sb.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                }
                m options = new m();
                if (updateInfo.a(options) != null && !updateInfo.h) {
                    // h is set before launching, so a later call with the same info object never
                    // starts the flow a second time.
                    updateInfo.h = true;
                    // The result of this flow comes back to the activity under request code 999.
                    activity.startIntentSenderForResult(updateInfo.a(options).getIntentSender(), 999, null, 0, 0, 0, null);
                }
            } catch (IntentSender.SendIntentException e) {
            }
        }
        return Unit.INSTANCE;
    }
}
