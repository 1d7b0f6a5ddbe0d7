package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Configures the tracking report options set on the Microsoft Exchange server.
 * It contains the scope, reportTemplate, recipientFilter, messageTrackingReportId,
 * returnQueueEvents and diagnosticsLevel of the tracking report.
 *
 */
public final class GetMessageTrackingReportOptions
{
	private String scope;
	private int reportTemplate;
	private MailAddress recipientFilter;
	private String messageTrackingReportId;
	private boolean returnQueueEvents;
	private String diagnosticsLevel;

	/**
	 * Initializes a new instance of the GetMessageTrackingReportOptions
	 * class with the report scope and the report ID on the Exchange server.
	 *
	 * @param scope The extent of the number of messages that must be searched to generate the report.
	 * @param messageTrackingReportId The Exchange server ID of the tracking report.
	 */
	public GetMessageTrackingReportOptions(String scope, String messageTrackingReportId)
	{
		this.setScope(scope);
		this.setMessageTrackingReportId(messageTrackingReportId);
	}

	/**
	 * Gets the tracking scope for a report. The scope specifies the extent of the number of messages that must be searched to generate the report.
	 *
	 * <p><b>Getter:</b> Gets the tracking scope for a report. The scope specifies the extent of the number of messages that must be searched to generate the report.</p>
	 *
	 * @return The tracking scope for a report.
	 */
	public String getScope()
	{
		return this.scope;
	}

	/**
	 * Sets the tracking scope for a report. The scope specifies the extent of the number of messages that must be searched to generate the report.
	 *
	 * <p><b>Setter:</b> Sets the tracking scope for a report. The scope specifies the extent of the number of messages that must be searched to generate the report.</p>
	 *
	 * @param value The tracking scope for a report.
	 */
	public void setScope(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {  }));
		}
		this.scope = value;
	}

	/**
	 * Gets the reportTemplate 'column' options for a report.
	 *
	 * <p><b>Getter:</b> Gets the reportTemplate 'column' options for a report.</p>
	 *
	 * @return The reportTemplate 'column' options for a report.
	 */
	public int getReportTemplate()
	{
		return this.reportTemplate;
	}

	/**
	 * Sets the reportTemplate 'column' options for a report.
	 *
	 * <p><b>Setter:</b> Sets the reportTemplate 'column' options for a report.</p>
	 *
	 * @param value The reportTemplate 'column' options for a report.
	 */
	public void setReportTemplate(int value)
	{
		this.reportTemplate = value;
	}

	/**
	 * Gets the recipient filter limits the tracking results to messages that were sent to the recipient.
	 *
	 * <p><b>Getter:</b> Gets the recipient filter limits the tracking results to messages that were sent to the recipient.</p>
	 *
	 * @return The recipient filter limits the tracking results to messages that were sent to the recipient.
	 */
	public MailAddress getRecipientFilter()
	{
		return this.recipientFilter;
	}

	/**
	 * Sets the recipient filter limits the tracking results to messages that were sent to the recipient.
	 *
	 * <p><b>Setter:</b> Sets the recipient filter limits the tracking results to messages that were sent to the recipient.</p>
	 *
	 * @param value The recipient filter limits the tracking results to messages that were sent to the recipient.
	 */
	public void setRecipientFilter(MailAddress value)
	{
		this.recipientFilter = value;
	}

	/**
	 * Gets the messageTrackingReportId is the Exchange server ID of the tracking report.
	 *
	 * <p><b>Getter:</b> Gets the messageTrackingReportId is the Exchange server ID of the tracking report.</p>
	 *
	 * @return The messageTrackingReportId is the Exchange server ID of the tracking report.
	 */
	public String getMessageTrackingReportId()
	{
		return this.messageTrackingReportId;
	}

	/**
	 * Sets the messageTrackingReportId is the Exchange server ID of the tracking report.
	 *
	 * <p><b>Setter:</b> Sets the messageTrackingReportId is the Exchange server ID of the tracking report.</p>
	 *
	 * @param value The messageTrackingReportId is the Exchange server ID of the tracking report.
	 */
	public void setMessageTrackingReportId(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {  }));
		}
		this.messageTrackingReportId = value;
	}

	/**
	 * Gets a value indicating whether all in queued events or only the first queued event in the tracking report should be returned.
	 *
	 * <p><b>Getter:</b> Gets a value indicating whether all in queued events or only the first queued event in the tracking report should be returned.</p>
	 *
	 * @return A value indicating whether all in queued events or only the first queued event in the tracking report should be returned.
	 */
	public boolean getReturnQueueEvents()
	{
		return this.returnQueueEvents;
	}

	/**
	 * Sets a value indicating whether all in queued events or only the first queued event in the tracking report should be returned.
	 *
	 * <p><b>Setter:</b> Sets a value indicating whether all in queued events or only the first queued event in the tracking report should be returned.</p>
	 *
	 * @param value A value indicating whether all in queued events or only the first queued event in the tracking report should be returned.
	 */
	public void setReturnQueueEvents(boolean value)
	{
		this.returnQueueEvents = value;
	}

	/**
	 * Gets a value indicating how much detailed information to return in a report.
	 *
	 * <p><b>Getter:</b> Gets a value indicating how much detailed information to return in a report.</p>
	 *
	 * @return A value indicating how much detailed information to return in a report.
	 */
	public String getDiagnosticsLevel()
	{
		return this.diagnosticsLevel;
	}

	/**
	 * Sets a value indicating how much detailed information to return in a report.
	 *
	 * <p><b>Setter:</b> Sets a value indicating how much detailed information to return in a report.</p>
	 *
	 * @param value A value indicating how much detailed information to return in a report.
	 */
	public void setDiagnosticsLevel(String value)
	{
		this.diagnosticsLevel = value;
	}
}
