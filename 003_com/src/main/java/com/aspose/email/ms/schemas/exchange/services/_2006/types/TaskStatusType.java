package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type TaskStatusType of the exchange web services types namespace.
 */
@XmlType(name = "TaskStatusType")
@XmlEnum
public enum TaskStatusType {
    NOT_STARTED,
    COMPLETED,
    DEFERRED,
    IN_PROGRESS,
    WAITING_ON_OTHERS;
}
