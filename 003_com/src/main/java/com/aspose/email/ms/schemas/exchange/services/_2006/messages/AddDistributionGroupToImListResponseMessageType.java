package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.ImGroupType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddDistributionGroupToImListResponseMessageType", propOrder = {
    "imGroup"
})
public class AddDistributionGroupToImListResponseMessageType
        extends ResponseMessageType
{

    // ImGroup is optional here, so this field stays null when the response carries no group.
    // Callers must check for null before use.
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
        // Returns the stored reference as it is, and returns null if the element was absent.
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
