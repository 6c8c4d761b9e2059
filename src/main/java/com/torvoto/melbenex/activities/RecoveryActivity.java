/*
 * Lists the files of one folder from ScanningActivity.folderList and lets the user tick them for
 * restoring. onCreate inflates the layout by hand, builds ActivityRecoveryBinding from the found
 * views and records the launching scan type in Configs.open. It then picks one of two
 * RecoveryAdapter setups from that type. onCreate sets only one of photoAdapter and
 * documentAdapter, and updateSelection reads whichever is non-null.
 */
package com.torvoto.melbenex.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.config.Configs;
import com.torvoto.melbenex.models.FolderModel;

import java.io.File;
import java.util.ArrayList;

import app.bindings.ActivityRecoveryBinding;
import app.bindings.LoadingBinding;
import app.melbenex.tasks.RecoveryClickListener;
import app.melbenex.tasks.ToolbarActivity;
import app.recovery.adapters.RecoveryAdapter;

/**
 * The files of one found folder ("value" indexes ScanningActivity.folderList): photos as a grid of tiles, the other
 * types as rows, each with a check box. The restore button hands the selection on through selectedItems.
 */
public final class RecoveryActivity extends ToolbarActivity {
    public static ArrayList selectedItems = new ArrayList();
    public ActivityRecoveryBinding binding;
    public RecoveryAdapter photoAdapter;
    public RecoveryAdapter documentAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_recovery, null, false);
        RecyclerView rvFiles = root.findViewById(R.id.rvFiles);
        binding = new ActivityRecoveryBinding(root, rvFiles, LoadingBinding.bind(root.findViewById(R.id.lottie)),
                root.findViewById(R.id.btnRestore), root.findViewById(R.id.tvSelected));
        setContentView(root);
        // Configs.open must be set before the branch below, which reads it back. An intent without
        // openFrom stores null, and null takes the row layout.
        Configs.INSTANCE.setOpen(getIntent().getStringExtra("openFrom"));
        // A missing value extra defaults to 0, the first folder in the list.
        FolderModel folder = ScanningActivity.folderList.get(getIntent().getIntExtra("value", 0));
        setupToolbar(new File(folder.getFolder()).getName());
        // A folder with null details gets an empty list, so the adapter and the count work with
        // zero rows.
        ArrayList items = folder.getDetails() != null ? folder.getDetails() : new ArrayList();
        if ("openPhoto".equals(Configs.INSTANCE.getOpen())) {
            // Photos use RecoveryAdapter mode 2 in a three-column grid, and the restore listener
            // gets code 0. Every other type gets mode 1, a vertical list and code 1.
            photoAdapter = new RecoveryAdapter(this, items, 2);
            rvFiles.setLayoutManager(new GridLayoutManager(this, 3));
            rvFiles.setAdapter(photoAdapter);
            binding.btnRestore.setOnClickListener(new RecoveryClickListener(this, 0));
        } else {
            documentAdapter = new RecoveryAdapter(this, items, 1);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            rvFiles.setAdapter(documentAdapter);
            binding.btnRestore.setOnClickListener(new RecoveryClickListener(this, 1));
        }
        // Fills the count label at start-up rather than leaving the layout's own text in place.
        updateSelection();
    }

    /**
     * Shows how many files are checked.
     */
    public final void updateSelection() {
        // This works in both modes because onCreate sets exactly one adapter. R.string.selected is
        // formatted with the count, so three checked files put 3 into it.
        RecoveryAdapter adapter = photoAdapter != null ? photoAdapter : documentAdapter;
        binding.tvSelected.setText(getString(R.string.selected, adapter.getSelectedItems().size()));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
