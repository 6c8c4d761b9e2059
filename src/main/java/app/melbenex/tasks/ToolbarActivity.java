/*
 * Base activity that applies LocaleHelper's context wrapping when it attaches, and offers a helper
 * that installs the layout's toolbar as the action bar with a title and an up button.
 */
package app.melbenex.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torvoto.melbenex.R;

import utils.LocaleHelper;

public abstract class ToolbarActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The superclass receives the context returned by LocaleHelper.wrapContext, not the original base.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    /**
     * Needs a Toolbar with id toolbar in the current layout, so it must be called after
     * setContentView; if no action bar results, the title step is skipped but the checkNotNull
     * below throws NullPointerException.
     */
    public final void setupToolbar(String title) {
        LocaleHelper.wrapContext(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle(title);
        }
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar3);
        actionBar3.setHomeButtonEnabled(true);
    }
}
