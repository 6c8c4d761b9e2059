package app.melbenex.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.torvoto.melbenex.R;

import utils.LocaleHelper;

public abstract class ToolbarActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The superclass receives the context returned by LocaleHelper.wrapContext, not the original base.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    public final void setupToolbar(String title) {
        LocaleHelper.wrapContext(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle(title);
        }
        // These two calls run whether or not the title branch above was taken.
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar3);
        actionBar3.setHomeButtonEnabled(true);
    }
}
