/*
 * JAXB-bound holder for a single Id attribute identifying a phone call. JAXB reads and writes the
 * field directly, and the getter and setter expose it to code.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneCallIdType")
public class PhoneCallIdType {

    @XmlAttribute(name = "Id")
    protected String id;

    public PhoneCallIdType() {
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getId() {
        return id;
    }

}
