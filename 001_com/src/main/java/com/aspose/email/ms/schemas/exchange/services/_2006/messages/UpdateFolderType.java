/*
 * Request to update folders. It carries one FolderChanges element that the caller sets and JAXB
 * marshals from the field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFolderType")
public class UpdateFolderType extends BaseRequestType {

    /**
     * The setter stores the reference as given, so later changes to that object show up when the
     * request is marshalled.
     */
    @XmlElement(name = "FolderChanges")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderChangesType folderChanges;

    public UpdateFolderType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderChangesType getFolderChanges() {
        return folderChanges;
    }

    public void setFolderChanges(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderChangesType value) {
        this.folderChanges = value;
    }

}
