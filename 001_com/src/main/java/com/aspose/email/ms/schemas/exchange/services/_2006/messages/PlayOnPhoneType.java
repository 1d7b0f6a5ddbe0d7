/*
 * Request body for a play-on-phone call. Callers fill it through setters, and JAXB marshals it
 * straight from its fields into DialString and ItemId elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlayOnPhoneType")
public class PlayOnPhoneType extends BaseRequestType {

    /**
     * No getter exists, so the value set here is read back only through marshalling. A null leaves
     * DialString out of the XML.
     */
    @XmlElement(name = "DialString")
    protected String dialString;

    @XmlElement(name = "ItemId")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType itemId;

    public PlayOnPhoneType() {
    }

    public void setDialString(String value) {
        this.dialString = value;
    }

    public void setItemId(com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType value) {
        this.itemId = value;
    }

}
