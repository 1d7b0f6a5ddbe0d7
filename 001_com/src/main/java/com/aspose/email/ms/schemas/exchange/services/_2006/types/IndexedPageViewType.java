package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndexedPageViewType")
public class IndexedPageViewType {

    @XmlAttribute(name = "BasePoint")
    protected Object basePoint;

    @XmlAttribute(name = "MaxEntriesReturned")
    protected int maxEntriesReturned;

    @XmlAttribute(name = "Offset")
    protected int offset;

    public IndexedPageViewType() {
    }

    public void setBasePoint(Object value) {
        this.basePoint = value;
    }

    public void setMaxEntriesReturned(int value) {
        this.maxEntriesReturned = value;
    }

    public void setOffset(int value) {
        this.offset = value;
    }

}
