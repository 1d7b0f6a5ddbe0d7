/*
 * Abstract base for string decorators: subclasses supply format and nextToken, and the setters
 * store the count, repeat, token, trailing, enabled, position, mode and text settings they read.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

abstract class TextDecorator
{
	protected int repeat;

	protected int count = 0;

	protected boolean trailing;

	protected String token;

	protected boolean enabled;

	protected int position;

	protected int mode;

	protected String content;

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

	public void setEnabled(boolean value)
	{
		this.enabled = value;
	}

	public void setPosition(int value)
	{
		this.position = value;
	}

	public void setMode(int value)
	{
		this.mode = value;
	}

	public void setText(String value)
	{
		this.content = value;
	}

	protected void appendSeparator(AccessControlTarget builder)
	{
		builder.append(this.nextToken());
	}

	protected void writeTo(AccessControlTarget builder)
	{
		// Example: repeat 3 with trailing set makes 4 calls to nextToken; repeat 0 or less without
		// trailing appends nothing.
		int tokens = this.trailing ? this.repeat + 1 : this.repeat;

		for (int i = 0; i < tokens; i++)
		{
			builder.append(this.nextToken());
		}
	}
}
