package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FileAsMappingType of the exchange web services types namespace.
 */
@XmlType(name = "FileAsMappingType")
@XmlEnum
public enum FileAsMappingType {
    NONE,
    COMPANY,
    LAST_COMMA_FIRST,
    LAST_FIRST,
    LAST_SPACE_FIRST,
    LAST_COMMA_FIRST_COMPANY,
    LAST_FIRST_COMPANY,
    LAST_SPACE_FIRST_COMPANY,
    COMPANY_LAST_COMMA_FIRST,
    COMPANY_LAST_FIRST,
    COMPANY_LAST_SPACE_FIRST,
    FIRST_SPACE_LAST,
    LAST_FIRST_SUFFIX,
    EMPTY,
    DISPLAY_NAME;
}
