/*
 * Maps the follow-up action kinds to their XML strings. Most constant names are the XML text in
 * upper snake case, and FYI keeps its all-capital form in both.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration FlaggedForActionType, with the XML value of each constant.
 */
@XmlType(name = "FlaggedForActionType")
@XmlEnum
public enum FlaggedForActionType {

    @XmlEnumValue("Any")
    ANY("Any"),
    @XmlEnumValue("Call")
    CALL("Call"),
    @XmlEnumValue("DoNotForward")
    DO_NOT_FORWARD("DoNotForward"),
    @XmlEnumValue("FollowUp")
    FOLLOW_UP("FollowUp"),
    /**
     * The XML text is upper-case "FYI", so fromValue("Fyi") finds no match and throws.
     */
    @XmlEnumValue("FYI")
    FYI("FYI"),
    @XmlEnumValue("Forward")
    FORWARD("Forward"),
    @XmlEnumValue("NoResponseNecessary")
    NO_RESPONSE_NECESSARY("NoResponseNecessary"),
    @XmlEnumValue("Read")
    READ("Read"),
    @XmlEnumValue("Reply")
    REPLY("Reply"),
    @XmlEnumValue("ReplyToAll")
    REPLY_TO_ALL("ReplyToAll"),
    @XmlEnumValue("Review")
    REVIEW("Review");

    private final String value;

    FlaggedForActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all eleven constants with exact string equality; for example, "ReplyToAll" returns
     * REPLY_TO_ALL and "Reply" returns REPLY, because only whole strings match.
     */
    public static FlaggedForActionType fromValue(String v) {
        for (FlaggedForActionType c : FlaggedForActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
