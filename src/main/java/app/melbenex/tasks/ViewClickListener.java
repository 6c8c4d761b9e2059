/*
 * One OnClickListener class serves several views and acts on owner according to the kind fixed at
 * construction. Kind 4 runs a RecoveryAction of kind 2 for the display screen. Kind 7 updates a
 * language row selection. Kind 8 dismisses the rate dialog. Any other kind treats owner as a
 * RestoreDialog.
 */
package app.melbenex.tasks;

import android.view.View;

import com.torvoto.melbenex.activities.DisplayActivity;

import app.dialogs.RateDialog;
import app.dialogs.RestoreDialog;
import app.recovery.adapters.FlagViewHolder;
import listeners.LanguageSelectListener;

/**
 * Click listeners told apart by kind: Display restore 4, flag row 7, rate cancel 8, restore dialog 9.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ViewClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                new RecoveryAction((DisplayActivity) owner, 2).invoke();
                return;
            case 7:
                // The tapped row becomes the highlighted one and is reported to the dialog.
                FlagViewHolder holder = (FlagViewHolder) owner;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter is
                // mid-update. Whatever value it returns is stored and reported as it is.
                int position = holder.getAdapterPosition();
                holder.adapter.selected = position;
                ((LanguageSelectListener) holder.adapter.listener).onLanguageSelected(position);
                // Rebinding every row lets all rows redraw against the new selected value, not
                // only the tapped one.
                holder.adapter.notifyDataSetChanged();
                return;
            case 8:
                ((RateDialog) owner).dismiss();
                return;
            default:
                // The restore dialog closes by its counter once the file is restored.
                RestoreDialog dialog = (RestoreDialog) owner;
                if (dialog.done) {
                    dialog.dismiss();
                }
        }
    }
}
