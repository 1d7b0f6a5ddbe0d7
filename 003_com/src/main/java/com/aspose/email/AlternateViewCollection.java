package com.aspose.email;

import com.aspose.email.internal.lang.TypeHelper;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 *    Represents a collection of {@link AlternateView} objects that can be attached to 
 *    an email message.    
 */
public final class AlternateViewCollection extends Collection<AlternateView> implements IDisposable
{
	EventHandler clearedHandler = null;

	/**
	 * Occurs per every Cleared event.
	 * 
	 */ 
	final Event<EventHandler> clearedEvent = new ClearedEvent(this);
	
	EventHandler<AlternateViewEventArgs> removedHandler= null;
	/**
	 * Occurs when Removed event. 
	 */ 
	final Event<EventHandler<AlternateViewEventArgs>> removedEvent = new MulticastEvent(this);

	EventHandler<StringListEventArgs> addedHandler = null;
	/**
	 * Occurs when Add event.
	 */ 
	final Event<EventHandler<StringListEventArgs>> addedEvent = new AlternateViewChangedEvent(this);

	private boolean disposed = false;
	AlternateViewCollection() {}

	@Override
	public void clear() {
		if (disposed) { throw new ObjectDisposedException(TypeHelper.getType(this).getName()); }
		super.clear();
		this.raiseCleared();
	}

	@Override
	public void removeAt(int index) {
		if (disposed) { throw new ObjectDisposedException(TypeHelper.getType(this).getName()); }
		AlternateView view = get_Item(index);
		super.removeAt(index);
		this.raiseRemoved(view);
	}

	/**
	 * Release system resource.
	 */
	@Override
	public void dispose()
	{
		if (disposed)
			return;
		for (AlternateView view : this) {
			view.getLinkedResources().removedEvent.remove(new LinkedResourceRemoveListener(this));
			view.dispose();
		}
		clear();
		disposed = true;
	}
	
	/**
	 * Removes the item at the specified index and raises the Removed event.
	 */
	protected void removeItem(int index) {
		if (disposed) { throw new ObjectDisposedException(TypeHelper.getType(this).getName()); }

		AlternateView view = get_Item(index);
		super.removeAt(index);
		this.raiseRemoved(view);
	}
	
	/**
	 * Removes all items and raises the Cleared event.
	 */
	protected void clearItems() {
		if (disposed) { throw new ObjectDisposedException(TypeHelper.getType(this).getName()); }
		super.clearItems();
		this.raiseCleared();
	}

	/**
	 * Invoked when the value of the item at the specified index is changed.
	 * @param index
	 *                The index of element to change.
	 * @param item
	 *                The new value.
	 */
	@Override
	protected void setItem(int index, AlternateView item) {
		if (disposed) { throw new ObjectDisposedException(TypeHelper.getType(this).getName()); }

		if (item == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		super.setItem(index, item);
		item.getLinkedResources().removedEvent.add(new AlternateViewEventHandler(this));
	}


	/**
	 * Invoked when a new item is inserted.
	 * @param index    The index where the value needs to be inserted.
	 * @param item    The element to insert into the collection.
	 */
	@Override
	public void insertItem(int index, AlternateView item) {
		if (disposed) { throw new ObjectDisposedException(TypeHelper.getType(this).getName()); }

		if (item == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		super.insertItem(index, item);
		item.getLinkedResources().removedEvent.add(new AlternateViewHandler(this));
	}

	final void onItemAdded(Object sender, StringListEventArgs e) {
		raiseAdded(e);
	}

	/**
	 * Raises the Added event of the collection.
	 * @param e
	 *                The event arguments.
	 */
	private void raiseAdded(StringListEventArgs e) {
		EventHandler<StringListEventArgs> handler = addedHandler;
		if (handler != null) {
			handler.invoke(this, e);
		}
	}

	/**
	 * Raises the Cleared event of the collection.
	 */
	private void raiseCleared() {
		EventHandler handler = clearedHandler;
		if (handler != null) {
			handler.invoke(this, null);
		}
	}

	/**
	 * Raises the Removed event.
	 */
	private void raiseRemoved(AlternateView alternateView) {
		AlternateViewEventArgs e = new AlternateViewEventArgs(alternateView);
		EventHandler<AlternateViewEventArgs> handler = removedHandler;
		if (handler != null) {
			handler.invoke(this, e);
		}
	}

}
