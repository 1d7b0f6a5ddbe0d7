package com.aspose.email.internal.gif;

import com.aspose.email.system.io.Stream;

/**
 * A block of a GIF stream (extension or other record) that writes itself; it notes whether it was changed since read.
 */
public abstract class GifBlock extends GifRecord
{
	/**
	 * False until a subclass calls setChanged; reading leaves it as set.
	 */
	private boolean changed;

	/** Writes the block in GIF form. */
	public abstract void writeTo(Stream stream);

	public boolean isChanged()
	{
		return changed;
	}

	protected void setChanged(boolean changed)
	{
		this.changed = changed;
	}
}
