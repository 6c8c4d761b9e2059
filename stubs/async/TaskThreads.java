// Stand-in for Play Core's in-app update (the executor its task listeners run on): Play Core cannot be had here.
package async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum TaskThreads implements Executor {
    MAIN;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
