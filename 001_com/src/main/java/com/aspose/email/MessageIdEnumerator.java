/*
 * Maps each message block id to an entry id string. The id becomes a BlockPosition, is wrapped
 * with a header and the store's encryption key, and is then Base64-encoded. hasNext does this work
 * and caches the string, and next returns it. Because iterator returns this object, the sequence
 * allows one pass only.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Enumerates message entry ids.
 */
class MessageIdEnumerator implements IGenericEnumerable<String>, IGenericEnumerator {
	private String currentId;
	private final IGenericEnumerator<Long> idEnumerator;
	private final byte[] key;

	/**
	 * Initializes an instance.
	 * 
	 * @param idEnumerator A node enumerator.
	 * @param storage An internal storage.
	 */
	public MessageIdEnumerator(IGenericEnumerator<Long> idEnumerator, OutlookStorage storage) {
		this.idEnumerator = idEnumerator;
		// The key array reference is taken once here, so a later setEncryptionKey on the storage
		// does not change the ids this enumerator produces.
		this.key = storage.encryptionKey;
	}

	@Override
	public boolean hasNext() {
		if (idEnumerator.hasNext()) {
			// This is the same wrapping serializeMessage returns for a newly added message, here
			// encoded as text.
			currentId = ValueConverter.encodeBase64(
					MapiFilterHelper.wrapWithHeader(new BlockPosition(idEnumerator.next()), key));
			return true;
		}
		return false;
	}

	public String current() {
		return currentId;
	}

	@Override
	public void reset() {
		throw new NotSupportedException();
	}

	@Override
	public void dispose() {
	}

	@Override
	public IGenericEnumerator<String> iterator() {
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
