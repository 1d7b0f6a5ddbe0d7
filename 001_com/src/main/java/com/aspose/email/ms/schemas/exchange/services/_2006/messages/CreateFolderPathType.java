/*
 * JAXB-bound request to create a folder path: RelativeFolderPath lists the folders and
 * ParentFolderId the target folder they go under, both child elements bound by field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateFolderPathType")
public class CreateFolderPathType extends BaseRequestType {

    @XmlElement(name = "RelativeFolderPath")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType relativeFolderPath;

    /**
     * Only a setter exists for this field; JAXB's FIELD access still writes it when the request is
     * marshalled.
     */
    @XmlElement(name = "ParentFolderId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType parentFolderId;

    public CreateFolderPathType() {
    }

    /**
     * Gives null until set or unmarshalled; no empty array is created on demand.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType getRelativeFolderPath() {
        return relativeFolderPath;
    }

    public void setParentFolderId(com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType value) {
        this.parentFolderId = value;
    }

    public void setRelativeFolderPath(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType value) {
        this.relativeFolderPath = value;
    }

}
