/*
 * Saves the state of a suspended ScanningActivity.collectFile call and resumes it. invokeSuspend
 * stores the value it is resumed with, marks labelBits and calls collectFile again with
 * placeholder arguments and this object as the continuation.
 */
package app.melbenex.tasks;

import com.torvoto.melbenex.activities.ScanningActivity;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectFileContinuation extends ContinuationImpl {

    public ScanningActivity scanner;
    public File dir;
    public Object result;
    public int labelBits;
    public final ScanningActivity activity;

    public CollectFileContinuation(ScanningActivity activity,Continuation completion) {
        super( completion );
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit; the lower bits of labelBits stay as
        // they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.activity.collectFile(null, 0, 0, null, null, this);
    }
}
