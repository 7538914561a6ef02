package app.crypto.model;

import okio.AsyncTimeout;
import okio.Okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Timeout tied to one socket. Failures while closing it are logged, not thrown, except assertion
 * errors that Okio does not mark as Android getsockname errors.
 */
public final class SocketCloseTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketCloseTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        // The cause is attached only when present, so a null cause leaves the exception with no
        // cause set.
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    @Override
    public final void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            Streams.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Only assertion errors known to come from closing the socket are logged; others propagate.
            if (!Okio.isAndroidGetsocknameError(e)) throw e;
            Streams.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
