/*
 * A response message that adds the folders of the reply, bound by field access on top of
 * ResponseMessageType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfFoldersType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FolderInfoResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderInfoResponseMessageType")
public class FolderInfoResponseMessageType extends ResponseMessageType {
    /**
     * Returned as stored: null when the reply carried no such element, never replaced by an empty
     * value.
     */
    protected ArrayOfFoldersType folders;

    public ArrayOfFoldersType getFolders() {
        return folders;
    }
}
