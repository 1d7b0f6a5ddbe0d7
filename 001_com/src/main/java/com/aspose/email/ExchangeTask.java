package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;

import java.util.Date;

/**
 * Represents a task which can be set on Exchange Server.
 */
public final class ExchangeTask extends Task {
	private int status = 0;
	private int totalWork;
	private DateTime completionDateTime = new DateTime();
	private String timezoneId;
	private int actualWork;
	private String mileage;
	private boolean bodyHtml;
	private String billingInformation;
	private StringCollection companies = new StringCollection();
	private RecurrencePattern recurrencePattern;
	private DateTime reminderDateTime = new DateTime();
	private String uniqueUri;

	/**
	 * Gets a value indicating the progress that has been made toward completing the task.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int value) {
		status = value;
	}

	/**
	 * Gets and sets the TotalWork property holds the nominal expected work
	 * that is required to complete the task.
	 */
	public int getTotalWork() {
		return totalWork;
	}

	public void setTotalWork(int value) {
		totalWork = value;
	}

	/**
	 * Gets and sets the amount of the work that has been accomplished thus far on the
	 * task.
	 */
	public int getActualWork() {
		return actualWork;
	}

	public void setActualWork(int value) {
		actualWork = value;
	}

	/**
	 * Gets and sets the mileage value.
	 */
	public String getMileage() {
		return mileage;
	}

	public void setMileage(String value) {
		mileage = value;
	}

	/**
	 * Gets and sets a free-form name used for client billing.
	 */
	public String getBillingInformation() {
		return billingInformation;
	}

	public void setBillingInformation(String value) {
		billingInformation = value;
	}

	/**
	 * Gets and sets a list of contacts who are related to the task.
	 */
	public StringCollection getCompanies() {
		return companies;
	}

	public void setCompanies(StringCollection value) {
		companies = value;
	}

	/**
	 * Gets and sets details about the Task occurrences, if the task is recurring.
	 */
	public RecurrencePattern getRecurrencePattern() {
		return recurrencePattern;
	}

	public void setRecurrencePattern(RecurrencePattern value) {
		recurrencePattern = value;
	}

	/**
	 * Gets or sets the reminder time of the task.
	 */
	DateTime getReminderDateTime() {
		return reminderDateTime;
	}

	public Date getReminderDate() {
		return DateTime.toJava(getReminderDateTime());
	}

	void setReminderDateTime(DateTime value) {
		value.CloneTo(reminderDateTime);
	}

	public void setReminderDate(Date value) {
		setReminderDateTime(DateTime.fromJava(value));
	}

	/**
	 * Gets/sets whether the body of task is in HTML format.
	 */
	public boolean isBodyHtml() {
		return bodyHtml;
	}

	public void setBodyHtml(boolean value) {
		bodyHtml = value;
	}

	/**
	 * Gets and sets the date and time that indicates when a task was completed.
	 */
	DateTime getCompletionDateTime() {
		return completionDateTime;
	}

	public Date getCompletionDate() {
		return DateTime.toJava(getCompletionDateTime());
	}

	void setCompletionDateTime(DateTime value) {
		value.CloneTo(completionDateTime);
	}

	public void setCompletionDate(Date value) {
		setCompletionDateTime(DateTime.fromJava(value));
	}

	/**
	 * Gets and sets the time zone associated with the reminder time of the task.
	 */
	public String getTimezoneId() {
		return timezoneId;
	}

	public void setTimezoneId(String value) {
		timezoneId = value;
	}

	/**
	 * Gets or sets task unique uri in Exchange container
	 */
	public String getUniqueUri() {
		return uniqueUri;
	}

	public void setUniqueUri(String value) {
		uniqueUri = value;
	}

	/**
	 * Converts task to MAPI task.
	 * 
	 * @return Built MAPI task.
	 */
	@Override
	public MapiTask toMapiTask() {
		MapiTask t = super.toMapiTask();

		if (getRecurrencePattern() != null) {
			RecurrenceRule rule = Appointment.toRecurrenceRule(getRecurrencePattern());
			if (rule != null && rule.getPattern() != null) {
				t.setRecurrence(MapiCalendarRecurrencePatternFactory.fromRecurrenceData(rule.getPattern()));
			}
		}

		t.setActualEffort(getActualWork());
		t.setEstimatedEffort(getTotalWork());
		t.setReminderDateTime(getReminderDateTime().Clone());
		t.setCompletedTime(getCompletionDateTime().Clone());
		t.setMileage(getMileage());

		if (getCompanies() != null && getCompanies().size() > 0) {
			t.setCompanies(new String[getCompanies().size()]);
			getCompanies().copyTo(t.getCompanies(), 0);
		}

		if (getBody() != null) {
			t.setBodyContent(getBody(), isBodyHtml() ? 1 : 0);
		}

		// map Exchange task status to the MAPI task status value
		switch (getStatus()) {
			case ExchangeTaskStatus.NotStarted:
				t.setStatus(0);
				break;
			case ExchangeTaskStatus.Completed:
				t.setStatus(2);
				break;
			case ExchangeTaskStatus.Deferred:
				t.setStatus(4);
				break;
			case ExchangeTaskStatus.InProgress:
				t.setStatus(1);
				break;
			case ExchangeTaskStatus.WaitingOnOthers:
				t.setStatus(3);
				break;
		}

		t.setBilling(getBillingInformation());

		return t;
	}
}
