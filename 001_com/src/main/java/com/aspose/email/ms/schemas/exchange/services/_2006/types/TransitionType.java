/*
 * Holds one optional To element, the target of a transition, bound by JAXB through the field
 * rather than through the accessors.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionType")
public class TransitionType {

    /**
     * When this is null, JAXB leaves the To element out of the XML it writes.
     */
    @XmlElement(name = "To")
    protected TransitionTargetType to;

    public TransitionType() {
    }

    public TransitionTargetType getTo() {
        return to;
    }

    public void setTo(TransitionTargetType value) {
        this.to = value;
    }

}
