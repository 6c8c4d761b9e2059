/*
 * Shows the scanned folders for one recovery kind as a three-column grid and opens
 * RecoveryActivity for a tapped folder. onCreate binds the views, stores the "openFrom" extra in
 * Configs to pick the toolbar title, initializes Mobile Ads with a BannerInitListener, and feeds
 * ScanningActivity.folderList to FoldersAdapter with this activity as the click listener. Each tap
 * reads the Cached ad flag. When the flag is set, the tap clears it, shows the loading overlay and
 * shows an interstitial through an AdActionCallback built around a FoldersRetryAction. Otherwise
 * the tap sets the flag and calls openRecovery directly.
 */
package com.torvoto.melbenex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.MobileAds;
import com.torvoto.melbenex.R;
import com.torvoto.melbenex.ads.AdsController;
import com.torvoto.melbenex.config.Cached;
import com.torvoto.melbenex.config.Configs;
import com.torvoto.melbenex.models.ResultModel;

import app.melbenex.tasks.BannerInitListener;
import app.melbenex.tasks.FoldersRetryAction;
import app.melbenex.tasks.AdActionCallback;
import app.melbenex.tasks.BackPressCallback;
import app.melbenex.tasks.ToolbarActivity;

import app.recovery.adapters.FoldersAdapter;

import listeners.FolderClickListener;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.bindings.ActivityFoldersBinding;
import app.bindings.LoadingBinding;

public final class FoldersActivity extends ToolbarActivity implements FolderClickListener {
    /**
     * Assigned only in onCreate, and onFolderClicked and openRecovery dereference it, so those
     * methods need onCreate to have finished.
     */
    public ActivityFoldersBinding binding;

    @Override
    public final void onFolderClicked(int position) {
        Cached cached = Cached.INSTANCE;
        // The flag makes taps alternate. If it starts true, the first tap shows an ad and clears
        // the flag, the second tap opens the folder directly and sets the flag again, and so on.
        if (cached.isAD(this)) {
            cached.setAD(this, false);
            binding.lottie.root.setVisibility(View.VISIBLE);
            FoldersRetryAction retryAction = new FoldersRetryAction(this, position);
            AdsController.showInterAd(this, new AdActionCallback(retryAction, 1));
        } else {
            cached.setAD(this, true);
            openRecovery(position);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_folders, null, false);
        // Holds the ID of the lookup in progress and is updated before each lookup, so the
        // exception at the end names the first view that was missing.
        int missingId = R.id.iBanner;
        FrameLayout iBanner = (FrameLayout) ViewBindings.findChildViewById(view, R.id.iBanner);
        if (iBanner != null) {
            missingId = R.id.lottie;
            View lottieView = ViewBindings.findChildViewById(view, R.id.lottie);
            if (lottieView != null) {
                LoadingBinding lottie = LoadingBinding.bind(lottieView);
                missingId = R.id.rvAlbums;
                RecyclerView rvAlbums = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAlbums);
                if (rvAlbums != null) {
                    missingId = R.id.toolbar;
                    // The toolbar is only checked for presence; it is not stored in the binding.
                    if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ActivityFoldersBinding(root, iBanner, lottie, rvAlbums);
                        setContentView(root);
                        // Stored in the Configs singleton so that openRecovery can forward the
                        // same mode later. If the extra is absent, the value is null and no title
                        // is set.
                        Configs.INSTANCE.setOpen(getIntent().getStringExtra("openFrom"));
                        String open = Configs.INSTANCE.getOpen();
                        if (open != null) {
                            // An unrecognised mode leaves setupToolbar uncalled.
                            switch (open) {
                                case "openDocument":
                                    setupToolbar(getString(R.string.document_recovery));
                                    break;
                                case "openAudio":
                                    setupToolbar(getString(R.string.audio_recovery));
                                    break;
                                case "openPhoto":
                                    setupToolbar(getString(R.string.photo_recovery));
                                    break;
                                case "openVideo":
                                    setupToolbar(getString(R.string.video_recovery));
                                    break;
                                default:
                                    break;
                            }
                        }
                        MobileAds.initialize(this, new BannerInitListener(this, 0));
                        binding.rvAlbums.setLayoutManager(new GridLayoutManager(this, 3));
                        // The adapter and openRecovery both read the static
                        // ScanningActivity.folderList, so a clicked position indexes the same list
                        // in both places.
                        binding.rvAlbums.setAdapter(new FoldersAdapter(this, ScanningActivity.folderList, this));

                        // Back press handling
                        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar home/up button closes the activity.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void openRecovery(int position) {
        // Hides the overlay that the ad branch of onFolderClicked showed; in the direct branch it
        // is already hidden.
        binding.lottie.root.setVisibility(View.GONE);
        Intent intent = new Intent(getApplicationContext(), RecoveryActivity.class);
        intent.putExtra("openFrom", Configs.INSTANCE.getOpen());
        intent.putExtra("value", position);
        ArrayList<ResultModel> details = ScanningActivity.folderList.get(position).getDetails();
        // A folder with null details is sent as size 0; a folder whose details hold 12 entries is
        // sent as 12.
        int folderSize = details != null ? details.size() : 0;
        intent.putExtra("folderSize", folderSize);
        startActivity(intent);
    }
}
