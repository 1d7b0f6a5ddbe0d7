package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedPropertyType")
public class ExtendedPropertyType {

    @XmlElement(name = "ExtendedFieldURI")
    protected Object extendedFieldURI;

    @XmlAttribute(name = "Value")
    protected Object value;

    public ExtendedPropertyType() {
    }

    public Object getExtendedFieldURI() {
        return extendedFieldURI;
    }

    public Object getValue() {
        return value;
    }

}
