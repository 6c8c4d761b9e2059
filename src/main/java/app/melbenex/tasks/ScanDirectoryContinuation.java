/*
 * Holds the suspended state of ScanningActivity.scanDirectory in public fields and resumes it.
 * invokeSuspend saves the value it is resumed with, sets the top bit of labelBits and calls
 * scanDirectory again with null arguments and this object as the continuation.
 */
package app.melbenex.tasks;

import com.torvoto.melbenex.activities.ScanningActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ScanDirectoryContinuation extends ContinuationImpl {

    public String path;
    public String rootPath;
    public ArrayList found;
    public int labelBits;
    public Object result;
    public Ref.IntRef counter;
    public ScanningActivity scanner;
    public int index;
    public File[] files;
    public int count;
    public final ScanningActivity activity;

    public ScanDirectoryContinuation(ScanningActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes; the lower bits of labelBits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.activity.scanDirectory(null, null, null, null, this);
    }
}
