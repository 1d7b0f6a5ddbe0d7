/*
 * Binds one instant-messaging address entry as two attributes: Key, typed by ImAddressKeyType, and
 * Value, which holds the address text. The setters store whatever they receive, null included.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImAddressDictionaryEntryType")
public class ImAddressDictionaryEntryType {

    @XmlAttribute(name = "Key")
    protected ImAddressKeyType key;

    @XmlAttribute(name = "Value")
    protected String value;

    public ImAddressDictionaryEntryType() {
    }

    public ImAddressKeyType getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(ImAddressKeyType value) {
        this.key = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
