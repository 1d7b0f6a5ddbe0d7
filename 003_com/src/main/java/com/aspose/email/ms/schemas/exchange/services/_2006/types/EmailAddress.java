/*
 * Holds one email address with an optional display name and routing type, bound to the Name,
 * Address and RoutingType elements. All three are plain strings stored without checks, so any
 * format rules are left to the code that fills them.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type EmailAddress of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAddress")
public class EmailAddress {

    @javax.xml.bind.annotation.XmlElement(name = "Name")
    protected String name;

    /**
     * The only element marked required; name and routing type may be absent.
     */
    @javax.xml.bind.annotation.XmlElement(name = "Address", required = true)
    protected String address;

    /**
     * A free-form string rather than an enum, so any routing value passes through unchanged.
     */
    @javax.xml.bind.annotation.XmlElement(name = "RoutingType")
    protected String routingType;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String value) {
        this.routingType = value;
    }
}
