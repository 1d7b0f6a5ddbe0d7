/*
 * JAXB-bound holder of one Version attribute typed ExchangeVersionType, set and read through the
 * accessors.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestServerVersion")
public class RequestServerVersion {

    @XmlAttribute(name = "Version")
    protected ExchangeVersionType version;

    public RequestServerVersion() {
    }

    public ExchangeVersionType getVersion() {
        return version;
    }

    /**
     * Null leaves the Version attribute out of the marshalled element, so set it before
     * marshalling whenever the attribute is needed.
     */
    public void setVersion(ExchangeVersionType value) {
        this.version = value;
    }

}
