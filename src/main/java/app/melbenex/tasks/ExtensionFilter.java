/*
 * A one-argument predicate that reports whether an extension string is in one of
 * RestoredActivity's extension sets, chosen by type: 0 documents, 1 videos, 2 images and any other
 * value audio. The answer comes back as a boxed Boolean.
 */
package app.melbenex.tasks;

import com.torvoto.melbenex.activities.RestoredActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionFilter implements Function1 {
    public final int type;
    public ExtensionFilter(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // In every branch a null argument fails the not-null check and a non-String argument fails
        // the cast.
        switch (this.type) {
            case 0:
                String documentExtension = (String) obj;
                Intrinsics.checkNotNullParameter(documentExtension, "it");
                return Boolean.valueOf(RestoredActivity.DOCUMENT_EXTENSIONS.contains(documentExtension));
            case 1:
                String videoExtension = (String) obj;
                Intrinsics.checkNotNullParameter(videoExtension, "it");
                return Boolean.valueOf(RestoredActivity.VIDEO_EXTENSIONS.contains(videoExtension));
            case 2:
                String imageExtension = (String) obj;
                Intrinsics.checkNotNullParameter(imageExtension, "it");
                return Boolean.valueOf(RestoredActivity.IMAGE_EXTENSIONS.contains(imageExtension));
            // TabSelectedListener passes 3 here for its audio tab, and any value outside 0 to 2
            // lands on this branch too.
            default:
                String audioExtension = (String) obj;
                Intrinsics.checkNotNullParameter(audioExtension, "it");
                return Boolean.valueOf(RestoredActivity.AUDIO_EXTENSIONS.contains(audioExtension));
        }
    }
}
