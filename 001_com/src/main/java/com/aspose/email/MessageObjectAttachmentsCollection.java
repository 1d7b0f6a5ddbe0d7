package com.aspose.email;

/**
 * List of IMessageObjectPropertyContainer.
 */
public class MessageObjectAttachmentsCollection extends com.aspose.email.system.collections.generic.List<IMessageObjectPropertyContainer> {

    public MessageObjectAttachmentsCollection() {
    }

}
