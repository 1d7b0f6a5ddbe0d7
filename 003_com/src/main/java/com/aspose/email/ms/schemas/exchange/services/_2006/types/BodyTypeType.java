package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type BodyTypeType of the exchange web services types namespace.
 */
@XmlType(name = "BodyTypeType")
@XmlEnum
public enum BodyTypeType {
    TEXT,
    HTML;
}
