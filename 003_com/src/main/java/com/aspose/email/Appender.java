package com.aspose.email;

import com.aspose.email.internal.lang.ResourceReleaser;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 *    Serves as the base class for all {@link Appender} classes.
 *    Disposing an appender closes it.
 */
public abstract class Appender implements IAppender, IDisposable
{
	private boolean initialized;
	private boolean closed;
	private IFormatter formatter;
	private boolean disposed;

	/**
	 *    Initializes a new instance of this class.
	 */
	protected Appender()
	{
		closed = false;
		initialized = false;
		formatter = new SimpleFormatter();
	}

	/**
	 *    Initializes a new instance of this class.
	 * @param formatter    Desired {@link IFormatter} instance.
	 */
	protected Appender(IFormatter formatter)
	{
		if (null == formatter)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		closed = false;
		initialized = false;

		this.formatter = formatter;
	}

	/** 
	 *    Provides an interface for specific {@link Appender} customization.
	 */
	@Override
	public void appendHeader()
	{
	}

	/** 
	 *    Serves to format a LogEvent instance into an output stream.
	 *    Must be implemented by custom {@link Appender} public subclasses.
	 * @param logEntry    The input log event instance to format.
	 */
	@Override
	public abstract void append(LogEntry logEntry);

	/** 
	 *    Closes this appender.
	 */
	public void close()
	{
		onClose();
		closed = true;
	}

	/** 
	 *    Gets a value indicating whether this appender is initialized.
	 */
	protected boolean getInitialized()
	{
		return initialized;
	}

	/** 
	 *    Allows custom handling of appender's initialization.
	 */
	public void initialize()
	{
		onInitialize();
		initialized = true;
	}

	/** 
	 *    Gets a flag indicating whether this instance is closed.
	 */
	protected boolean getClosed()
	{
		return closed;
	}

	void onClose()
	{
	}

	void onInitialize()
	{
	}

	/** 
	 *    Gets or sets the appender's {@link IFormatter} instance.
	 */
	@Override
	public IFormatter getFormatter()
	{
		return formatter;
	}

	@Override
	public void setFormatter(IFormatter value)
	{
		formatter = value;
	}

	/** 
	 *    Closes the logger and disposes the resources occupied by the logger.
	 */
	@Override
	public void dispose()
	{
		dispose(true);

		ResourceReleaser.suppressFinalize(this);
	}

	protected void dispose(boolean disposing)
	{
		if (! disposed)
		{
			close();
			disposed = true;
		}
	}

	@Override
	protected void finalize() throws Throwable
	{
		dispose(false);

		super.finalize();
	}

}
