package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 * Represent the collection of the LinkedResource objects.
 */
public final class LinkedResourceCollection extends Collection<LinkedResource> implements IDisposable {
    /**
     * Notifies the subscribers about removing linked resources.
     */
    final Event<EventHandler<LinkedResourceEventArgs>>
    contentIdsRemoved = new LinkedResourceEvent(this);
    EventHandler<LinkedResourceEventArgs> contentIdsRemovedHandler;

    private boolean disposed = false;

    /**
     * Initializes a new instance of the LinkedResourceCollection class.
     */
    LinkedResourceCollection() {
    }

    /**
     * Releases all resources used by LinkedResourceCollection object.
     */
    @Override
    public void dispose() {
        if (disposed)
            return;

        for (LinkedResource resource : this) {
            resource.dispose();
        }
        this.clear();
        disposed = true;
    }

    /**
     * Removes the LinkedResource at the specified index.
     * .
     * @param index The zero-based index of the LinkedResource to remove.
     * @param raiseNotifyEvent Specifies whether the event about the removed content id should be raised.
     */
    public void removeAt(int index, boolean raiseNotifyEvent) {
        LinkedResource resource = get_Item(index);
        this.removeAt(index);

        if (raiseNotifyEvent) {
            List<String> ids = new List<String>();
            ids.add(resource.getContentId());
            onContentIdsRemoved(ids);
        }
    }

    /**
     * Removes all items from the LinkedResourceCollection.
     * .
     * @param notify if set to true notify.
     */

    public void clear(boolean notify) {
        List<String> ids = new List<String>();
        for (LinkedResource item : this) {
            ids.addItem(item.getContentId());
        }
        this.clear();

        if (notify) {
            this.onContentIdsRemoved(ids);
        }
    }

    /**
     * Removes the item at the specified index.
     */
    protected void removeItem(int index) {
        if (disposed) {
            throw new ObjectDisposedException(ObjectUtils.getType(this).getName());
        }

        super.removeAt(index);
    }

    /**
     * Removes all items from the LinkedResourceCollection.
     */
    protected void clearItems() {
        if (disposed) {
            throw new ObjectDisposedException(ObjectUtils.getType(this).getName());
        }

        super.clearItems();
    }

    /**
     * Replaces the existing item at the specified index.
     */
    @Override
    protected void setItem(int index, LinkedResource item) {
        if (disposed) {
            throw new ObjectDisposedException(ObjectUtils.getType(this).getName());
        }

        if (item == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }

        super.setItem(index, item);
    }

    /**
     * Inserts the item at the specified index.
     */
    @Override
    public void insertItem(int index, LinkedResource item) {
        if (disposed) {
            throw new ObjectDisposedException(ObjectUtils.getType(this).getName());
        }

        if (item == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }

        super.insertItem(index, item);
    }

    /**
     * The method which fire the ContentIdsRemoved event when resources with given ids are removed.
     * @param contentIds Content ids of removed resources.
     */
    private void onContentIdsRemoved(List<String> contentIds) {
        LinkedResourceEventArgs args = new LinkedResourceEventArgs(contentIds);
        EventHandler handler = this.contentIdsRemovedHandler;
        if (handler != null)
            handler.invoke(this, args);
    }
}
