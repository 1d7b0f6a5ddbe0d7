/*
 * Builds the request that reads folders. It names the folders by id and the properties to return.
 * Both fields have getters and setters, so a request can be read back or changed before JAXB
 * writes its non-null fields as child elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFolderType")
public class GetFolderType extends BaseRequestType {

    /**
     * The same NonEmptyArrayOfBaseFolderIdsType that EmptyFolderType and FindFolderType use, so an
     * id array built for one of these requests can be set on another.
     */
    @XmlElement(name = "FolderIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType folderIds;

    /**
     * The same FolderResponseShapeType that FindFolderType uses to pick the returned folder
     * properties.
     */
    @XmlElement(name = "FolderShape")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType folderShape;

    public GetFolderType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType getFolderShape() {
        return folderShape;
    }

    public void setFolderIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

    public void setFolderShape(com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType value) {
        this.folderShape = value;
    }

}
