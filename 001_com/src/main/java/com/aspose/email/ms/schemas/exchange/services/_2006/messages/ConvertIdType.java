package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConvertIdType")
public class ConvertIdType extends BaseRequestType {

    @XmlElement(name = "SourceIds")
    protected Object sourceIds;

    @XmlAttribute(name = "DestinationFormat")
    protected Object destinationFormat;

    public ConvertIdType() {
    }

    public Object getSourceIds() {
        return sourceIds;
    }

    public void setDestinationFormat(Object value) {
        this.destinationFormat = value;
    }

    public void setSourceIds(Object value) {
        this.sourceIds = value;
    }

}
