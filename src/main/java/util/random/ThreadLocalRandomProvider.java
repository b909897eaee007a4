package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randombase.RandomWrapper;

/** Backs random numbers with the current thread's [ThreadLocalRandom]. */
public final class ThreadLocalRandomProvider extends RandomWrapper {
    @Override
    public final Random getRandom() {
        // Fetched on every call rather than cached, so each calling thread uses its own generator.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
