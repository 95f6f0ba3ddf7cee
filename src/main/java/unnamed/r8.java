package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class r8 {
    public static CoroutineDispatcher n(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
