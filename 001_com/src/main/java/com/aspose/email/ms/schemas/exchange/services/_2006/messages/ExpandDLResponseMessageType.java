/*
 * Carries one response message of a distribution-list expansion, adding a DLExpansion element to
 * what ResponseMessageType holds; JAXB fills the field from the XML through field access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExpandDLResponseMessageType")
public class ExpandDLResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "DLExpansion")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfDLExpansionType dLExpansion;

    public ExpandDLResponseMessageType() {
    }

    /**
     * Returns the field as JAXB set it, or null when the response had no DLExpansion element.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfDLExpansionType getDLExpansion() {
        return dLExpansion;
    }

}
