/*
 * Typed list of message object attachment entities; the generic List base supplies all behaviour.
 */
package com.aspose.email;

/**
 * List of MessageObjectAttachmentEntity.
 */
public class MessageObjectAttachmentsCollection extends com.aspose.email.system.collections.generic.List<MessageObjectAttachmentEntity> {

    public MessageObjectAttachmentsCollection() {
    }

}
