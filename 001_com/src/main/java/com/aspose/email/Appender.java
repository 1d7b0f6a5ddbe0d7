package com.aspose.email;

import com.aspose.email.internal.arrays.GcHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class Appender implements IAppender, IDisposable {
	/**
	 * Initializes a new instance of the Appender class.
	 */
	protected Appender() {
		this.initialized = false;
		this.closed = false;
		this.formatter = new SimpleFormatter();
	}

	/**
	 * Initializes a new instance of the Appender class.
	 * 
	 * @param formatter
	 *            formatter
	 */
	protected Appender(IFormatter formatter) {
		if (null == formatter)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		this.initialized = false;
		this.closed = false;
		this.formatter = formatter;
	}

	private boolean initialized;
	private boolean closed;

	/**
	 * Determines whether instance of this appender is initialized.
	 * 
	 * @return True if initialized, otherwise, false.
	 */
	protected boolean getInitialized() {
		return this.initialized;
	}

	/**
	 * Determines whether instance of this appender is closed.
	 * 
	 * @return True if closed, otherwise false.
	 */
	protected boolean getClosed() {
		return this.closed;
	}

	/**
	 * Return IFormatter of this appender.
	 * 
	 * @return IFormatter.
	 */
	public IFormatter getFormatter() {
		return this.formatter;
	}

	/**
	 * Sets the IFormatter of this appender.
	 * 
	 * @param value
	 *            IFormatter.
	 */
	public void setFormatter(IFormatter value) {
		this.formatter = value;
	}

	private IFormatter formatter;

	/**
	 * Abstract method. The log message information of this appender is appended
	 * to an instance of specific type.
	 * 
	 * @param logEntry
	 *            The log message information.
	 */
	public abstract void append(LogEntry logEntry);

	/**
	 * Appends a header.
	 */
	public void appendHeader() {
	}

	/**
	 * Initializes an instance of this appender.
	 */
	public void initialize() {
		this.onInitialize();
		this.initialized = true;
	}

	/**
	 * Closes an instance of this appender.
	 */
	public void close() {
		this.onClose();
		this.closed = true;
	}

	/**
	 * Initializes an instance of this appender.
	 */
	void onInitialize() {
	}

	/**
	 * Closes an instance of this appender.
	 */
	void onClose() {
	}

	private boolean disposed;

	/**
	 * Releases the resources used by the Appender by closing it once.
	 * 
	 * @param disposing
	 *            True when called from {@link #dispose()}.
	 */
	protected void dispose(boolean disposing)
	{
		if (!this.disposed)
		{
			this.close();

			this.disposed = true;
		}
	}

	/**
	 * Releases all resources used by the Appender.
	 */
	@Override
	public void dispose() {
		this.dispose(true);
		GcHelper.suppressFinalize(this);
	}

	@Override
	public void finalize() throws Throwable {
		this.dispose(false);
		super.finalize();
	}

}
