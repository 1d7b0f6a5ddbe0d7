/*
 * Describes which item properties a request wants returned: a BaseShape name, optional
 * AdditionalProperties paths and an IncludeMimeContent flag. Only the additional properties can be
 * read back, so a caller can inspect or extend the list it set earlier.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemResponseShapeType")
public class ItemResponseShapeType {

    @XmlElement(name = "AdditionalProperties")
    protected NonEmptyArrayOfPathsToElementType additionalProperties;

    @XmlElement(name = "BaseShape")
    protected DefaultShapeNamesType baseShape;

    /**
     * A null value omits the element entirely, which differs from an explicit false in the written
     * request.
     */
    @XmlElement(name = "IncludeMimeContent")
    protected Boolean includeMimeContent;

    public ItemResponseShapeType() {
    }

    public NonEmptyArrayOfPathsToElementType getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(NonEmptyArrayOfPathsToElementType value) {
        this.additionalProperties = value;
    }

    public void setBaseShape(DefaultShapeNamesType value) {
        this.baseShape = value;
    }

    public void setIncludeMimeContent(Boolean value) {
        this.includeMimeContent = value;
    }

}
