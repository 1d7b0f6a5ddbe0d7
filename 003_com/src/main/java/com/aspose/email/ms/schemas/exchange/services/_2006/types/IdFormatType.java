package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type IdFormatType of this package (types).
 */
@XmlType(name = "IdFormatType")
@XmlEnum
public enum IdFormatType {
    /**
     * There are no XmlEnumValue annotations, so each constant's name is also its XML value.
     */
    EWS_ID,
    HEX_ENTRY_ID;
}
