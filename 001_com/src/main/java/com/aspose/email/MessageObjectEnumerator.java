/*
 * Builds a MessageObject for each message id by reading its raw property collection, its
 * attachments and its recipients directly from the StorageEngine. All the work happens in hasNext,
 * which caches the result for next. Because iterator returns this object, the sequence is
 * single-pass and hasNext must come before next. Every property added here uses the fixed kind
 * value held in propertyType.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Enumerates MessageObjects. 
 */
class MessageObjectEnumerator implements IGenericEnumerable<MessageObject>, IGenericEnumerator {
	private final OutlookStorage owner;
	private final int propertyType;
	private final IGenericEnumerator<Long> idEnumerator;
	private MessageObject current;

	/**
	 * Initializes an instance. 
	 *
	 * @param idEnumerator A node enumerator.
	 * @param storage An internal storage.
	 */
	public MessageObjectEnumerator(IGenericEnumerator<Long> idEnumerator, OutlookStorage storage) {
		this.owner = storage;
		this.propertyType = 6;
		this.idEnumerator = idEnumerator;
	}

	@Override
	public boolean hasNext() {			
		if (idEnumerator.hasNext()) {
			long id = idEnumerator.next();
			MessageObjectPropertiesCollection props = owner.store.readMessageObjectProperties(id, null);

			// The value stored under tag 873267203 depends on the store variant, and it is only
			// added when the message lacks that tag.
			int tag = owner.getStoreVariant() == 0 ? 265849 : 134777;
			if (!props.containsKey(873267203L)) {
				props.add(new MessageObjectProperty(873267203L, propertyType, tag));
			}

			MessageObjectAttachmentsCollection attachments = new MessageObjectAttachmentsCollection();
			MessageObjectRecipientsCollection recipients = new MessageObjectRecipientsCollection();

			BlockPosition fpos = new BlockPosition(id);
			BlockRef blocks = owner.store.getAttachmentsRef(fpos);
			// A zero reference means there are no sub-blocks. Recipients are read from the same
			// reference, so in that case the object gets neither attachments nor recipients.
			if (blocks.getRawValue() != 0) {
				// add attachments
				IGenericEnumerator<Long> attachmentNodes = owner.store.enumerateAttachmentIds(blocks);
				while (attachmentNodes.hasNext()) {
					MessageObjectPropertiesCollection attachmentProperties
							= owner.store.readAttachmentObjectProperties(blocks, new BlockPosition(attachmentNodes.next()));
					attachments.addItem(new MessageObjectAttachmentEntity(attachmentProperties));
				}

				// add recipients
				IGenericEnumerator<RecordNode> recipientNodes = owner.store.enumerateRecipientRows(blocks);
				while (recipientNodes.hasNext()) {
					MessageObjectPropertiesCollection recipientProperties = owner.store.readRecipientObjectProperties(recipientNodes.next());
					// Each recipient's index is the collection size before it is added. The first
					// recipient gets 0 and the 32-bit value 2399141888; the second gets 1 and
					// 2399141891.
					byte[] data = MapiPropertyWriter.toBytes32(recipients.size() * 3 + 2399141888L);

					recipientProperties.add(new MessageObjectProperty(267780354L, propertyType, data));
					recipientProperties.add(new MessageObjectProperty(
							805306371L, propertyType, recipients.size()));
					recipients.addItem(new MessageObjectRecipientEntity(recipientProperties));
				}

			}

			current = new MessageObject(props, recipients, attachments);
			return true;
		}
		return false;
	}

	public MessageObject current() {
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
	public IGenericEnumerator<MessageObject> iterator() {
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
