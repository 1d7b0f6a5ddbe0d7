/*
 * Wraps a sequence of property paths stored as JAXBElement entries, so each entry carries its own
 * element name.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfPathsToElementType")
public class NonEmptyArrayOfPathsToElementType {

    /**
     * With XmlElementRef, JAXB takes each element's name from the JAXBElement itself, so entries
     * are built with ObjectFactory, for example createPath, rather than added as bare path
     * objects.
     */
    @XmlElementRef(name = "Path", namespace = "http://schemas.microsoft.com/exchange/services/2006/types", type = JAXBElement.class)
    protected java.util.List<JAXBElement<?>> path;

    public NonEmptyArrayOfPathsToElementType() {
    }

    /**
     * Returns the live list and creates it on first access; the element name of each entry comes
     * from its JAXBElement.
     */
    public java.util.List<JAXBElement<?>> getPath() {
        if (path == null) {
            path = new java.util.ArrayList<JAXBElement<?>>();
        }
        return path;
    }

}
