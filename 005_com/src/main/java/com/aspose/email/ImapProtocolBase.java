/*
 * Base for a protocol connection that serializes access to a ConnectionStream. Reads,
 * buffered-data checks and pushes of received data share readLock, while writes and flush share
 * writeLock, and the closed flag has its own stateLock. Jobs are routed by runtime type:
 * SmtpCommand objects go to the CommandQueue, and ImapAsyncOperation objects go to the
 * RequestScheduler created in the constructor. Bytes read from the wire or written to it go to an
 * optional logger with id, label, direction and time fields. The protected buffer and cacheHandler
 * fields are not assigned here except that dispose clears buffer, and the methods that use them
 * expect them to be set.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.net.ConnectionStream;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.Stream;

abstract class ImapProtocolBase implements IDisposable {

	/**
	 * Scheduler for ImapAsyncOperation jobs, created with this instance and disposed in dispose.
	 */
	private final RequestScheduler disposer;
	protected final Object readLock = new Object();
	protected final Object writeLock = new Object();
	private final Object stateLock = new Object();

	private final SessionOwner parent;

	protected volatile ConnectionStream buffer;

	private volatile boolean closed;

	private final int kind;

	/**
	 * Replaced as a whole by setNames; volatile so readers see the latest array.
	 */
	private volatile String[] names = new String[0];
	private final Dictionary<String, ImapAuthMechanism> handlers = new Dictionary<String, ImapAuthMechanism>();

	protected volatile CommandQueue cacheHandler;

	private final Logger_2 logger;

	/**
	 * Taken from parent.nextSequence at construction and written as the ID field of every log
	 * entry.
	 */
	private final int blockSize;

	protected ImapProtocolBase(SessionOwner parent, ImapAuthMechanism[] mechanisms, Logger_2 logger, int kind) {
		disposer = new RequestScheduler(this);
		this.parent = parent;
		this.blockSize = parent.nextSequence();

		// A null mechanisms array leaves handlers empty.
		if (mechanisms != null) {
			for (ImapAuthMechanism mechanism : mechanisms) {
				handlers.addItem(mechanism.getName(), mechanism);
			}
		}

		this.logger = logger;
		this.kind = kind;
	}

	public int getKind() {
		return this.kind;
	}

	public SessionOwner getParent() {
		return parent;
	}

	public RequestScheduler getDisposer() {
		return disposer;
	}

	public CommandQueue getCacheHandler() {
		return cacheHandler;
	}

	public String[] getNames() {
		return names;
	}

	public void setNames(String[] value) {
		this.names = value;
	}

	public Dictionary<String, ImapAuthMechanism> getHandlers() {
		return handlers;
	}

	public int getBlockSize() {
		return blockSize;
	}

	public boolean isClosed() {
			synchronized (stateLock) {
				return this.closed;
			}
	}

	public void setClosed(boolean value) {
			synchronized (stateLock) {
				this.closed = value;
			}
	}

	// Routes the job to the command queue or the scheduler by its type.
	public void addHandler(ProtocolJob job) {
		if (job == null) {
			throw new AsposeException(ComparisonMessageCatalog.decrypt(""));
		}

		if (TypeCasts.isInstance(job, SmtpCommand.class)) {
			// If cacheHandler has not been set, getCacheHandler returns null and this line throws
			// NullPointerException.
			getCacheHandler().enqueue((SmtpCommand) job);
		} else if (TypeCasts.isInstance(job, ImapAsyncOperation.class)) {
			getDisposer().enqueue((ImapAsyncOperation) job);
		} else {
			// Any job that is neither an SmtpCommand nor an ImapAsyncOperation is rejected.
			throw new AsposeException(ComparisonMessageCatalog.decrypt(""));
		}
	}

	public void removeHandler(ProtocolJob job) {
		if (job == null) {
			throw new AsposeException(ComparisonMessageCatalog.decrypt(""));
		}

		if (TypeCasts.isInstance(job, SmtpCommand.class)) {
			getCacheHandler().cancel((SmtpCommand) job);
		} else if (TypeCasts.isInstance(job, ImapAsyncOperation.class)) {
			getDisposer().removeTask((ImapAsyncOperation) job);
		} else {
			throw new AsposeException(ComparisonMessageCatalog.decrypt(""));
		}
	}

	public ConnectionStream createBuffer(HostConnector connector, int buffer) {
		// The stream gets TimeSpan.MaxValue as its timeout, is attached to this instance and
		// returned; the buffer field is left unchanged.
		ConnectionStream result = new ConnectionStream(connector, TimeSpan.MaxValue.Clone(), false);

		result.attach(this, null);

		return result;
	}

	public void writeToBuffer(final byte[] bytes, final int index, final int count) {
			// pushReceived adds data to the read side, so it takes readLock to stay ordered with
			// readInto.
			synchronized (this.readLock) {
				buffer.pushReceived(bytes, index, count);
			}
	}

	public boolean hasAvailable() {
			synchronized (this.readLock) {
				return buffer.hasBufferedData();
			}
	}

	public int read(final byte[] bytes) {
		return readInto(bytes, 0, bytes.length);
	}

	public int readInto(final byte[] bytes, final int index, final int count) {
		int result;

		synchronized (this.readLock) {
			// Logging happens only when nothing was buffered before the read; a read served from
			// data already buffered is not logged.
			boolean available = buffer.hasBufferedData();
			result = buffer.read(bytes, index, count);

			if (!available) {
				logBytes(true, bytes, index, result);
			}
		}

		return result;
	}

	public void write(final byte[] bytes, final int index, final int count) {
		synchronized (this.writeLock) {
			buffer.write(bytes, index, count);
			logBytes(false, bytes, index, count);
		}
	}

	public void write(final byte[] bytes) {
		write(bytes, 0, bytes.length);
	}

	public void copyFrom(Stream source) {
		// Copies in 32 KB chunks until read returns zero or less; the source is left open.
		byte[] buffer = new byte[1024 * 32];

		int bytesRead;

		while ((bytesRead = source.read(buffer, 0, buffer.length)) > 0) {
			write(buffer, 0, bytesRead);
		}
	}

	protected void logMessage(String message) {
		// Free text is always logged in the outgoing direction.
		final boolean in = false;
		logText(in, message);
	}

	// Logs a copy of the given range of bytes.
	protected void logBytes(boolean in, byte[] bytes, int index, int count) {
		// Without a logger, nothing is copied.
		if (this.logger == null) {
			return;
		}

		// A new array holding exactly count bytes, so the log entry does not depend on later reuse
		// of the caller's array.
		byte[] buffer = new byte[count];

		Array.copy(Array.boxing(bytes), index, Array.boxing(buffer), 0, count);

		logData(in, buffer);
	}

	protected void logData(boolean in, byte[] bytes) {
		if (this.logger == null) {
			return;
		}

		Dictionary<String, String> meta = new Dictionary<String, String>();
		meta.addItem(LogFieldNames.ID, Int32Parser.toText(getBlockSize()));
		meta.addItem(LogFieldNames.LABEL, getLabel());
		meta.addItem(LogFieldNames.DIRECTION, in
				? ByteArrayStrings.decodeString(new byte[] {})
				: ByteArrayStrings.decodeString(new byte[] {}));
		meta.addItem(LogFieldNames.TIME, DateTime.getNow().toString());

		LogEntry entry = new LogEntry(bytes, meta);

		logger.writeLine(entry);
	}

	protected void logText(boolean in, String value) {
		if (this.logger == null) {
			return;
		}

		Dictionary<String, String> meta = new Dictionary<String, String>();
		meta.addItem(LogFieldNames.ID, Int32Parser.toText(getBlockSize()));
		meta.addItem(LogFieldNames.LABEL, getLabel());
		meta.addItem(LogFieldNames.DIRECTION, in
				? ByteArrayStrings.decodeString(new byte[] {})
				: ByteArrayStrings.decodeString(new byte[] {}));
		meta.addItem(LogFieldNames.TIME, DateTime.getNow().toString());

		LogEntry entry = new LogEntry(value, meta);

		logger.writeLine(entry);
	}

	protected abstract String getLabel();

	public void flush() {
		synchronized (this.writeLock) {
			// Holding writeLock keeps a flush from interleaving with a write.
			buffer.flush();
		}
	}

	protected abstract void applyNames(String[] names);

	public abstract void setOption(String option, int value);

	@Override
	public void dispose() {
		try {
			// Teardown runs only while the connection is not yet closed; each part swallows its
			// own failure so that the remaining parts still run.
			if (!isClosed()) {
				try {
					disposer.dispose();
				} catch (Exception e) {
				}

				try {
					if (cacheHandler != null) {
						cacheHandler.dispose();
					}
				} catch (Exception e) {
				}

				// Under writeLock a concurrent write or flush cannot use the stream while it is
				// being disposed; afterwards buffer is null, so later writes throw
				// NullPointerException.
				synchronized (this.writeLock) {
					if (buffer != null) {
						try {
							buffer.dispose();
						} catch (Exception e) {
						}

						buffer = null;
					}
				}
			}

			// The flag is set even when no stream was ever created, so later dispose calls do
			// nothing.
			setClosed(true);
		} catch (RuntimeException exception) {
			// Errors during disposal are ignored.
		}
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ComparisonMessageCatalog {
        static String decrypt(String value) {
            return value;
        }
    }
}
