package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ResponseCodeType of the exchange web services messages namespace.
 */
@XmlType(name = "ResponseCodeType")
@XmlEnum
public enum ResponseCodeType {
    NO_ERROR,
    ERROR_AFFECTED_TASK_OCCURRENCES_REQUIRED,
    ERROR_INTERNAL_SERVER_TRANSIENT_ERROR;
}
