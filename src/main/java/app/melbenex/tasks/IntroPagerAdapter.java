package app.melbenex.tasks;

import com.torvoto.melbenex.activities.IntroActivity;

/**
 * Pager adapter whose page count follows the activity's pages list.
 */
public final class IntroPagerAdapter extends u1.a_2 {
    public final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int a() {
        String[] permissions = IntroActivity.PERMISSIONS;
        // The count is read from activity.pages on every call, so no separate copy can fall out of
        // step.
        return activity.pages.size();
    }
}
