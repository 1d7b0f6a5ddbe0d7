package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * Appender collection class 
 */
public class AppenderCollection extends Collection<IAppender>
{
	/**
	 * Adds the appender.
	 * @param appender The appender.
	 * @return position index of the added appender.
	 */
	public int addAppender(IAppender appender)
	{
		this.get_Items().addItem(appender);
		return this.get_Items().indexOfItem(appender);
	}
	
	/**
	 * Adds the range.
	 * @param appenders The appenders.
	 */
	public void addRange(Iterable<IAppender> appenders)
	{
		if (appenders != null)
		{
			for (IAppender appender : appenders)
			{
				this.get_Items().addItem(appender);
			}
		}
	}
}
