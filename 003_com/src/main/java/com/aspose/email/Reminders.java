/*
 * Holds a flag for using default reminders and an array of integer key/value override pairs. The
 * array starts empty, and both the getter and the setter pass the array reference through
 * unchanged.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.KeyValuePair;

public class Reminders
{
	private boolean useDefault;
	private KeyValuePair<Integer, Integer>[] overrides = new KeyValuePair[0];

	public boolean getUseDefault()
	{
		return useDefault;
	}

	public void setUseDefault(boolean value)
	{
		this.useDefault = value;
	}

	public KeyValuePair<Integer, Integer>[] getOverrides()
	{
		return overrides;
	}

	public void setOverrides(KeyValuePair<Integer, Integer>[] value)
	{
		this.overrides = value;
	}

}
