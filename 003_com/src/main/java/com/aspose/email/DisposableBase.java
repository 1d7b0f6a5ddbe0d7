/*
 * Base for disposable entries that carry a name, index, title and active and pending flags, and
 * that subclasses handle through processEntry with a visitor. dispose first calls the
 * releaseResources hook with true, which subclasses can override, and then hands the object to
 * ResourceReleaser.
 */
package com.aspose.email;

import com.aspose.email.system.IDisposable;

abstract class DisposableBase implements IDisposable
{
	protected DisposableBase()
	{
	}
	
	void reset()
	{
		// Only the two flags are cleared; name, index and title keep their values.
		active = false;
		pending = false;
	}
	
	protected boolean active;
	protected String name;
	protected int index;
	protected String title;
	protected boolean pending;
	
	protected void releaseResources(boolean disposing)
	{
	}
	
	@Override
	public void dispose()
	{
		releaseResources(true);
		com.aspose.email.internal.core.ResourceReleaser.release(this);
	}
	
	boolean hasName()
	{
		return this.name != null;
	}
	
	boolean hasTitle()
	{
		return this.title != null;
	}
	
	boolean isActive()
	{
		return this.active;
	}
	
	int getIndex()
	{
		return this.index;
	}
	
	boolean isPending()
	{
		return this.pending;
	}
	
	abstract void processEntry(boolean browseMode, EntryVisitor visitor);
}
