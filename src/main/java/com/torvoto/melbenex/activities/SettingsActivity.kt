/*
 * Settings screen whose five rows each get a SettingsClickListener built from this activity and a
 * distinct index from 0 to 4. It also registers a BackPressCallback with the back dispatcher, and
 * the toolbar's up arrow finishes the screen.
 */
package com.torvoto.melbenex.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.torvoto.melbenex.R

import app.melbenex.tasks.BackPressCallback
import app.melbenex.tasks.SettingsClickListener
import app.melbenex.tasks.ToolbarActivity

class SettingsActivity : ToolbarActivity() {

    lateinit var backCallback: BackPressCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setupToolbar("")
        findViewById<View>(R.id.iShare).setOnClickListener(SettingsClickListener(this, 0))
        findViewById<View>(R.id.iRate).setOnClickListener(SettingsClickListener(this, 1))
        findViewById<View>(R.id.iPrivacy).setOnClickListener(SettingsClickListener(this, 2))
        findViewById<View>(R.id.iFeedback).setOnClickListener(SettingsClickListener(this, 3))
        findViewById<View>(R.id.iMore).setOnClickListener(SettingsClickListener(this, 4))
        backCallback = BackPressCallback(this, 7)
        // Passing this as the lifecycle owner keeps the callback active only while the activity is
        // started and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
