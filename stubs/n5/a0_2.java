/* Stand-in (stubs/) for the Play services task: completed by setResult/setException; listeners,
   added before or after that, run later on their executor (the main looper by default). */
package n5;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class a0_2<T> extends i_2<T> {

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /**
     * Completing twice is accepted; Play services throws if the task is already complete.
     */
    public void setResult(T value) {
        result = value;
        finish();
    }

    public void setException(Exception e) {
        exception = e;
        finish();
    }

    private void finish() {
        complete = true;
        waiting.forEach(Runnable::run);
        waiting.clear();
    }

    private i_2<T> then(Executor executor, Runnable listener) {
        if (complete) {
            executor.execute(listener);
        } else {
            waiting.add(() -> executor.execute(listener));
        }
        return this;
    }

    @Override
    public i_2<T> f(f_2 success) {
        return e(k_2.a, success);
    }

    @Override
    public i_2<T> e(Executor executor, f_2 success) {
        return then(executor, () -> {
            if (exception == null) {
                success.f(result);
            }
        });
    }

    @Override
    public i_2<T> r(e_2 failure) {
        return then(k_2.a, () -> {
            if (exception != null) {
                failure.g(exception);
            }
        });
    }

    @Override
    public i_2<T> b(Activity activity, f_2 listener) {
        // Ignores the activity; Play services removes such listeners when the activity stops.
        return then(k_2.a, () -> listener.f(result));
    }
}
