/*
 * Binds one entry of an e-mail address dictionary: Key, Name and Value are XML attributes, while
 * RoutingType is a child element. The key is typed by EmailAddressKeyType, so its XML text goes
 * through that enum's fixed value strings.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAddressDictionaryEntryType")
public class EmailAddressDictionaryEntryType {

    @XmlAttribute(name = "Key")
    protected EmailAddressKeyType key;

    @XmlAttribute(name = "Name")
    protected String name;

    @XmlElement(name = "RoutingType")
    protected String routingType;

    /**
     * The address itself travels as the Value attribute, not as element text, so it is read and
     * written alongside the Key attribute on the same Entry element.
     */
    @XmlAttribute(name = "Value")
    protected String value;

    public EmailAddressDictionaryEntryType() {
    }

    public EmailAddressKeyType getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getRoutingType() {
        return routingType;
    }

    public String getValue() {
        return value;
    }

    public void setKey(EmailAddressKeyType value) {
        this.key = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
