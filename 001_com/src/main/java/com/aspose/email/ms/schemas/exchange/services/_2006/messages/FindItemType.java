/*
 * Builds an item search request, parallel to FindFolderType. It names the parent folders to
 * search, an optional restriction, the paging view and the item properties to return, plus a
 * Traversal attribute. Callers fill it through the setters, and JAXB marshals the fields directly.
 * Three getters let the shape, folder ids and restriction be read back from a request that has
 * already been built. A null field produces no element or attribute.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindItemType")
public class FindItemType extends BaseRequestType {

    @XmlElement(name = "ItemShape")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType itemShape;

    /**
     * The same NonEmptyArrayOfBaseFolderIdsType that FindFolderType uses, so one folder id array
     * shape serves both searches.
     */
    @XmlElement(name = "ParentFolderIds")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType parentFolderIds;

    @XmlElement(name = "Restriction")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType restriction;

    /**
     * The same IndexedPageViewType that FindConversationType and FindFolderType use for paging.
     */
    @XmlElement(name = "IndexedPageItemView")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType indexedPageItemView;

    /**
     * Declared as Object rather than a specific traversal type, so setTraversal accepts any value
     * without a compile-time restriction; whatever is stored is what JAXB is given to write as the
     * attribute.
     */
    @XmlAttribute(name = "Traversal")
    protected Object traversal;

    public FindItemType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType getItemShape() {
        return itemShape;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType getParentFolderIds() {
        return parentFolderIds;
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType getRestriction() {
        return restriction;
    }

    public void setIndexedPageItemView(com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType value) {
        this.indexedPageItemView = value;
    }

    public void setItemShape(com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType value) {
        this.itemShape = value;
    }

    public void setParentFolderIds(com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType value) {
        this.parentFolderIds = value;
    }

    public void setRestriction(com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType value) {
        this.restriction = value;
    }

    public void setTraversal(Object value) {
        this.traversal = value;
    }

}
