/*
 * Wraps a sequence of folder ids, each held as a BaseFolderIdType under one element name.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfBaseFolderIdsType")
public class NonEmptyArrayOfBaseFolderIdsType {

    @XmlElement(name = "FolderIdOrDistinguishedFolderId")
    protected java.util.List<BaseFolderIdType> folderIdOrDistinguishedFolderId;

    public NonEmptyArrayOfBaseFolderIdsType() {
    }

    /**
     * Lazily creates the list and returns the live instance; entries added here are what gets
     * marshalled, in list order.
     */
    public java.util.List<BaseFolderIdType> getFolderIdOrDistinguishedFolderId() {
        if (folderIdOrDistinguishedFolderId == null) {
            folderIdOrDistinguishedFolderId = new java.util.ArrayList<BaseFolderIdType>();
        }
        return folderIdOrDistinguishedFolderId;
    }

}
