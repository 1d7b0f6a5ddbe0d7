package com.aspose.email;

import com.aspose.email.internal.runtime.CloneableDictionary;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 <p>An entry of the logger.</p>
 */
public class LogEntry
{
	// field to identify binary message encoding
	private com.aspose.email.internal.text.Encoding messageEncoding;

	// fallback encoding for binary messages
	private final com.aspose.email.internal.text.Encoding defaultEncoding = com.aspose.email.internal.text.Encoding
			.ascii();

	/**
	 Constructor for simple log entry.
	 */
	public LogEntry()
	{
		this((String) null, LogLevel.Information, null, 0, null, null);
	}
	/**
	 Constructor for simple log entry with simple text message.
	 */
	public LogEntry(String message)
	{
		this(message, LogLevel.Information, null, 0, null, null);
	}
	/**
	 Constructor for simple log entry with simple text message.
	 @param message Simple text message
	 @param timeStamp The time stamp
	 */
	LogEntry(String message, DateTime timeStamp)
	{
		this(message, LogLevel.Information, null, 0, null, null);
		timeStamp.CloneTo(this.timeStamp);
	}
	/**
	 Constructor for simple log entry with simple text message.
	 @param message Simple text message
	 @param timeStamp The time stamp
	 */
	public LogEntry(String message, Date timeStamp)
	{
		this(message, DateTime.fromJava(timeStamp));
	}
	/**
	 Constructor for simple log entry with message and exception.
	 @param message Simple text message
	 @param ex Exception
	 */
	public LogEntry(String message, Throwable ex)
	{
		this(message, ex, LogLevel.Information, null, 0, null, null);
	}
	/**
	 Constructor for simple log entry with message and log level.
	 @param message Simple text message
	 @param level Log level
	 */
	public LogEntry(String message, LogLevel level)
	{
		this(message, level, null, 0, null, null);
	}
	/**
	 Constructor for simple log entry with message, exception and log level.
	 @param message Simple text message
	 @param ex Exception
	 @param level Log level
	 */
	public LogEntry(String message, Throwable ex, LogLevel level)
	{
		this(message, ex, level, null, 0, null, null);
	}
	/**
	 Constructor for simple log entry with message and contextual log data.
	 @param message Simple text message
	 @param contextualData Predefined custom log fields
	 */
	public LogEntry(String message, IGenericDictionary contextualData)
	{
		this(message, null, LogLevel.Information, null, 0, null, contextualData);
	}
	/**
	 Constructor for simple log entry with simple binary message.
	 @param message Simple binary message
	 */
	public LogEntry(byte[] message)
	{
		this(message, (com.aspose.email.internal.text.Encoding) null, null);
	}

	LogEntry(byte[] message, com.aspose.email.internal.text.Encoding encoding)
	{
		this(message, encoding, null);
	}

	/**
	 Constructor for simple log entry with simple binary message and corresponding
	 encoding.
	 @param message Simple binary message
	 @param encoding Message encoding
	 */
	public LogEntry(byte[] message, Charset encoding)
	{
		this(message, com.aspose.email.internal.text.Encoding.fromCharset(encoding));
	}

	/**
	 Constructor for simple log entry with simple binary message and corresponding
	 encoding.
	 @param message
	 @param encoding Message encoding
	 */

	public LogEntry(byte[] message, Charset encoding, IGenericDictionary contextualData)
	{
		this(message, com.aspose.email.internal.text.Encoding.fromCharset(encoding), contextualData);
	}

	/**
	 Constructor for simple log entry with simple binary message and contextual log data.
	 @param message
	 @param contextualData Predefined custom log fields
	 */

	public LogEntry(byte[] message, IGenericDictionary contextualData)
	{
		this(message, (com.aspose.email.internal.text.Encoding) null, contextualData);
	}

	LogEntry(byte[] message, com.aspose.email.internal.text.Encoding encoding, IGenericDictionary contextualData)
	{
		this(null, null, LogLevel.Information, null, 0, null, contextualData);
		this.binaryDataMessage = message;
		this.messageEncoding = encoding;
	}

	/**
	 Constructor for extended log entry.
	 @param message Simple text message
	 @param severity Log level
	 @param category Content category
	 @param eventId Arbitrary event Id
	 @param title Optional log entry title
	 @param contextualData Predefined custom log fields
	 */

	public LogEntry(String message, LogLevel severity, String category, int eventId, String title,
					IGenericDictionary contextualData)
	{
		this(message, null, severity, category, eventId, title, contextualData);
	}

	/**
	 Constructor for extended log entry.
	 @param message Simple text message
	 @param ex Exception
	 @param severity Log level
	 @param category Content category
	 @param eventId Arbitrary event Id
	 @param title Optional log entry title
	 @param contextualData Predefined custom log fields
	 */

	public LogEntry(String message, Throwable ex, LogLevel severity, String category, int eventId,
					String title, IGenericDictionary contextualData)
	{
		this.message = message;
		this.innerException = ex;
		com.aspose.email.system.DateTime.getNow().CloneTo(this.timeStamp);
		this.category = category;
		this.eventId = eventId;
		this.severity = severity;
		this.title = title;
		this.contextualProperties = contextualData;
		this.sequenceId = this.sequenceCounter.incrementAndGet();
	}

	// -- Returns text message
	/**
	 Gets the log message.
	 */
	private String message;

	public String getMessage()
	{
		if (this.message != null)
		{
			return this.message;
		}

		if (this.binaryDataMessage != null)
		{
			com.aspose.email.internal.text.Encoding encoding = (this.messageEncoding == null)
					? this.defaultEncoding
					: this.messageEncoding;
			return encoding.getString(this.binaryDataMessage);
		}

		return null;
	}

	public void setMessage(String value)
	{
		this.message = value;
	}

	// --- Returns binary message if applicable
	/**
	 Gets the binary array log message.
	 */
	private byte[] binaryDataMessage;

	public byte[] getBinaryDataMessage()
	{
		return binaryDataMessage;
	}

	public void setBinaryDataMessage(byte[] value)
	{
		binaryDataMessage = value;
	}

	/**
	 Gets the encoding of the message.
	 */
	com.aspose.email.internal.text.Encoding getMessageEncodingInternal()
	{
		return this.messageEncoding;
	}

	public Charset getMessageEncoding()
	{
		return com.aspose.email.internal.text.Encoding.toCharset(this.getMessageEncodingInternal());
	}

	void setMessageEncodingInternal(com.aspose.email.internal.text.Encoding value)
	{
		this.messageEncoding = value;
	}

	public void setMessageEncoding(Charset value)
	{
		this.setMessageEncodingInternal(com.aspose.email.internal.text.Encoding.fromCharset(value));
	}

	/**
	 Gets or sets the category of the log message.
	 */
	private String category;

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String value)
	{
		category = value;
	}

	/**
	 Gets an specific event identifier.
	 */
	private int eventId = 0;

	public int getEventId()
	{
		return eventId;
	}

	public void setEventId(int value)
	{
		eventId = value;
	}

	/**
	 Gets the log level.
	 */
	private LogLevel severity;

	public LogLevel getSeverity()
	{
		return severity;
	}

	public void setSeverity(LogLevel value)
	{
		severity = value;
	}

	/**
	 Gets an optional title.
	 */
	private String title;

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String value)
	{
		title = value;
	}

	/**
	 Gets the time stamp of the entry.
	 */
	private DateTime timeStamp = DateTime.MinValue.Clone();

	DateTime getTimeStampInternal()
	{
		return this.timeStamp;
	}

	public Date getTimeStamp()
	{
		return DateTime.toJava(this.getTimeStampInternal());
	}

	void setTimeStampInternal(DateTime value)
	{
		value.CloneTo(this.timeStamp);
	}

	public void setTimeStamp(Date value)
	{
		this.setTimeStampInternal(DateTime.fromJava(value));
	}

	// -- Log entry properties
	/**
	 Gets the name of the machine that generated the log entry.
	 */
	private String machineName;

	public String getMachineName()
	{
		return machineName;
	}

	public void setMachineName(String value)
	{
		machineName = value;
	}

	/**
	 Gets the name of the application domain that generated the log entry.
	 */
	private String appDomainName;

	public String getAppDomainName()
	{
		return appDomainName;
	}

	public void setAppDomainName(String value)
	{
		appDomainName = value;
	}

	/**
	 Gets the name of the thread that generated the log entry.
	 */
	private String threadName;

	public String getThreadName()
	{
		return threadName;
	}

	public void setThreadName(String value)
	{
		threadName = value;
	}

	/**
	 Gets or sets extended custom fields associated with this event.
	 */
	private IGenericDictionary contextualProperties;

	public IGenericDictionary getContextualProperties()
	{
		return contextualProperties;
	}

	public void setContextualProperties(IGenericDictionary value)
	{
		contextualProperties = value;
	}

	// -- Log entry helpers
	/**
	 Creates a deep copy of the current log entry.
	 @return Returns a deep copy of log entry
	 */
	public LogEntry deepClone()
	{
		LogEntry ret = new LogEntry();
		ret.message = this.message;
		ret.category = this.category;
		ret.eventId = this.eventId;
		ret.title = this.title;
		ret.severity = this.severity;
		this.timeStamp.CloneTo(ret.timeStamp);
		ret.machineName = this.machineName;
		ret.appDomainName = this.appDomainName;
		ret.sequenceId = this.sequenceId;
		ret.threadName = this.threadName;


		if (this.contextualProperties instanceof CloneableDictionary)
		{
			CloneableDictionary cc = (CloneableDictionary) this.contextualProperties;
			ret.setContextualProperties((IGenericDictionary) cc.deepClone());
		}

		return ret;
	}

	/**
	 Appends an error message to the entry.
	 @param message Error message
	 */
	public void addErrorMessage(String message)
	{
		if (this.errorMessages == null)
		{
			this.errorMessages = new com.aspose.email.internal.text.TextBuilder();
		}

		this.errorMessages.insert(0, com.aspose.email.internal.runtime.Diagnostics.getTimestamp());
		this.errorMessages.insert(0, com.aspose.email.internal.runtime.Diagnostics.getTimestamp());
		this.errorMessages.insert(0, message);
	}

	/**
	 Gets the list of appended error messages.
	 */
	private com.aspose.email.internal.text.TextBuilder errorMessages;

	public String getErrorMessages()
	{
		if (this.errorMessages == null)
		{
			return null;
		}

		return this.errorMessages.toString();
	}

	/**
	 Shared counter for identifying log entries by sequence Id.
	 */
	static AtomicInteger sequenceCounter = new AtomicInteger(0);

	/**
	 Gets the sequence ID of the log entry in time.
	 */
	private int sequenceId;

	public int getSequenceId()
	{
		return this.sequenceId;
	}

	final Dictionary<Formatter, String> formatterNames = new Dictionary<Formatter, String>();

	/**
	 Gets the associated inner exception.
	 */
	private Throwable innerException;

	/**
	 Gets or sets the inner exception.
	 */
	public Throwable getInnerException()
	{
		return this.innerException;
	}

	public void setInnerException(Throwable value)
	{
		this.innerException = value;
	}

	// -- Overrides

	/**
	 Returns a string representation of the log entry.
	 @return Returns a string with the message.
	 */
	@Override
	public String toString()
	{
		return this.message;
	}
}
