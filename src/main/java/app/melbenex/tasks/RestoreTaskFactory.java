/*
 * Builds a RestoreTask for the result screen when invoked, wiring it to ResultActivity's tvFiles
 * and peBar views and to the current RecoveryActivity.selectedItems. The four branches differ only
 * in the type they pass on. This class numbers types differently from RestoreTask: factory 0 gives
 * RestoreTask 3, 1 gives 0, 2 gives 2, and any other value gives 1.
 */
package app.melbenex.tasks;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.bindings.ActivityResultBinding;

import com.torvoto.melbenex.activities.RecoveryActivity;
import com.torvoto.melbenex.activities.ResultActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreTaskFactory implements Function0 {
    public final int type;
    /**
     * Passed to RestoreTask as both the activity and the context.
     */
    public final ResultActivity activity;


    public RestoreTaskFactory(ResultActivity resultActivity,int type) {
        this.type = type;
        this.activity = resultActivity;
    }

    @Override
    public final Object invoke() {
        // Each call to invoke builds a new task; nothing is cached between calls.
        switch (this.type) {
            case 0:
                ResultActivity resultActivity = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                // The static list is read when invoke runs, not when the factory is built, so it
                // holds whatever the last RecoveryActivity click stored. A null list fails the
                // items check in FileListTask's constructor.
                ArrayList selectedItems = RecoveryActivity.selectedItems;
                ActivityResultBinding binding = resultActivity.binding;
                // Each branch reads and checks binding twice, once per view, so a null binding
                // throws before any task exists.
                if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                TextView fileCountView = binding.tvFiles;
                // checkNotNullExpressionValue fails if the binding's view field is null.
                Intrinsics.checkNotNullExpressionValue(fileCountView, "tvFiles");
                ActivityResultBinding binding2 = resultActivity.binding;
                if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
                }
                // All four branches use the same tvFiles and peBar, so any two tasks built here
                // write to the same views.
                ProgressBar progressBar = binding2.peBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "peBar");
                // Factory type 0 yields RestoreTask type 3: the video folder path and the .mp4
                // default.
                return new RestoreTask(resultActivity, resultActivity, selectedItems, fileCountView, progressBar,3);
            case 1:
                ResultActivity resultActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity2, "this$0");
                ArrayList selectedItems2 = RecoveryActivity.selectedItems;
                ActivityResultBinding binding3 = resultActivity2.binding;
                if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                }
                TextView fileCountView2 = binding3.tvFiles;
                Intrinsics.checkNotNullExpressionValue(fileCountView2, "tvFiles");
                ActivityResultBinding binding4 = resultActivity2.binding;
                if (binding4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                ProgressBar progressBar2 = binding4.peBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "peBar");
                // RestoreTask type 0 means the audio folder and the .mp3 default.
                return new RestoreTask(resultActivity2, resultActivity2, selectedItems2, fileCountView2, progressBar2,0);
            case 2:
                ResultActivity resultActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity3, "this$0");
                ArrayList selectedItems3 = RecoveryActivity.selectedItems;
                ActivityResultBinding binding5 = resultActivity3.binding;
                if (binding5 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                TextView fileCountView3 = binding5.tvFiles;
                Intrinsics.checkNotNullExpressionValue(fileCountView3, "tvFiles");
                ActivityResultBinding binding6 = resultActivity3.binding;
                if (binding6 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                ProgressBar progressBar3 = binding6.peBar;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "peBar");
                // Type 2 means the same on both sides: the photo folder and the .jpg default.
                return new RestoreTask(resultActivity3, resultActivity3, selectedItems3, fileCountView3, progressBar3,2);
            // Any factory type other than 0, 1 or 2, negatives included, lands here.
            default:
                ResultActivity resultActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(resultActivity4, "this$0");
                ArrayList selectedItems4 = RecoveryActivity.selectedItems;
                ActivityResultBinding binding7 = resultActivity4.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView fileCountView4 = binding7.tvFiles;
                Intrinsics.checkNotNullExpressionValue(fileCountView4, "tvFiles");
                ActivityResultBinding binding8 = resultActivity4.binding;
                if (binding8 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              ProgressBar progressBar4 = binding8.peBar;
              Intrinsics.checkNotNullExpressionValue(progressBar4, "peBar");
              // RestoreTask type 1 means the document folder and the .pdf default.
              return new RestoreTask(resultActivity4, resultActivity4, selectedItems4, fileCountView4, progressBar4, 1);
        }
    }
}
