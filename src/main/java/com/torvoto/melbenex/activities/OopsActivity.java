/*
 * Inflates activity_oops under a toolbar with an empty title. Both the button and the home arrow
 * call finish, so no result is sent to the caller.
 */
package com.torvoto.melbenex.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.torvoto.melbenex.R;

import app.melbenex.tasks.ToolbarActivity;

/**
 * Shown when a scan found nothing; back, up or the button return to the previous screen.
 */
public final class OopsActivity extends ToolbarActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oops);
        setupToolbar("");
        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item falls through to the superclass handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
