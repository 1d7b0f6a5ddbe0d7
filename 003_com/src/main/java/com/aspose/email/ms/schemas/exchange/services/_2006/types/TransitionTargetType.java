package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for TransitionTargetType complex type.
 *
 * <p>Holds a string value with a required Kind attribute
 * of type {@link TransitionTargetKindType}.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionTargetType", propOrder = {
        "value"
})
public class TransitionTargetType {

    // The element's text content maps to this field, so the type carries plain text plus
    // attributes and cannot hold child elements.
    @XmlValue
    protected String value;
    // The required flag only affects the schema; unmarshalling without schema validation can leave
    // kind null.
    @XmlAttribute(name = "Kind", required = true)
    protected TransitionTargetKindType kind;

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the kind property.
     *
     * @return
     *     possible object is
     *     {@link TransitionTargetKindType }
     *
     */
    public TransitionTargetKindType getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     *
     * @param value
     *     allowed object is
     *     {@link TransitionTargetKindType }
     *
     */
    public void setKind(TransitionTargetKindType value) {
        this.kind = value;
    }

}
