/*
 * Keeps an ordered list of linked resources that rejects null items and any change after disposal,
 * and reports removals. Removals made through removeAt(int, boolean) or clear(boolean) gather the
 * content IDs of the removed resources and, when asked, pass them in one StringListEventArgs to
 * removedHandler. dispose disposes every item, empties the list and marks the collection disposed.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;

/**
 <p>Represents a collection of LinkedResource objects.</p>
 */
public final class LinkedResourceCollection extends Collection<LinkedResource> implements IDisposable
{
	// ---Properties and events
	/**
	 Register event "Removed".
	 */
	final Event<EventHandler<StringListEventArgs>> removedEvent = new LinkedResourceEvent(this);

	EventHandler<StringListEventArgs> removedHandler;

	LinkedResourceCollection()
	{
	}

	// ---Private or internal data
	private boolean disposed = false;

	// ---Methods
    /**
     Disposes the Collection and its items.
     */
	@Override
	public void dispose()
	{
		// A second call returns here, so the items are disposed at most once.
		if (this.disposed)
		{
			return;
		}

		for (LinkedResource resource : this)
		{
			resource.dispose();
		}
		this.clear();
		// Set last, after the items are disposed and the list is emptied; from then on the guarded
		// overrides below throw ObjectDisposedException.
		this.disposed = true;
	}

    /**
     Removes resource at the specified index.
     @param index The index of the item to remove.
     @param raiseEvent If true raises remove event.
     */
	public void removeAt(int index, boolean raiseEvent)
	{
		// The item is read before removal so that its content ID is still available for the event.
		LinkedResource resource = this.get_Item(index);
		this.removeAt(index);
		if (raiseEvent)
		{
			List<String> list = new List<String>();
			list.add(resource.getContentId());
			this.raiseRemoved(list);
		}
	}

    /**
     Removes all resources.
     @param raiseEvent If true raises remove event.
     */
	public void clear(boolean raiseEvent)
	{
		// IDs are gathered before clearing, because afterwards the list is empty; an empty
		// collection yields an empty list, which is still raised when asked.
		List<String> list = new List<String>();
		for (LinkedResource resource : this)
		{
			list.addItem(resource.getContentId());
		}
		this.clear();
		if (raiseEvent)
		{
			this.raiseRemoved(list);
		}
	}

	protected void removeItem(int index)
	{
		if (this.disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(
					com.aspose.email.internal.runtime.ObjectNamer.typeOf(this).getFullName());
		}
		super.removeAt(index);
	}

	protected void clearItems()
	{
		if (this.disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(
					com.aspose.email.internal.runtime.ObjectNamer.typeOf(this).getFullName());
		}
		super.clearItems();
	}

	@Override
	protected void setItem(int index, LinkedResource item)
	{
		if (this.disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(
					com.aspose.email.internal.runtime.ObjectNamer.typeOf(this).getFullName());
		}
		if (item == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(
					StringDecoder.decode(new byte[] {}));
		}
		super.setItem(index, item);
	}

	@Override
	public void insertItem(int index, LinkedResource item)
	{
		if (this.disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(
					com.aspose.email.internal.runtime.ObjectNamer.typeOf(this).getFullName());
		}
		if (item == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(
					StringDecoder.decode(new byte[] {}));
		}
		super.insertItem(index, item);
	}

	private void raiseRemoved(List<String> contentIds)
	{
		final StringListEventArgs args = new StringListEventArgs(contentIds);
		// Copied to a local so that the null check and the call use the same handler; with no
		// handler the event is dropped.
		EventHandler<StringListEventArgs> handler = removedHandler;
		if (handler != null) {
			handler.invoke(this, args);
		}
	}
}
