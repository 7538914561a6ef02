// Stands for OkHttp's okhttp3.internal.http2.Http2Stream as app/http2/FramingSink writes to it: there these members are internal and throw IOException unchecked, which Java code cannot call.
package app.http2;

import okhttp3.internal.http2.ErrorCode;
import okio.AsyncTimeout;
import okio.Buffer;

public abstract class Http2Stream {
    public int id;
    public Connection connection;
    /** Bytes sent on the stream, and the most the peer's flow-control window allows. */
    public long writeBytesTotal;
    public long writeBytesMaximum;
    public FramingSink sink;
    public StreamTimeout writeTimeout;
    /** Why the stream was reset, or null. */
    public ErrorCode errorCode;

    /** Resets the stream when both of its sides are closed before finishing. */
    public abstract void cancelStreamIfNecessary();

    /** Fails when the outgoing side is closed, finished or reset. */
    public abstract void checkOutNotClosed();

    /** Waits on the stream's monitor for a change of window or state. */
    public abstract void waitForIo();

    /** The connection that carries the stream's frames. */
    public interface Connection {
        void writeData(int streamId, boolean outFinished, Buffer buffer, long byteCount);

        void flush();
    }

    /** The stream's write timeout. */
    public abstract static class StreamTimeout extends AsyncTimeout {
        public abstract void exitAndThrowIfTimedOut();
    }
}
