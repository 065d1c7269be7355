/* Stand-in (stubs/) for a Play services task: a result that arrives later. */
package n5;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class i_2<T> {

    public abstract i_2<T> f(f_2 success);

    public abstract i_2<T> e(Executor executor, f_2 success);

    public abstract i_2<T> r(e_2 failure);

    // Called once the task finishes, with its result (null if it failed).
    public abstract i_2<T> b(Activity activity, f_2 listener);
}
