/*
 * Turns a stream of message ids into MessageObject instances read from an OutlookStorage. The
 * class is both the enumerable and its own enumerator. hasNext pulls the next id, reads the
 * message properties, attachments and recipient rows from the owner's store, and keeps the built
 * MessageObject in current; next only returns that object. Each successful hasNext consumes one
 * id, so it must be called exactly once before each next, and reset is unsupported, which makes an
 * instance single-pass.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

class MessageObjectEnumerable implements IGenericEnumerable<MessageObject>, IGenericEnumerator {
    private final int propertyType;
    private final OutlookStorage owner;
    private final IGenericEnumerator<Long> source;
    private MessageObject current;

    public MessageObjectEnumerable(IGenericEnumerator<Long> source, OutlookStorage owner) {
        this.owner = owner;
        // Every property this class adds is tagged with this fixed type 6.
        this.propertyType = 6;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        if (!this.source.hasNext()) {
            return false;
        }

        long id = this.source.next();
        MessageObjectPropertiesCollection properties = this.owner.store
                .readMessageObjectProperties(id, null);
        // The object-type value depends on the store variant, 265849 for variant 0 and 134777
        // otherwise, and it is added only when the message lacks property 873267203.
        int objectType = this.owner.getStoreVariant() == 0 ? 265849 : 134777;
        if (!properties.containsKey(873267203L)) {
            properties.add(new MessageObjectProperty(873267203L, this.propertyType, Integer.valueOf(objectType)));
        }

        MessageObjectAttachmentsCollection attachments = new MessageObjectAttachmentsCollection();
        MessageObjectRecipientsCollection recipients = new MessageObjectRecipientsCollection();
        BlockRef dataObj = this.owner.store.getAttachmentsRef(new BlockPosition(id));
        // Attachments and recipient rows are both read through this one reference, and only when
        // its raw value is non-zero; otherwise the message gets empty collections.
        if (dataObj.getRawValue() != 0L) {
            for (final IGenericEnumerator<Long> attachIds = this.owner.store
                    .enumerateAttachmentIds(dataObj); attachIds.hasNext(); ) {
                MessageObjectPropertiesCollection attachProps = this.owner.store
                        .readAttachmentObjectProperties(dataObj, new BlockPosition(attachIds.next().longValue()));
                attachments.addItem(new MessageObjectAttachmentEntity(attachProps));
            }

            for (final IGenericEnumerator<RecordNode> recipientRefs = this.owner.store
                    .enumerateRecipientRows(dataObj); recipientRefs.hasNext(); ) {
                MessageObjectPropertiesCollection recipientProps = this.owner.store
                        .readRecipientObjectProperties(recipientRefs.next());
                // Each recipient gets a 4-byte value equal to its index times 3 plus 2399141888,
                // and also the index itself; the third recipient (index 2) gets 2399141894 and 2.
                final byte[] addressData = MapiPropertyWriter.toBytes32(recipients.size() * 3 + 2399141888L);
                recipientProps.add(new MessageObjectProperty(267780354L, this.propertyType, addressData));
                recipientProps.add(new MessageObjectProperty(805306371L, this.propertyType, Integer.valueOf(recipients.size())));
                recipients.addItem(new MessageObjectRecipientEntity(recipientProps));
            }

        }

        this.current = new MessageObject(properties, recipients, attachments);
        return true;
    }


    public MessageObject getCurrent() {
        return this.current;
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
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return this.getCurrent();
    }
}
