package com.aspose.email;

public interface IMessageObjectPropertyContainer {

    Object getCustomAttachmentStorageData();

    MessageObject getEmbeddedMessage();

    MessageObjectPropertiesCollection getProperties();

}
