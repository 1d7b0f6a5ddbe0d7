/*
 * Builds a folder search request. Callers set where to start, how deep to go, which folders match,
 * how results are paged and which properties come back. A JAXB marshaller then writes four of
 * those fields as child elements and Traversal as an attribute of the request element. Fields left
 * null are omitted from the XML. getFolderShape and getRestriction let code that has already built
 * a request read those two parts back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFolderType")
public class FindFolderType extends BaseRequestType {

    /**
     * Chooses which folder properties the response includes; read back through getFolderShape.
     */
    @XmlElement(name = "FolderShape")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType folderShape;

    /**
     * Optional filter on the folders found; when null, no Restriction element is written.
     */
    @XmlElement(name = "Restriction")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType restriction;

    @XmlElement(name = "IndexedPageFolderView")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType indexedPageFolderView;

    /**
     * The same NonEmptyArrayOfBaseFolderIdsType that EmptyFolderType and GetFolderType use for
     * their folder ids.
     */
    @XmlElement(name = "ParentFolderIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType parentFolderIds;

    /**
     * Serialized as an attribute rather than an element, so it sits on the request's own start
     * tag.
     */
    @XmlAttribute(name = "Traversal")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.FolderQueryTraversalType traversal;

    public FindFolderType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType getFolderShape() {
        return folderShape;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType getRestriction() {
        return restriction;
    }

    public void setFolderShape(com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType value) {
        this.folderShape = value;
    }

    public void setIndexedPageFolderView(com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType value) {
        this.indexedPageFolderView = value;
    }

    public void setParentFolderIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType value) {
        this.parentFolderIds = value;
    }

    public void setRestriction(com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType value) {
        this.restriction = value;
    }

    public void setTraversal(com.aspose.email.ms.schemas.exchange.services._2006.types.FolderQueryTraversalType value) {
        this.traversal = value;
    }

}
