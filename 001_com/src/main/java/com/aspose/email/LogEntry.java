package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class LogEntry {
    private String appDomainName;
    private LogLevel severity;
    private int eventId = 0;
    private String category;
    private java.lang.Throwable innerException;
    private String title;
    private DateTime timeStamp = DateTime.MinValue.Clone();
    private String machineName;
    private String message;
    private String threadName;
    private int sequenceId;
    private AccessControlTarget errorMessages;
    private IGenericDictionary contextualProperties;
    AtomicInteger sequenceCounter = new AtomicInteger(0);
    private byte[] binaryDataMessage;
    final Dictionary<Formatter, String> formatters = new Dictionary<Formatter, String>();

    private Encoding messageEncodingHolder;
    private final Encoding defaultEncodingHolder = Encoding.getUtf8();

    public LogEntry() {
        this((String) null, LogLevel.Information, null, 0, null, null);
    }

    public LogEntry(String message) {
        this(message, LogLevel.Information, null, 0, null, null);
    }

    LogEntry(String message, DateTime timeStamp) {
        this(message, LogLevel.Information, null, 0, null, null);
        timeStamp.CloneTo(this.timeStamp);
    }

    public LogEntry(String message, Date timeStamp) {
        this(message, DateTime.fromJava(timeStamp));
    }

    public LogEntry(String message, java.lang.Throwable exception) {
        this(message, exception, LogLevel.Information, null, 0, null, null);

    }

    public LogEntry(String message, LogLevel severity) {
        this(message, severity, null, 0, null, null);
    }

    public LogEntry(String message, java.lang.Throwable exception, LogLevel severity) {
        this(message, exception, severity, null, 0, null, null);
    }

    public LogEntry(String message, IGenericDictionary contextualProperties) {
        this(message, null, LogLevel.Information, null, 0, null, contextualProperties);
    }

    public LogEntry(byte[] binaryDataMessage) {
        this(binaryDataMessage, (Encoding) null);
    }

    LogEntry(byte[] binaryDataMessage, Encoding messageEncoding) {
        this(binaryDataMessage, messageEncoding, null);
    }

    public LogEntry(byte[] binaryDataMessage, java.nio.charset.Charset encoding) {
        this(binaryDataMessage, Encoding.getEncoding(encoding));
    }

    public LogEntry(byte[] binaryDataMessage, IGenericDictionary contextualProperties) {
        this(binaryDataMessage, (Encoding) null, contextualProperties);
    }

    LogEntry(byte[] binaryDataMessage, Encoding messageEncoding, IGenericDictionary contextualProperties) {
        this(null, null, LogLevel.Information, null, 0, null, contextualProperties);
        this.binaryDataMessage = binaryDataMessage;
        this.messageEncodingHolder = messageEncoding;
    }

    public LogEntry(byte[] binaryDataMessage, java.nio.charset.Charset encoding, IGenericDictionary contextualProperties) {
        this(binaryDataMessage, Encoding.getEncoding(encoding), contextualProperties);
    }

    public LogEntry(String message, LogLevel severity, String category, int eventId, String title,
                    IGenericDictionary contextualProperties) {
        this(message, null, severity, category, eventId, title, contextualProperties);
    }

    public LogEntry(String message, java.lang.Throwable exception, LogLevel severity, String category, int eventId,
                    String title, IGenericDictionary contextualProperties) {
        this.message = message;
        this.innerException = exception;
        DateTime.getNow().CloneTo(this.timeStamp);
        this.category = category;
        this.eventId = eventId;
        this.severity = severity;
        this.title = title;
        this.contextualProperties = contextualProperties;
        this.sequenceId = this.sequenceCounter.incrementAndGet();
    }

    /**
     * Gets the message.
     *
     * @return String <b>Default is null.</b>
     */
    public String getMessage() {
        if (message != null)
            return message;
        else if ((binaryDataMessage != null)) {
            Encoding encoding = (messageEncodingHolder != null) ? messageEncodingHolder : defaultEncodingHolder;
            return encoding.getString(binaryDataMessage);
        }
        return null;
    }

    /**
     * Sets the message.
     *
     * @param value String <b>Default is null.</b>
     */
    public void setMessage(String value) {
        message = value;
    }

    public byte[] getBinaryDataMessage() {
        return binaryDataMessage;
    }

    public void setBinaryDataMessage(byte[] value) {
        binaryDataMessage = value;
    }

    Encoding getEncodingHolder() {
        return messageEncodingHolder;
    }

    public java.nio.charset.Charset getMessageEncoding() {
        return Encoding.toCharset(getEncodingHolder());
    }

    void setEncodingHolder(Encoding value) {
        messageEncodingHolder = value;
    }

    public void setMessageEncoding(java.nio.charset.Charset value) {
        setEncodingHolder(Encoding.getEncoding(value));
    }

    /**
     * Gets or sets the category for the log message.
     *
     * @return String <b>Default is null.</b>
     */
    public String getCategory() {
        return category;
    }

    /**
     * Gets or sets the category for the log message.
     *
     * @param value String <b>Default is null.</b>
     */
    public void setCategory(String value) {
        category = value;
    }

    /**
     * Gets or sets the event id for the log message.
     *
     * @return  <b>Default is 0.</b>
     */
    public int getEventId() {
        return eventId;
    }

    /**
     * Gets or sets the event id for the log message.
     *
     * @param value  <b>Default is 0.</b>
     */
    public void setEventId(int value) {
        eventId = value;
    }

    /**
     * Gets or sets the Severity of the log entry.
     *
     * @return LogLevel <b>Default is LogLevel.Information.</b>
     */
    public LogLevel getSeverity() {
        return severity;
    }

    /**
     * Gets or sets the Severity of the log entry.
     *
     * @param value LogLevel <b>Default is LogLevel.Information.</b>
     */
    public void setSeverity(LogLevel value) {
        severity = value;
    }

    /**
     * Gets or sets the title for the log message.
     *
     * @return String <b>Default is null.</b>
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets or sets the title for the log message.
     *
     * @param aTitle String <b>Default is null.</b>
     */
    public void setTitle(String aTitle) {
        title = aTitle;
    }

    DateTime getTimeStampValue() {
        return timeStamp;
    }

    /**
     * Returns the date and time that the entry was written.
     *
     * @return  <b>Default is current date and time.</b>
     */
    public Date getTimeStamp() {
        return DateTime.toJava(getTimeStampValue());
    }

    void setTimeStampValue(DateTime value) {
        value.CloneTo(timeStamp);
    }

    /**
     * Returns the date and time that the entry was written.
     *
     * @param value Date <b>Default is current date and time.</b>
     */
    public void setTimeStamp(Date value) {
        setTimeStampValue(DateTime.fromJava(value));
    }

    /**
     * Returns the name of the machine that the entry was written for.
     *
     * @return String     <b>Default is null.</b>
     */
    public String getMachineName() {
        return machineName;
    }

    /**
     * Gets or sets the machine name for the log message.
     *
     * @param value String <b>Default is null.</b>
     */
    public void setMachineName(String value) {
        machineName = value;
    }

    /**
     * Gets or sets the application domain name for the log message.
     *
     * @return String <b>Default is null.</b>
     */
    public String getAppDomainName() {
        return appDomainName;
    }

    /**
     * Gets or sets the application domain name for the log message.
     *
     * @param value String <b>Default is null.</b>
     */
    public void setAppDomainName(String value) {
        appDomainName = value;
    }

    /**
     * Gets or sets the thread name for the log message.
     *
     * @return String <b>Default is null.</b>
     */
    public String getThreadName() {
        return threadName;
    }

    /**
     * Gets or sets the thread name for the log message.
     *
     * @param value String <b>Default is null.</b>
     */
    public void setThreadName(String value) {
        threadName = value;
    }

    /**
     * Gets or sets the additional properties attached to this log entry.
     *
     * @return IGenericDictionary <b>Default is null.</b>
     */
    public IGenericDictionary getContextualProperties() {
        return contextualProperties;
    }

    /**
     * Gets or sets the additional properties attached to this log entry.
     *
     * @param value IGenericDictionary <b>Default is null.</b>
     */
    public void setContextualProperties(IGenericDictionary value) {
        contextualProperties = value;
    }

    /**
     * Deep clone the entry.
     *
     * @return LogEntry.
     */
    public LogEntry deepClone() {
        LogEntry clone = new LogEntry();
        clone.message = message;
        clone.category = category;
        clone.eventId = eventId;
        clone.title = title;
        clone.severity = severity;
        this.timeStamp.CloneTo(clone.timeStamp);
        clone.machineName = machineName;
        clone.appDomainName = appDomainName;
        clone.sequenceId = this.sequenceId;
        clone.threadName = this.threadName;
        if (contextualProperties instanceof DeepCloneable) {
            clone
                    .setContextualProperties((IGenericDictionary) ((DeepCloneable) contextualProperties).deepClone());
        }
        return clone;
    }

    /**
     * Puts the error message in front of the already collected error messages.
     *
     * @param errorMessage
     *            The error message.
     */
    public void addErrorMessage(String errorMessage) {
        if (errorMessages == null) {
            errorMessages = new AccessControlTarget();
        }
        errorMessages.insert(0, com.aspose.email.internal.core.EnvironmentHelper.getNewLine());
        errorMessages.insert(0, com.aspose.email.internal.core.EnvironmentHelper.getNewLine());
        errorMessages.insert(0, errorMessage);
    }

    public String getErrorMessages() {
        return errorMessages == null ? null : errorMessages.toString();
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public java.lang.Throwable getInnerException() {
        return innerException;
    }

    public void setInnerException(java.lang.Throwable value) {
        this.innerException = value;
    }

    @Override
    public String toString() {
        return this.message;
    }

}
