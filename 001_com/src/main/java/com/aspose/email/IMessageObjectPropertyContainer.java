/*
 * Holds a message object's properties, custom attachment data and any embedded message.
 */
package com.aspose.email;

public interface IMessageObjectPropertyContainer {

    MessageObjectPropertiesCollection getProperties();

    CustomAttachmentStorage getCustomAttachmentStorageData();

    MessageObject getEmbeddedMessage();

}
