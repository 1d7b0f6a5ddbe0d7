/*
 * Wraps a single ConnectingSID element bound by field access. The setter stores whatever it is
 * given, null included, and the getter hands back that same reference.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeImpersonationType")
public class ExchangeImpersonationType {

    @XmlElement(name = "ConnectingSID")
    protected ConnectingSIDType connectingSID;

    public ExchangeImpersonationType() {
    }

    public ConnectingSIDType getConnectingSID() {
        return connectingSID;
    }

    public void setConnectingSID(ConnectingSIDType value) {
        this.connectingSID = value;
    }

}
