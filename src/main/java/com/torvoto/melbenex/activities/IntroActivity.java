/*
 * Shows the first-run pages in a ViewPager and, when the user is done, routes to the home screen
 * or the permission screen. onCreate builds the binding by hand and attaches the pager adapter, a
 * page-change listener, and click listeners of kinds 0 and 1. The dot row is rebuilt from pages on
 * each updateIndicator call, so its length always follows the pages list.
 */
package com.torvoto.melbenex.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvoto.melbenex.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.bindings.IntroBinding;
import app.melbenex.tasks.IntroClickListener;
import app.melbenex.tasks.IntroPageChangeListener;
import app.melbenex.tasks.IntroPagerAdapter;
import app.melbenex.tasks.ToolbarActivity;

/**
 * First-run pages: title, text and picture of each page, a dot indicator, next/done and skip.
 */
public final class IntroActivity extends ToolbarActivity {
    /**
     * On releases before R, finishIntro checks only the first entry, the read permission; the
     * write entry is not checked there.
     */
    public static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Each page is {title, text, picture} resource ids.
     */
    public final ArrayList<int[]> pages = new ArrayList<>(Arrays.asList(
            new int[]{R.string.intro_title_1, R.string.intro_desc_1, R.drawable.ic_scan_deep_image},
            new int[]{R.string.intro_title_2, R.string.intro_desc_2, R.drawable.ic_scan_deep_video},
            new int[]{R.string.intro_title_3, R.string.intro_desc_3, R.drawable.ic_folders}));
    public IntroBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which setContentView then attaches.
        View root = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        binding = new IntroBinding(root, (ViewPager) root.findViewById(R.id.viewPager),
                (LinearLayout) root.findViewById(R.id.llIndicator), (TextView) root.findViewById(R.id.btnNext),
                (TextView) root.findViewById(R.id.tvSkip));
        setContentView(root);
        binding.viewPager.setAdapter(new IntroPagerAdapter(this));
        binding.viewPager.addOnPageChangeListener(new IntroPageChangeListener(this));
        binding.btnNext.setOnClickListener(new IntroClickListener(this, 0));
        binding.tvSkip.setOnClickListener(new IntroClickListener(this, 1));
        // Drawing page 0 here makes the dots visible before any page change arrives.
        updateIndicator(0);
    }

    public final void updateIndicator(int position) {
        // Clearing the row first keeps one dot per page; without it, each call would append
        // another full set.
        binding.llIndicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(i == position ? R.drawable.dot_active : R.drawable.dot_inactive);
            dot.setPadding(8, 0, 8, 0);
            binding.llIndicator.addView(dot);
        }
    }

    /**
     * Goes on to the permission screen while storage access is missing, else home.
     */
    public final void finishIntro() {
        boolean granted;
        // From API level R, all-files access via isExternalStorageManager decides; on earlier
        // levels, the runtime read permission decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            granted = Environment.isExternalStorageManager();
        } else {
            granted = checkSelfPermission(PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
        }
        startActivity(new Intent(this, granted ? HomeActivity.class : PermissionActivity.class));
        // finish removes the intro from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }
}
