package com.aspose.email;

/**
 * <p>The recurrence of a task that recurs a set time after it is completed (rather than on fixed dates).</p>
 */
public final class TaskRegeneratingPattern extends RecurrencePattern
{
	private final int regeneratingType;

	/**
	 * @param regeneratingType The unit of the interval: 0 days, 1 weeks, 2 months, 3 years.
	 * @param interval How many units after its completion the task comes again.
	 */
	public TaskRegeneratingPattern(int regeneratingType, int interval)
	{
		super();
		// Kept as given, with no check that it lies in 0 to 3.
		this.regeneratingType = regeneratingType;
		setInterval(interval);
	}

	/** The unit of the interval: 0 days, 1 weeks, 2 months, 3 years. */
	public int getRegeneratingType()
	{
		return regeneratingType;
	}
}
