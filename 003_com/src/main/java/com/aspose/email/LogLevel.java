package com.aspose.email;

/**
 <p>Level of the log messages.</p>
 */

public class LogLevel implements Comparable
{
	/**
	 Maximum logging level.
	 */
	static final LogLevel maximum;
	/**
	 Minimum logging level.
	 */
	static final LogLevel minimum;

	// --- Private helper static data and calculated properties
	private static LogLevel[] levels; // list of all the possible levels
	/**
	 Label for the log level.
	 */
	private String name;
	/**
	 Value of the log level.
	 */
	private int value;

	// --- Predefined list of levels with comparison operators
	/**
	 Gets the Trace log level.
	 */
	public static LogLevel Trace;
	/**
	 Gets the Debug log level.
	 */
	public static LogLevel Debug;
	/**
	 Gets the Information log level.
	 */
	public static LogLevel Information;
	/**
	 Gets the Warning log level.
	 */
	public static LogLevel Warning;
	/**
	 Gets the Error log level.
	 */
	public static LogLevel Error;
	/**
	 Gets the Fatal log level.
	 */
	public static LogLevel Fatal;

	// static constructor

	static
	{
		int counter = 0;
		Trace = new LogLevel(StringDecoder.decode(new byte[] {}), counter++);
		Debug = new LogLevel(StringDecoder.decode(new byte[] {}), counter++);
		Information = new LogLevel(StringDecoder.decode(
				new byte[] {}), counter++);
		Warning = new LogLevel(StringDecoder.decode(
				new byte[] {}), counter++);
		Error = new LogLevel(StringDecoder.decode(new byte[] {}), counter++);
		Fatal = new LogLevel(StringDecoder.decode(new byte[] {}), counter++);
		levels = new LogLevel[] { Trace, Debug, Information, Warning, Error, Fatal };
		// set values
		minimum = levels[0];
		maximum = levels[levels.length - 1];
	}

	// constructor is internal
	private LogLevel(String name, int value)
	{
		this.name = name;
		this.value = value;
	}

	/**
	 Returns the value associated with the level.
	 @return Returns the level number
	 */
	int getValue()
	{
		return value;
	}

	// --- Custom operators
	/**
	 Less than or equal level.
	 @param levelA
	 @param levelB
	 @return Returns <span class="k">true</span> if
	 <code>levelA</code> is lower than or equal to <code>levelB</code> or
	 <span class="k">false</span> otherwise.
	 */
	public static boolean op_LessThanOrEqual(LogLevel levelA, LogLevel levelB)
	{
		return levelA.getValue() <= levelB.getValue();
	}

	/**
	 Greater than or equal level.
	 @param levelA
	 @param levelB
	 @return Returns <span class="k">true</span> if
	 <code>levelA</code> is greater than or equal to <code>levelB</code> or
	 <span class="k">false</span> otherwise.
	 */
	public static boolean op_GreaterThanOrEqual(LogLevel levelA, LogLevel levelB)
	{
		return levelA.getValue() >= levelB.getValue();
	}

	/**
	 Less than level.
	 @param levelA
	 @param levelB
	 @return Returns <span class="k">true</span> if
	 <code>levelA</code> is lower than <code>levelB</code> or
	 <span class="k">false</span> otherwise.
	 */
	public static boolean op_LessThan(LogLevel levelA, LogLevel levelB)
	{
		return levelA.getValue() < levelB.getValue();
	}

	/**
	 Greater than level.
	 @param levelA
	 @param levelB
	 @return Returns <span class="k">true</span> if
	 <code>levelA</code> is greater than <code>levelB</code> or
	 <span class="k">false</span> otherwise.
	 */
	public static boolean op_GreaterThan(LogLevel levelA, LogLevel levelB)
	{
		return levelA.getValue() > levelB.getValue();
	}

	/**
	 Gets a text description of the current level.
	 @return Returns a string associated to the current level number
	 */
	@Override
	public String toString()
	{
		return this.name;
	}

	@Override
	public int compareTo(Object otherObject)
	{
		LogLevel a = this;
		LogLevel b = (LogLevel) otherObject;
		return a.getValue() - b.getValue();
	}
}
