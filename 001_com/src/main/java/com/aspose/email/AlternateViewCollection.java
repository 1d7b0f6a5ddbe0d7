/*
 * Holds the alternate views of a message and tells listeners about changes through three handler
 * fields. One fires when all views are cleared, one fires with the removed view when a single view
 * is removed, and one fires when a linked resource of a member view changes. Inserting or
 * replacing a view rejects null and subscribes to that view's content-ids-removed event. dispose
 * disposes each view and then clears the list. clear, removeAt, setItem and insertItem throw
 * ObjectDisposedException once disposed.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// A collection of alternate views.
/// </summary>
public final class AlternateViewCollection extends Collection<AlternateView> implements IDisposable
{
	/// <summary>
	/// Occurs when all elements are removed from the collection.
	/// </summary>
	EventHandler clearedHandler;
	final Event<EventHandler> clearedEvent = new AlternateViewsClearedEvent(this);

	/// <summary>
	/// Occurs when a single element is removed from the collection.
	/// </summary>
	EventHandler<RemovedEventArgs> removedHandler;
	final Event<EventHandler<RemovedEventArgs>> removedEvent = new AlternateViewRemovedEvent(this);

	/// <summary>
	/// Occurs when a linked resource of a view in the collection has changed.
	/// </summary>
	EventHandler<LinkedResourceEventArgs> itemChangedHandler;
	final Event<EventHandler<LinkedResourceEventArgs>> itemChangedEvent = new AlternateViewsEvent(this);

	private boolean disposed = false;

	/// <summary>
	/// Removes all items from the collection.
	/// </summary>
	@Override
	public void clear()
	{
		if (this.disposed)
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.typeOf(this).getName());
		super.clear();
		raiseCleared();
	}

	/// <summary>
	/// Removes the item at the specified index in the collection.
	/// </summary>
	/// <param name="index">
	/// The index of the element to remove.
	/// </param>
	@Override
	public void removeAt(int index)
	{
		if (this.disposed)
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.typeOf(this).getName());
		// The view is fetched before removal so the removed event can carry it.
		AlternateView view = get_Item(index);
		super.removeAt(index);
		raiseRemoved(view);
	}

	AlternateViewCollection()
	{
	}

	@Override
	public void dispose()
	{
		if (this.disposed)
			return;
		// Each view is unsubscribed from its linked-resource event and disposed before the list is
		// emptied.
		for (AlternateView view : this)
		{
			view.getLinkedResources().contentIdsRemoved.remove(new AlternateViewEventRelay(this));
			view.dispose();
		}

		// Clearing must come before the flag is set, because clear throws once disposed is true;
		// it also raises the cleared event.
		this.clear();
		this.disposed = true;
	}

	protected void removeItem(int index)
	{
		if (this.disposed)
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.typeOf(this).getName());
		AlternateView view = get_Item(index);
		super.removeAt(index);
		raiseRemoved(view);
	}

	protected void clearItems()
	{
		if (this.disposed)
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.typeOf(this).getName());
		super.clearItems();
		raiseCleared();
	}

	@Override
	protected void setItem(int index, AlternateView item)
	{
		if (this.disposed)
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.typeOf(this).getName());
		if (item == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		super.setItem(index, item);

		// Subscribes to the new view's content-ids-removed event. Calling getLinkedResources here
		// also creates the view's collection if it was still null.
		item.getLinkedResources().contentIdsRemoved.add(new AlternateViewEventHandler(this));
	}

	@Override
	public void insertItem(int index, AlternateView item)
	{
		if (this.disposed)
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.typeOf(this).getName());
		if (item == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		super.insertItem(index, item);

		item.getLinkedResources().contentIdsRemoved.add(new AlternateViewHandler(this));
	}

	/**
	 * Forwards a linked-resource change from a member view to the item-changed handler, with this
	 * collection as sender.
	 */
	final void onItemChanged(Object sender, LinkedResourceEventArgs e)
	{
		raiseItemChanged(e);
	}

	private void raiseItemChanged(LinkedResourceEventArgs e)
	{
		// The handler field is read once into a local so the null check and the call use the same
		// handler; the cleared and removed raisers do the same.
		EventHandler<LinkedResourceEventArgs> handler = this.itemChangedHandler;
		if (handler != null)
		{
			handler.invoke(this, e);
		}
	}

	private void raiseCleared()
	{
		EventHandler handler = this.clearedHandler;
		if (handler != null)
		{
			// The cleared event carries no event data.
			handler.invoke(this, null);
		}
	}

	private void raiseRemoved(AlternateView attachment)
	{
		RemovedEventArgs e = new RemovedEventArgs(attachment);
		EventHandler<RemovedEventArgs> handler = this.removedHandler;
		if (handler != null)
		{
			handler.invoke(this, e);
		}
	}
}
