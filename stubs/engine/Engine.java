package engine;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for an unidentified library type that storage.ConverterKind's case 11 names; no job reaches it.
 */
public final class Engine {
    public final Part reader;
    public final Part writer;
    public final AtomicReference state = new AtomicReference();

    public Engine(Part reader, Part writer) {
        this.reader = reader;
        this.writer = writer;
    }

    public interface Part {
        void cancel();
    }
}
