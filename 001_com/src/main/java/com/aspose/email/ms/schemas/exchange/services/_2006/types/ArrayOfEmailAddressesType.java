/*
 * Keeps the Address elements as a list of EmailAddressType values, one entry per element, in list
 * order.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEmailAddressesType")
public class ArrayOfEmailAddressesType {

    @XmlElement(name = "Address")
    protected java.util.List<EmailAddressType> address;

    public ArrayOfEmailAddressesType() {
    }

    /**
     * Callers fill the list through this getter. It is created once and reused, so it never
     * returns null, and an empty list produces no Address elements.
     */
    public java.util.List<EmailAddressType> getAddress() {
        if (address == null) {
            address = new java.util.ArrayList<EmailAddressType>();
        }
        return address;
    }

}
