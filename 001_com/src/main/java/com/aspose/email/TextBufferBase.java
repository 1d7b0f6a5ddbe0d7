/*
 * Base for sources that hand out text in chunks. Subclasses supply readChunk, transform and skip,
 * and keep done and position up to date for isDone and getPosition. attach does nothing here, and
 * dispose runs release before suppressing finalization.
 */
package com.aspose.email;

import com.aspose.email.internal.core.DisposeUtils;
import com.aspose.email.system.IDisposable;

abstract class TextBufferBase implements IDisposable
{
	protected boolean done;
	protected int position;
	public void attach(TextParser parser)
	{
	}
	
	public abstract boolean readChunk(char[][] chunk, int[] offset, int[] count, int[] transforms);
	
	public abstract int transform(int captureIndex, int nextOffset);
	public abstract void skip(int count);
	public boolean isDone() { return this.done; }
	public int getPosition() { return this.position; }
	protected void release() { }
	
	public void dispose()
	{
		this.release();
		DisposeUtils.suppressFinalize(this);
	}
	
	protected TextBufferBase() { }
}
