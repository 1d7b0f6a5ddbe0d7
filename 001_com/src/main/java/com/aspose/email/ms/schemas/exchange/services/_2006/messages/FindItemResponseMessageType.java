/*
 * Holds one response message of an item search, whose RootFolder element holds the result as a
 * FindItemParentType. JAXB fills the field, and getRootFolder returns it, or null if the element
 * was missing.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindItemResponseMessageType")
public class FindItemResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "RootFolder")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.FindItemParentType rootFolder;

    public FindItemResponseMessageType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.FindItemParentType getRootFolder() {
        return rootFolder;
    }

}
