/*
 * Builds the request that empties one or more folders. Callers fill it through the setters, and a
 * JAXB marshaller writes the fields directly because field access is selected. The folder ids
 * become a child element, while DeleteSubFolders and DeleteType become attributes of the request
 * element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmptyFolderType")
public class EmptyFolderType extends BaseRequestType {

    @XmlElement(name = "FolderIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType folderIds;

    /**
     * A boxed Boolean, so null (the default) leaves the DeleteSubFolders attribute out of the
     * output instead of writing false.
     */
    @XmlAttribute(name = "DeleteSubFolders")
    protected Boolean deleteSubFolders;

    /**
     * Written as an attribute, and omitted while the field is null.
     */
    @XmlAttribute(name = "DeleteType")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType deleteType;

    public EmptyFolderType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    public void setDeleteSubFolders(Boolean value) {
        this.deleteSubFolders = value;
    }

    public void setDeleteType(com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType value) {
        this.deleteType = value;
    }

    public void setFolderIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

}
