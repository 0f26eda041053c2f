/*
 * Callable that, when call runs, loads the given byte-array stream through StreamUtils.load with a
 * null encoding, returning its result and letting its exceptions pass through.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamLoadCallable implements Callable {
    public final InputStream stream;
    public final String encoding;

    public StreamLoadCallable(ByteArrayInputStream stream) {
        this.stream = stream;
        this.encoding = null;
    }

    @Override
    public final Object call() throws Exception {
        return StreamUtils.load(stream, encoding);
    }
}
