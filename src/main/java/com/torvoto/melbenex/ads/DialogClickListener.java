/*
 * Forwards a click on one of ProDialog's buttons to the matching static handler, chosen by a code
 * that is fixed when the listener is built.
 */
package com.torvoto.melbenex.ads;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int code;
    public final ProDialog dialog;

    public DialogClickListener(ProDialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 only dismisses and code 1 starts the rewarded-ad flow. Every other code runs
        // onCloseClick, which calls the close listener before it dismisses.
        switch (code) {
            case 0:
                ProDialog.onDismissClick(dialog, v);
                break;
            case 1:
                ProDialog.onWatchClick(dialog, v);
                break;
            default:
                ProDialog.onCloseClick(dialog, v);
                break;
        }
    }
}
