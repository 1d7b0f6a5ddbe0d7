/*
 * Turns a stream of message block ids into fully read MapiMessage objects, reading each one
 * through OutlookStorage.readMessage when hasNext advances. next returns the message cached by the
 * last hasNext, and iterator returns this object, so the sequence is walked once.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Enumerates MapiMessages.
 */
class MapiMessageEnumerator implements IGenericEnumerable<MapiMessage>, IGenericEnumerator {
	private final OutlookStorage owner;
	private final IGenericEnumerator<Long> idEnumerator;
	private MapiMessage current;

	/**
	 * Initializes an instance.
	 * 
	 * @param idEnumerator A node enumerator.
	 * @param storage An internal storage.
	 */
	public MapiMessageEnumerator(IGenericEnumerator<Long> idEnumerator, OutlookStorage storage) {
		this.owner = storage;
		this.idEnumerator = idEnumerator;
	}

	@Override
	public boolean hasNext() {
		if (idEnumerator.hasNext()) {
			// readMessage resets the storage's shared named-property state, so each step rebuilds
			// it for the new message. A failing read throws out of hasNext.
			current = owner.readMessage(idEnumerator.next());
			return true;
		}
		return false;
	}

	public MapiMessage current() {
		return current;
	}

	@Override
	public void reset() {
		throw new NotSupportedException();
	}

	@Override
	public void dispose() {
	}

	@Override
	public IGenericEnumerator<MapiMessage> iterator() {
		return this;
	}

	@Override
	public void remove() {
		throw new java.lang.UnsupportedOperationException();
	}

	@Override
	public Object next() {
		return current();
	}
}
