package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

abstract class TextDecorator
{
	protected int repeat;

	protected int count = 0;

	protected boolean trailing;

	protected String token;

	protected abstract String nextToken();

	public abstract String format(String text);

	public void setCount(int value)
	{
		this.count = value;
	}

	public void setRepeat(int value)
	{
		this.repeat = value;
	}

	public void setToken(String value)
	{
		this.token = value;
	}

	public void setTrailing(boolean value)
	{
		this.trailing = value;
	}

	protected void writeTo(AccessControlTarget builder)
	{
		int tokens = this.trailing ? this.repeat + 1 : this.repeat;

		for (int i = 0; i < tokens; i++)
		{
			builder.append(this.nextToken());
		}
	}
}
