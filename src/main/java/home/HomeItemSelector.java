/*
 * Pairs the home screen with an int kind, both set once by the constructor and final.
 */
package home;

import com.torvoto.melbenex.activities.HomeActivity;

/**
 * Holds the home screen for the category rows' clicks.
 */
public final class HomeItemSelector {
    public final HomeActivity activity;
    public final int kind;

    public HomeItemSelector(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
