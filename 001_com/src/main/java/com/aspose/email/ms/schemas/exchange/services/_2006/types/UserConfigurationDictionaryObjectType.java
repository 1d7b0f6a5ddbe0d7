package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserConfigurationDictionaryObjectType")
public class UserConfigurationDictionaryObjectType {

    @XmlAttribute(name = "Type")
    protected int type;

    @XmlAttribute(name = "Value")
    protected Iterable<String> value;

    public UserConfigurationDictionaryObjectType() {
    }

    public int getType() {
        return type;
    }

    public Iterable<String> getValue() {
        return value;
    }

    public void setType(int value) {
        this.type = value;
    }

}
