package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type CalendarItemUpdateOperationType of this package (types).
 */
@XmlType(name = "CalendarItemUpdateOperationType")
@XmlEnum
public enum CalendarItemUpdateOperationType {
    /**
     * This is the only constant, so no other update operation can be expressed.
     */
    SEND_TO_ALL_AND_SAVE_COPY;
}
