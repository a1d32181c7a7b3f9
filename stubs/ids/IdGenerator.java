// Stand-in for camera-pipe's atomic id counter (counter updates value).
package ids;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public class IdGenerator {
    public static final AtomicLongFieldUpdater<IdGenerator> counter = AtomicLongFieldUpdater.newUpdater(IdGenerator.class, "value");
    public volatile long value;
}
