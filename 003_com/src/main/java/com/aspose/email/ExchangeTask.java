package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;

import java.util.Date;

/**
 * Represents Microsoft Exchange task information. Inherits from <c>Task</c>.
 * @see Task
 */
public final class ExchangeTask extends Task
{
	/**
	 * Gets and sets the status of the task, with any possible value contained in the ExchangeTaskStatus enumeration. By default task status value is <c>NotStarted</c>.
	 */
	private int status = ExchangeTaskStatus.NotStarted;

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int value)
	{
		status = value;
	}

	/**
	 * Gets and sets the expected amount of time (in minutes) needed to complete the task.
	 */
	private int totalWork;

	public int getTotalWork()
	{
		return totalWork;
	}

	public void setTotalWork(int value)
	{
		totalWork = value;
	}

	/**
	 * Gets and sets the time (in minutes) actually spent on working on the task.
	 */
	private int actualWork;

	public int getActualWork()
	{
		return actualWork;
	}

	public void setActualWork(int value)
	{
		actualWork = value;
	}

	/**
	 * Gets or sets the mileage for the task. No length measurement is implied. The Mileage property value will take free-form text.
	 */
	private String mileage;

	public String getMileage()
	{
		return mileage;
	}

	public void setMileage(String value)
	{
		mileage = value;
	}

	/**
	 * Gets or sets the billing information for the task. The BillingInformation property value will take free-form text.
	 */
	private String billingInformation;

	public String getBillingInformation()
	{
		return billingInformation;
	}

	public void setBillingInformation(String value)
	{
		billingInformation = value;
	}

	/**
	 * Gets or sets the companies associated with the task.
	 */
	private StringCollection companies = new StringCollection();

	public StringCollection getCompanies()
	{
		return companies;
	}

	public void setCompanies(StringCollection value)
	{
		companies = value;
	}

	/**
	 * Gets or sets the recurrence pattern of a task.
	 */
	private RecurrencePattern recurrencePattern;

	public RecurrencePattern getRecurrencePattern()
	{
		return recurrencePattern;
	}

	public void setRecurrencePattern(RecurrencePattern value)
	{
		recurrencePattern = value;
	}

	/**
	 * Gets or sets the date and time for the reminder.
	 */
	private DateTime reminderDateTime = new DateTime();

	DateTime getReminderDateTime()
	{
		return reminderDateTime;
	}

	public Date getReminderDate()
	{
		return DateTime.toJava(getReminderDateTime());
	}

	void setReminderDateTime(DateTime reminderDateTime)
	{
		reminderDateTime.CloneTo(this.reminderDateTime);
	}

	public void setReminderDate(Date value)
	{
		setReminderDateTime(DateTime.fromJava(value));
	}

	/**
	 * Gets or sets the body format of the task body. If the value is false, the body format of the task is in plain text. Optionally, the body format of the task can be exposed in Html.
	 */
	private boolean bodyHtml;

	public boolean isBodyHtml()
	{
		return bodyHtml;
	}

	public void setBodyHtml(boolean value)
	{
		bodyHtml = value;
	}

	/**
	 * Gets or sets the date and time when the task is completed.
	 */
	private DateTime completionDateTime = new DateTime();

	DateTime getCompletionDateTime()
	{
		return completionDateTime;
	}

	public java.util.Date getCompletionDate()
	{
		return DateTime.toJava(getCompletionDateTime());
	}

	void setCompletionDateTime(DateTime completionDateTime)
	{
		completionDateTime.CloneTo(this.completionDateTime);
	}

	public void setCompletionDate(java.util.Date value)
	{
		setCompletionDateTime(DateTime.fromJava(value));
	}

	/**
	 * Gets or sets the name for the time zone the client side is currently in.
	 */
	private String timezoneId;

	public String getTimezoneId()
	{
		return timezoneId;
	}

	public void setTimezoneId(String value)
	{
		timezoneId = value;
	}

	/**
	 * Gets or sets the unique uri of an Exchange Task.
	 */
	private String uniqueUri;

	public String getUniqueUri()
	{
		return uniqueUri;
	}

	public void setUniqueUri(String value)
	{
		uniqueUri = value;
	}

	/**
	 * Constructs <b>MapiTask</b> object from current <b>Task</b>.
	 * @return Returns <b>MapiTask</b> object.
	 */
	@Override
	public MapiTask toMapiTask()
	{
		MapiTask mapiTask = super.toMapiTask();
		if (getRecurrencePattern() != null)
		{
			RecurrenceProperty log = Appointment.toRecurrenceProperty(getRecurrencePattern());
			if (log != null && log.getRecurrence() != null)
			{
				mapiTask.setRecurrence(MapiCalendarRecurrencePatternFactory.fromRecurrenceData(log.getRecurrence()));
			}
		}


		mapiTask.setActualEffort(getActualWork());
		mapiTask.setEstimatedEffort(getTotalWork());
		mapiTask.setReminderTimeValue(getReminderDateTime().Clone());
		mapiTask.setDateCompletedTime(getCompletionDateTime().Clone());
		mapiTask.setMileage(getMileage());

		if (getCompanies() != null && getCompanies().size() > 0)
		{
			mapiTask.setCompanies(new String[getCompanies().size()]);
			getCompanies().copyTo(mapiTask.getCompanies(), 0);
		}

		if (getBody() != null)
		{
			mapiTask.setBodyContent(getBody(), isBodyHtml() ? 1 :0);
		}

		// Maps the Exchange task status to the MAPI task status value
		switch (getStatus())
		{
			case ExchangeTaskStatus.NotStarted:
				mapiTask.setStatus(0);
				break;
			case ExchangeTaskStatus.Completed:
				mapiTask.setStatus(2);
				break;
			case ExchangeTaskStatus.Deferred:
				mapiTask.setStatus(4);
				break;
			case ExchangeTaskStatus.InProgress:
				mapiTask.setStatus(1);
				break;
			case ExchangeTaskStatus.WaitingOnOthers:
				mapiTask.setStatus(3);
				break;
		}

		mapiTask.setBilling(getBillingInformation());
		return mapiTask;
	}
}
