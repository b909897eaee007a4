package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

/** Backs random numbers with the current thread's [ThreadLocalRandom]. */
public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        // Fetched on every call rather than cached, so each calling thread uses its own generator.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
