/*
 * Typed list of message object recipient entities; the generic List base supplies all behaviour.
 */
package com.aspose.email;

/**
 * List of MessageObjectRecipientEntity.
 */
public class MessageObjectRecipientsCollection extends com.aspose.email.system.collections.generic.List<MessageObjectRecipientEntity> {

    public MessageObjectRecipientsCollection() {
    }

}
