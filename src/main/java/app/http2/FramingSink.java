package app.http2;

import okhttp3.internal.http2.ErrorCode;

/**
 * A sink for HTTP/2 frame transmission.
 *
 * This sink handles writing data frames to the HTTP/2 stream, managing flow control,
 * frame sizing, and synchronization.
 */
public final class FramingSink implements okio.Sink {
	/**
	 * Indicates whether this sink has been closed.
	 */
	public boolean closed = false;

	/**
	 * Indicates whether the outbound side of the stream is already finished.
	 * When set, closing this sink emits no further frames.
	 */
	public final boolean outFinished;

	/**
	 * Buffer to hold outbound data until it can be framed and sent.
	 */
	public final okio.Buffer buffer = new okio.Buffer();

	/**
	 * Reference to the HTTP/2 stream this sink is writing to.
	 */
	public final Http2Stream stream;

	/**
	 * Constructs a new {@code FramingSink} for the given HTTP/2 stream.
	 *
	 * @param stream the HTTP/2 stream associated with this sink
	 * @param outFinished whether the outbound side of the stream is already finished
	 */
	public FramingSink(Http2Stream stream, boolean outFinished) {
		super();
		this.stream = stream;
		this.outFinished = outFinished;
	}

	/**
	 * Writes data to the buffer, which will form DATA frames.
	 *
	 * @param source the buffer containing the data to send
	 * @param byteCount the number of bytes to send from source in order
	 */
	@Override
	public final void write(okio.Buffer source, long byteCount) {
		// Every add flushes whole 16384-byte frames (the HTTP/2 default maximum frame size) at
		// once; a remainder below that stays buffered until flush() or close().
		buffer.write(source, byteCount);

		// Emit frames while buffer size is greater than or equal to the maximum frame size
		while (buffer.size() >= okhttp3.internal.http2.Http2Stream.EMIT_BUFFER_SIZE) {
			emitFrame(false);
		}
	}

	/**
	 * Emits a data frame composed of the buffered data.
	 * If {@code outFinishedOnLastFrame} is set and all buffered data fits into this frame,
	 * the frame ends the stream.
	 *
	 * @param outFinishedOnLastFrame whether this is the last frame of the stream
	 */
	public final void emitFrame(boolean outFinishedOnLastFrame) {
		long bytesToWrite;
		synchronized (stream) {
			// Wait until flow control window is available or resource is closed
			stream.writeTimeout.enter();
			try {
				// Blocks in waitForIo() while writeBytesTotal has reached writeBytesMaximum; the wait also ends on outFinished, closed,
				// or an error code being set.
				while (stream.writeBytesTotal >= stream.writeBytesMaximum && !outFinished && !closed) {
					// Stop waiting once the stream has an error
					ErrorCode errorCode;
					synchronized (stream) {
						errorCode = stream.errorCode;
					}
					if (errorCode != null) {
						break;
					}
					stream.waitForIo();
				}
			} finally {
				stream.writeTimeout.exitAndThrowIfTimedOut();
			}
			// If stream is closed, throw exception
			stream.checkOutNotClosed();

			// Determine how many bytes can be written in this frame
			bytesToWrite = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, buffer.size());
			// Capped by both writeBytesMaximum - writeBytesTotal and the buffer: with a difference of 10000 and 16384 bytes buffered,
			// 10000 are sent and 6384 stay for the next frame.
			stream.writeBytesTotal += bytesToWrite;
			// End of stream is flagged only on the frame that drains the buffer, so no DATA frame
			// can follow it.
			outFinishedOnLastFrame = outFinishedOnLastFrame && bytesToWrite == buffer.size();
		}

		// Actually write the data frame over the connection
		this.stream.writeTimeout.enter();
		try {
			stream.connection.writeData(stream.id, outFinishedOnLastFrame, buffer, bytesToWrite);
		} finally {
			this.stream.writeTimeout.exitAndThrowIfTimedOut();
		}
	}

	/**
	 * Returns the timeout for this sink.
	 * We delegate to the stream's timeout.
	 */
	@Override
	public final okio.Timeout timeout() {
		return stream.writeTimeout;
	}

	/**
	 * Closes this sink and cleans up resources.
	 * Ensures any outstanding data is sent and that the stream is properly finalized.
	 */
	@Override
	public final void close() {
		boolean emitEmptyDataFrame;

		synchronized (stream) {
			// Repeated close() calls return here and send nothing more.
			if (closed) {
				return;
			}
			synchronized (stream) {
				// An empty final frame is only sent while the stream has no error
				emitEmptyDataFrame = stream.errorCode == null;
			}
		}
		if (!stream.sink.outFinished) {
			// Emit any remaining buffered data
			if (buffer.size() > 0) {
				// Each emitFrame(true) call may send only part of the buffer; only the call that
				// empties it ends the stream.
				while (buffer.size() > 0) {
					emitFrame(true);
				}
			} else if (emitEmptyDataFrame) {
				// No data left: end the stream with an empty DATA frame
				stream.connection.writeData(stream.id, true, null, 0L);
			}
		}
		// Set only after the remaining frames are written, so emitFrame's wait loop still applies
		// to them.
		synchronized (stream) {
			closed = true;
		}
		// Flush the connection to ensure all data is sent
		stream.connection.flush();
		// Let the stream react to this sink being closed
		stream.cancelStreamIfNecessary();
	}

	/**
	 * Flushes any outstanding data in the buffer as DATA frames.
	 * Ensures all buffered data is sent before continuing.
	 */
	@Override
	public final void flush() {
		synchronized (stream) {
			stream.checkOutNotClosed();
		}
		// Emit frames until the buffer is empty
		while (buffer.size() > 0) {
			emitFrame(false);
			// Flush the connection after each frame
			stream.connection.flush();
		}
	}
}
