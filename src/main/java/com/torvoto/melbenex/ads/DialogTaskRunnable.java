/*
 * Runs one of three dialog follow-ups, picked by a code fixed at construction, on the thread that
 * executes it. ProDialog posts code 0 to its main-looper Handler.
 */
package com.torvoto.melbenex.ads;

public final class DialogTaskRunnable implements Runnable {
    public final int code;
    public final ProDialog dialog;

    public DialogTaskRunnable(ProDialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Any code other than 0 or 1 falls through to the content callback's toast.
        switch (code) {
            case 0:
                ProDialog.showAdUnavailableToast(dialog);
                break;
            case 1:
                RewardedLoadCallback.dismissOnLoadFailure(dialog);
                break;
            default:
                RewardedContentCallback.toastAdUnavailable(dialog);
                break;
        }
    }
}
