package app.melbenex.tasks;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.torvoto.melbenex.R;

public abstract class ToolbarActivity extends androidx.appcompat.app.j_2 {

    @Override
    public void attachBaseContext(Context base) {
        b7.h.e(base, "base");
        // The superclass receives the context returned by p7.b_2.r, not the original base.
        super.attachBaseContext(p7.b_2.r(base));
    }

    public final void setupToolbar(String title) {
        p7.b_2.r(this);
        u((Toolbar) findViewById(R.id.toolbar));
        if (s() != null) {
            k3.a_2 actionBar = s();
            b7.h.b(actionBar);
            actionBar.K(title);
        }
        // These two calls run whether or not the title branch above was taken.
        k3.a_2 actionBar2 = s();
        b7.h.b(actionBar2);
        actionBar2.E(true);
        k3.a_2 actionBar3 = s();
        b7.h.b(actionBar3);
        actionBar3.G();
    }
}
