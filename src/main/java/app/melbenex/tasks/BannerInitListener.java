/*
 * Runs once ad SDK initialization completes and loads the ad slot of one of four activities,
 * chosen by an integer kind fixed at construction. Kinds 0 and 1 pass the iBanner FrameLayout of
 * FoldersActivity or RestoredActivity to AdsController.loadBanner. Kind 2 and every other value
 * pass the templateView of ResultActivity or ScanningActivity to AdsController.loadNative, with
 * the admob_native string as the ad unit id. Each branch reads the activity's binding, so the
 * listener must fire only after that binding is assigned.
 */
package app.melbenex.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.FoldersActivity;
import com.torvoto.melbenex.activities.RestoredActivity;
import com.torvoto.melbenex.activities.ResultActivity;
import com.torvoto.melbenex.activities.ScanningActivity;
import com.torvoto.melbenex.ads.AdsController;
import com.torvoto.melbenex.ads.TemplateView;
import com.torvoto.melbenex.databinding.ActivityScanBinding;

import app.bindings.ActivityFoldersBinding;
import app.bindings.ActivityRestoredBinding;
import app.bindings.ActivityResultBinding;

public final class BannerInitListener implements OnInitializationCompleteListener {

    /**
     * Chooses both the cast applied to activity and the ad type; it must match the concrete
     * activity passed in, because each branch casts without checking and a mismatch raises
     * ClassCastException.
     */
    public final int kind;
    /**
     * Typed as the common AppCompatActivity supertype so that one listener class can carry any of
     * the four screens.
     */
    public final AppCompatActivity activity;

    public BannerInitListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AppCompatActivity activity = this.activity;
        // Any kind other than 0, 1 or 2, for example 3 or -1, falls to the ScanningActivity
        // branch.
        switch (kind) {
            case 0:
                FoldersActivity foldersActivity = (FoldersActivity) activity;
                Intrinsics.checkNotNullParameter(foldersActivity, "this$0");
                Intrinsics.checkNotNullParameter(status, "it");
                ActivityFoldersBinding foldersBinding = foldersActivity.binding;
                // A null binding means the activity's lateinit binding was never set; the branch
                // then throws UninitializedPropertyAccessException naming "binding" instead of
                // loading anything.
                if (foldersBinding != null) {

                    FrameLayout foldersBanner = foldersBinding.iBanner;
                    Intrinsics.checkNotNullExpressionValue(foldersBanner, "iBanner");
                    AdsController.loadBanner(foldersActivity, foldersBanner);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, because the call above always throws; the throw statement only
                // satisfies Java flow analysis.
                throw null;
            case 1:
                RestoredActivity restoredActivity = (RestoredActivity) activity;
                Intrinsics.checkNotNullParameter(restoredActivity, "this$0");
                Intrinsics.checkNotNullParameter(status, "it");
                ActivityRestoredBinding restoredBinding = restoredActivity.binding;
                if (restoredBinding != null) {
                    FrameLayout restoredBanner = restoredBinding.iBanner;
                    Intrinsics.checkNotNullExpressionValue(restoredBanner, "iBanner");
                    AdsController.loadBanner(restoredActivity, restoredBanner);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ResultActivity resultActivity = (ResultActivity) activity;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                Intrinsics.checkNotNullParameter(status, "it");
                AdsController controller = AdsController.INSTANCE;
                // The native ad unit id comes from a string resource, so both native branches use
                // the same id.
                String resultAdUnitId = resultActivity.getString(R.string.admob_native);
                Intrinsics.checkNotNullExpressionValue(resultAdUnitId, "getString(...)");
                ActivityResultBinding resultBinding = resultActivity.binding;
                if (resultBinding != null) {
                    TemplateView templateView = resultBinding.templateView;
                    Intrinsics.checkNotNullExpressionValue(templateView, "templateView");
                    // Unlike the banner branches, this call goes through the
                    // AdsController.INSTANCE singleton rather than a static method.
                    controller.loadNative(resultActivity, resultAdUnitId, templateView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ScanningActivity scanningActivity = (ScanningActivity) activity;
                Intrinsics.checkNotNullParameter(scanningActivity, "this$0");
                Intrinsics.checkNotNullParameter(status, "it");
                AdsController controller2 = AdsController.INSTANCE;
                String scanningAdUnitId = scanningActivity.getString(R.string.admob_native);
                Intrinsics.checkNotNullExpressionValue(scanningAdUnitId, "getString(...)");
                ActivityScanBinding scanningBinding = scanningActivity.binding;
                if (scanningBinding != null) {
                    TemplateView templateView2 = scanningBinding.templateView;
                    Intrinsics.checkNotNullExpressionValue(templateView2, "templateView");
                    controller2.loadNative(scanningActivity, scanningAdUnitId, templateView2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
