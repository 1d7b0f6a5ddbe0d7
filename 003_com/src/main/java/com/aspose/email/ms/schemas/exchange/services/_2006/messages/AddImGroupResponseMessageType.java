package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.ImGroupType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB maps this to AddImGroupResponseMessageType. It carries one optional ImGroup element after
 * the inherited response fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddImGroupResponseMessageType", propOrder = {
    "imGroup"
})
public class AddImGroupResponseMessageType
        extends ResponseMessageType
{

    // ImGroup is optional, so this field is null when the response has no group element.
    @XmlElement(name = "ImGroup")
    protected ImGroupType imGroup;

    /**
     * Gets the value of the imGroup property.
     * 
     * @return
     *     possible object is
     *     {@link ImGroupType }
     *     
     */
    public ImGroupType getImGroup() {
        return imGroup;
    }

    /**
     * Sets the value of the imGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImGroupType }
     *     
     */
    public void setImGroup(ImGroupType value) {
        this.imGroup = value;
    }

}
