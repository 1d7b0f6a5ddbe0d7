/*
 * A folder-search reply message that adds, on top of ResponseMessageType, the parent folder the
 * search returned, bound by field access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.FindFolderParentType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FindFolderResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFolderResponseMessageType")
public class FindFolderResponseMessageType extends ResponseMessageType {
    /**
     * Null until filled from XML; the getter returns it as stored, with no default.
     */
    protected FindFolderParentType rootFolder;

    public FindFolderParentType getRootFolder() {
        return rootFolder;
    }
}
