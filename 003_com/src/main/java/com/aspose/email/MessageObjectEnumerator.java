/*
 * Builds a MessageObject for each id taken from the source. The message's property collection
 * comes from the owner's storage, with 0x340d0003 added when missing. Attachment and recipient
 * collections are read through an attachment table looked up from the source. All work happens in
 * hasNext, and next only returns the stored result. reset throws and iterator returns this, so an
 * instance is walked once.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

class MessageObjectEnumerator implements IGenericEnumerable<MessageObject>, IGenericEnumerator {
    private MessageObject current;
    /**
     * Type code 6 is used for every property this enumerator adds to the message and to its
     * recipients.
     */
    private final int dataType;
    private final IGenericEnumerator<Long> source;
    private final StoreBackend owner;

    public MessageObjectEnumerator(IGenericEnumerator<Long> source, StoreBackend owner) {
        this.owner = owner;
        dataType = 6;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        if (source.hasNext()) {
            MessageObjectPropertiesCollection properties = owner.storage.getMessageProperties(source.next().longValue(), null);
            // 265849 and 134777 are 0x40e79 and 0x20e79, the same values StoreBackend writes under
            // 0x340d0003 for store version 0 and for any other version.
            int version = owner.getStoreVersion() == 0 ? 265849 : 134777;
            // The property is added only when it is missing, so a value already stored for the
            // message is kept.
            if (!properties.containsKey(0x340d0003L)) {
                properties.addItem(new MessageObjectProperty(0x340d0003L, dataType, Integer.valueOf(version)));
            }
            MessageObjectAttachmentsCollection attachments = new MessageObjectAttachmentsCollection();
            MessageObjectRecipientsCollection recipients = new MessageObjectRecipientsCollection();
            long entryId = 0;
            entryId = source.next().longValue();
            FileOffset attachmentEntryId = owner.storage.getAttachmentTable(new ByteSource(entryId));
            // An aligned offset of 0 means there is no table, and the message then gets empty
            // attachment and recipient collections.
            if (attachmentEntryId.getAligned() != 0) {
                IGenericEnumerator<Long> attachmentEnumerator = owner.storage.listAttachments(attachmentEntryId);
                while (attachmentEnumerator.hasNext()) {
                    ByteSource current = new ByteSource(attachmentEnumerator.next().longValue());
                    MessageObjectPropertiesCollection attachmentProperties = owner.storage.getAttachmentProperties(attachmentEntryId, current);
                    attachments.addItem(new MessageObjectAttachmentEntity(attachmentProperties));
                }
                // The same table offset that fed listAttachments is passed to listRecipients.
                IGenericEnumerator<EntryEnumerator> recipientEnumerator = owner.storage.listRecipients(attachmentEntryId);
                while (recipientEnumerator.hasNext()) {
                    MessageObjectPropertiesCollection recipientProperties = owner.storage.getRecipientProperties(recipientEnumerator.next());
                    // Row numbering matches StoreBackend.loadRecipients. For the third recipient
                    // the size is 2, which gives 0x8f000006 as little-endian bytes under
                    // 0x0ff60102 and row 2 under 0x30000003.
                    byte[] data = MailContentHelper.toBytesLE(recipients.size() * 3 + 0x8f000000L);
                    recipientProperties.addItem(new MessageObjectProperty(0x0ff60102L, dataType, data));
                    recipientProperties.addItem(new MessageObjectProperty(0x30000003L, dataType, Integer.valueOf(recipients.size())));
                    recipients.addItem(new MessageObjectRecipientEntity(recipientProperties));
                }
            }
            current = new MessageObject(properties, recipients, attachments);
            return true;
        }
        return false;
    }

    public MessageObject getCurrent() {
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
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return getCurrent();
    }
}
