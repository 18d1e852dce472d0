/* Stand-in: the Personaly SDK's background executor. */
package s.a.a.w;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
