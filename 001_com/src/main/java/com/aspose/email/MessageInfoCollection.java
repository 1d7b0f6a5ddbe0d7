/*
 * Typed list of message info entries, with all behaviour from the generic List base.
 */
package com.aspose.email;

/**
 * List of MessageInfo.
 */
public class MessageInfoCollection extends com.aspose.email.system.collections.generic.List<MessageInfo> {

    public MessageInfoCollection() {
    }

}
