/*
 * Holds a name-resolution reply: the inherited response-message fields plus one resolution set.
 * JAXB writes the set straight into the field because access is by field, so the class needs no
 * setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ResolveNamesResponseMessageType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveNamesResponseMessageType")
public class ResolveNamesResponseMessageType extends ResponseMessageType {
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfResolutionType resolutionSet;

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfResolutionType getResolutionSet() {
        return resolutionSet;
    }
}
