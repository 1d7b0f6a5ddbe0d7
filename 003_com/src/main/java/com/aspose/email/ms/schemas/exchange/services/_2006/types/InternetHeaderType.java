/*
 * Read-only pair of an internet header name and its value, filled by JAXB through direct field
 * access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type InternetHeaderType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InternetHeaderType")
public class InternetHeaderType {
    protected String headerName;
    /**
     * There are no setters, and both fields stay null when the XML omits them.
     */
    protected String value;

    public String getHeaderName() {
        return headerName;
    }

    public String getValue() {
        return value;
    }
}
