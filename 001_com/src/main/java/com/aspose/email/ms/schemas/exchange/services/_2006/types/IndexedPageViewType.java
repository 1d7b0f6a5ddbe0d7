/*
 * Describes a paged view through three attributes: BasePoint, MaxEntriesReturned and Offset. It is
 * write-only from the caller's side, and any field left null is omitted when the element is
 * written.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndexedPageViewType")
public class IndexedPageViewType {

    /**
     * Typed as Object rather than IndexBasePointType, so the binding of whatever the caller passes
     * decides the text written for this attribute.
     */
    @XmlAttribute(name = "BasePoint")
    protected Object basePoint;

    @XmlAttribute(name = "MaxEntriesReturned")
    protected Integer maxEntriesReturned;

    @XmlAttribute(name = "Offset")
    protected Integer offset;

    public IndexedPageViewType() {
    }

    public void setBasePoint(Object value) {
        this.basePoint = value;
    }

    public void setMaxEntriesReturned(Integer value) {
        this.maxEntriesReturned = value;
    }

    public void setOffset(Integer value) {
        this.offset = value;
    }

}
