package app.melbenex.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("unchecked")
public final class RestoreFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListTask task;
    public final int index;
    public final Ref.IntRef counter;

    public RestoreFileCoroutine(FileListTask task, int index, Ref.IntRef counter, Continuation completion) {
        super(2, completion);
        this.task = task;
        this.index = index;
        this.counter = counter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestoreFileCoroutine(task,index, counter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance is built through create and run with Unit; scope is only cast.
        RestoreFileCoroutine coroutine = (RestoreFileCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Updates the progress bar and the counter after one file is handled
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FileListTask task = this.task;
        int itemCount = task.items.size();
        // The max is reset to the item count on every step, and progress is index + 1. Index 4 of
        // 10 items gives progress 5 of 10; the text is the count of files restored so far.
        task.progressBar.setMax(itemCount);
        task.progressBar.setProgress(index + 1);
        int count = counter.element + 1;
        // counter is shared with the caller and holds the last reported count.
        counter.element = count;
        task.fileCountView.setText(String.valueOf(count));
        return Unit.INSTANCE;
    }
}
