/*
 * Maps the two tracking report templates to their XML strings for JAXB and for manual conversion
 * through value and fromValue.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration MessageTrackingReportTemplateType, with the XML value of each constant.
 */
@XmlType(name = "MessageTrackingReportTemplateType")
@XmlEnum
public enum MessageTrackingReportTemplateType {

    @XmlEnumValue("RecipientPath")
    RECIPIENT_PATH("RecipientPath"),
    @XmlEnumValue("Summary")
    SUMMARY("Summary");

    private final String value;

    MessageTrackingReportTemplateType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup: "Summary" returns SUMMARY, "summary" throws IllegalArgumentException
     * with the input as its message.
     */
    public static MessageTrackingReportTemplateType fromValue(String v) {
        for (MessageTrackingReportTemplateType c : MessageTrackingReportTemplateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
