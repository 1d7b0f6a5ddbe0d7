/*
 * JAXB-bound request to create folders: Folders holds the folders and ParentFolderId the target
 * folder they are placed in, both child elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateFolderType")
public class CreateFolderType extends BaseRequestType {

    @XmlElement(name = "Folders")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType folders;

    @XmlElement(name = "ParentFolderId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType parentFolderId;

    public CreateFolderType() {
    }

    /**
     * Both fields have only setters; with FIELD access JAXB reads them directly, so the values are
     * still marshalled.
     */
    public void setFolders(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType value) {
        this.folders = value;
    }

    public void setParentFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.parentFolderId = value;
    }

}
