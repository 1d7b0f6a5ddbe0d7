package com.aspose.email;

import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 <p>GetMessageTrackingReportOptions</p>
*/
public final class GetMessageTrackingReportOptions
{
	private String scope;
	private int reportTemplate;
	private MailAddress recipientFilter;
	private String messageTrackingReportId;
	private boolean returnQueueEvents;
	private String diagnosticsLevel;

	public GetMessageTrackingReportOptions(String scope, String messageTrackingReportId)
	{
		this.setScope(scope);
		this.setMessageTrackingReportId(messageTrackingReportId);
	}

	/** 
	 Gets the scope.
	*/
	public String getScope()
	{
		return this.scope;
	}

	/** 
	 Sets the scope.
	*/
	public void setScope(String value)
	{
		if (StringExtensions.isNullOrEmpty(value))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}

		this.scope = value;
	}

	/** 
	 Gets the type of report.
	*/
	public int getReportTemplate()
	{
		return this.reportTemplate;
	}

	/** 
	 Sets the type of report.
	*/
	public void setReportTemplate(int value)
	{
		this.reportTemplate = value;
	}

	/** 
	 Gets the recipient to filter the report by.
	*/
	public MailAddress getRecipientFilter()
	{
		return this.recipientFilter;
	}

	/** 
	 Sets the recipient to filter the report by.
	*/
	public void setRecipientFilter(MailAddress value)
	{
		this.recipientFilter = value;
	}

	/** 
	 Gets the ID in a generated e-mail used to identify the trace to return.
	*/
	public String getMessageTrackingReportId()
	{
		return this.messageTrackingReportId;
	}

	/** 
	 Sets the ID in a generated e-mail used to identify the trace to return.
	*/
	public void setMessageTrackingReportId(String value)
	{
		if (StringExtensions.isNullOrEmpty(value))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}

		this.messageTrackingReportId = value;
	}

	/** 
	 Indicates whether to return all queue events.
	*/
	public boolean getReturnQueueEvents()
	{
		return this.returnQueueEvents;
	}

	/** 
	 Indicates whether to return all queue events.
	*/
	public void setReturnQueueEvents(boolean value)
	{
		this.returnQueueEvents = value;
	}

	/** 
	 Gets the diagnostics level.
	*/
	public String getDiagnosticsLevel()
	{
		return this.diagnosticsLevel;
	}

	/** 
	 Sets the diagnostics level.
	*/
	public void setDiagnosticsLevel(String value)
	{
		this.diagnosticsLevel = value;
	}
}
