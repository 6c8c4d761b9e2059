package app.melbenex.tasks;

import com.torvoto.melbenex.activities.RestoredActivity;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate on an extension string that returns a Boolean. Type 0 checks documents, 1 video and 2
 * images; any other type checks audio.
 */
public final class ExtensionFilter implements Function1 {
    public final int type;
    public ExtensionFilter(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                Set set = RestoredActivity.IMAGE_EXTENSIONS;
                // A null input throws here before any set is consulted.
                Intrinsics.checkNotNullParameter(str, "it");
                // TabSelectedListener passes 2, 1, 3 and 0 for its photo, video, audio and
                // document tabs, so these numbers do not follow tab order.
                return Boolean.valueOf(RestoredActivity.DOCUMENT_EXTENSIONS.contains(str));
            case 1:
                String str2 = (String) obj;
                Set set2 = RestoredActivity.IMAGE_EXTENSIONS;
                Intrinsics.checkNotNullParameter(str2, "it");
                return Boolean.valueOf(RestoredActivity.VIDEO_EXTENSIONS.contains(str2));
            case 2:
                String str3 = (String) obj;
                Set set3 = RestoredActivity.IMAGE_EXTENSIONS;
                Intrinsics.checkNotNullParameter(str3, "it");
                return Boolean.valueOf(RestoredActivity.IMAGE_EXTENSIONS.contains(str3));
            default:
                String str4 = (String) obj;
                Set set4 = RestoredActivity.IMAGE_EXTENSIONS;
                Intrinsics.checkNotNullParameter(str4, "it");
                return Boolean.valueOf(RestoredActivity.AUDIO_EXTENSIONS.contains(str4));
        }
    }
}
