/*
 * Carries a list of InternetHeaderType entries that JAXB reads and writes through the field.
 * Callers reach the list only through the getter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NonEmptyArrayOfInternetHeadersType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfInternetHeadersType")
public class NonEmptyArrayOfInternetHeadersType {
    protected java.util.List<InternetHeaderType> internetMessageHeader;

    /**
     * Returns the live field list, creating an empty one if none is set yet. An object built by
     * hand therefore starts with zero headers, not null.
     */
    public java.util.List<InternetHeaderType> getInternetMessageHeader() {
        if (internetMessageHeader == null) {
            internetMessageHeader = new java.util.ArrayList<InternetHeaderType>();
        }
        return this.internetMessageHeader;
    }
}
