/*
 * Tests PlatformAdapter's separate services: a compress/decompress stream pair, a named daemon
 * thread pool, a parser for timing responses, a dispatcher over a Firebase container's background
 * executor, and static builders of one-field value nodes. JUnit makes a new test object for each
 * method, so each test gets its own adapter. The kind helper unwraps a built value and checks
 * which single field it holds.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric runs it, as media3's Util reads the Android build on loading.
@RunWith(RobolectricTestRunner.class)
public class PlatformAdapterTest {
    /**
     * The argument 15 is passed as it stands; no test here depends on it.
     */
    final PlatformAdapter adapter = new PlatformAdapter(15);

    @Test
    public void gzipRoundTripsAWrittenMessage() throws Exception {
        LiteMessage message = new AesCtrParamsProto();
        // A non-default iv size gives the serialized message a field, so the round trip compares
        // bytes that are not empty.
        AesCtrParamsProto.setIvSize((AesCtrParamsProto) message, 300);
        var packed = new ByteArrayOutputStream();
        // The try block closes the compressing stream before packed is read, so the compressed
        // data is complete when it is decompressed.
        try (var output = this.adapter.compress(packed)) {
            // The final assertion requires x to write exactly the message's serialized bytes, with
            // no added framing; 64 and 0 are passed as they stand.
            this.adapter.x(message, 64, output, 0);
        }
        var unpacked = this.adapter.decompress(new ByteArrayInputStream(packed.toByteArray()));
        assertArrayEquals(message.toByteString().toByteArray(), unpacked.readAllBytes());
    }

    @Test
    public void executorThreadsAreNamedDaemonsAndShutDown() throws Exception {
        var pool = (ExecutorService) this.adapter.create();
        // The first pool thread must be named with index 0 and be a daemon, so the two values
        // joined give "grpc-default-executor-0true".
        assertEquals("grpc-default-executor-0true", pool.submit(() -> Thread.currentThread().getName() + Thread.currentThread().isDaemon()).get());
        this.adapter.close(pool);
        assertTrue(pool.isShutdown());
    }

    @Test
    public void readsTheTimingResponsesFirstLineAsUtc() throws Exception {
        // Only the first line is read, and text without an offset counts as UTC: one second past
        // the epoch gives 1000 ms. The null first argument is accepted.
        assertEquals(1000L, (long) this.adapter.parse(null, new ByteArrayInputStream("1970-01-01T00:00:01\n2".getBytes())));
        // Midnight at +01:00 is 23:00 UTC the day before, so -3600000 ms.
        assertEquals(-3600000L, (long) this.adapter.parse(null, new ByteArrayInputStream("1970-01-01T00:00:00+01:00".getBytes())));
    }

    @Test
    public void adaptsTheContainersBackgroundExecutor() {
        var ran = new int[1];
        // This executor counts the tasks handed to it and never runs them, so ran shows how often
        // dispatch forwarded.
        Executor background = runnable -> ran[0]++;
        var container = ComponentRuntime.builder(Runnable::run).addComponent(Component.of(background, new Qualified<>(Background.class, Executor.class))).build();
        this.adapter.create(container).dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        assertEquals(1, ran[0]);
        // With no Background executor registered, create throws NullPointerException rather than
        // falling back to another executor.
        assertThrows(NullPointerException.class, () -> this.adapter.create(ComponentRuntime.builder(Runnable::run).build()));
    }

    // A value holds one kind, under that kind's field number.
    static Object kind(Object value, int number) {
        // An r20 is unwrapped to its ValueNode; any other input is cast straight to ValueNode.
        ValueNode data = value instanceof r20 ? ((r20) value).value : (ValueNode) value;
        // Exactly one field may be set, and it must sit under the expected number.
        assertEquals(List.of(number), List.copyOf(data.fields.keySet()));
        return data.fields.get(number);
    }

    @Test
    public void buildsValuesOfEachKind() {
        // Ints widen to long under field 2; booleans are stored as a long under field 1, so false
        // becomes 0.
        assertEquals(-5L, kind(PlatformAdapter.fromInt(-5), 2));
        assertEquals(Long.MAX_VALUE, kind(PlatformAdapter.fromLong(Long.MAX_VALUE), 2));
        assertEquals(2.5, kind(PlatformAdapter.fromDouble(2.5), 3));
        assertEquals(0L, kind(PlatformAdapter.fromBoolean(false), 1));

        // List elements are converted one by one: 1 becomes 1L, 0.5f becomes the double 0.5, true
        // becomes 1L, and an empty list stays a list under field 5.
        var items = (List<?>) kind(PlatformAdapter.fromList(List.of(1, 0.5f, true, List.of())), 5);
        assertEquals(List.of(1L, 0.5, 1L, List.of()), List.of(kind(items.get(0), 2), kind(items.get(1), 3), kind(items.get(2), 1), kind(items.get(3), 5)));

        // The Reference keeps 3 and 99 as longs, in that order.
        var reference = (Reference) kind(PlatformAdapter.buildData(3, 99), 4);
        assertEquals(List.of(3L, 99L), List.copyOf(reference.fields.values()));
        // A first argument of 0 gives back the shared p20.d instead of a new value.
        assertSame(p20.d, PlatformAdapter.buildData(0, 99));

        var editor = new ValueMapEditor(new ValueMap());
        editor.putValue(Values.ofLong(1), "a");
        editor.putValue(Values.ofLong(2), "b");
        // The string passed to putValue becomes the key, and insertion order is kept.
        assertEquals("[a, b]", ValueMap.mutableValues((ValueMap) editor.message).keySet().toString());
    }

    @Test
    public void putValueRefusesNullsAndLeavesBuiltMapsAlone() {
        var built = new ValueMap();
        var editor = new ValueMapEditor(built);
        assertThrows(NullPointerException.class, () -> editor.putValue(Values.ofLong(1), null));
        // After a refused put the editor still holds the original map.
        assertSame(built, editor.message);
        editor.putValue(Values.ofLong(1), "a");
        // A successful put leaves the built map's values empty, so the editor writes somewhere
        // other than that map.
        assertTrue(built.values.isEmpty());
    }
}
