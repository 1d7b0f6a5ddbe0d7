/*
 * Maps the file-as naming options to their XML strings. Each constant name is its XML text split
 * at capitals into upper snake case; for example, CompanyLastCommaFirst becomes
 * COMPANY_LAST_COMMA_FIRST, and only value() gives the exact schema text.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration FileAsMappingType, with the XML value of each constant.
 */
@XmlType(name = "FileAsMappingType")
@XmlEnum
public enum FileAsMappingType {

    @XmlEnumValue("Company")
    COMPANY("Company"),
    @XmlEnumValue("CompanyLastCommaFirst")
    COMPANY_LAST_COMMA_FIRST("CompanyLastCommaFirst"),
    @XmlEnumValue("CompanyLastFirst")
    COMPANY_LAST_FIRST("CompanyLastFirst"),
    @XmlEnumValue("CompanyLastSpaceFirst")
    COMPANY_LAST_SPACE_FIRST("CompanyLastSpaceFirst"),
    @XmlEnumValue("DisplayName")
    DISPLAY_NAME("DisplayName"),
    /**
     * EMPTY and NONE are separate constants with distinct XML strings, "Empty" and "None", so
     * neither stands in for the other when parsing.
     */
    @XmlEnumValue("Empty")
    EMPTY("Empty"),
    @XmlEnumValue("FirstSpaceLast")
    FIRST_SPACE_LAST("FirstSpaceLast"),
    @XmlEnumValue("LastCommaFirst")
    LAST_COMMA_FIRST("LastCommaFirst"),
    @XmlEnumValue("LastCommaFirstCompany")
    LAST_COMMA_FIRST_COMPANY("LastCommaFirstCompany"),
    @XmlEnumValue("LastFirst")
    LAST_FIRST("LastFirst"),
    @XmlEnumValue("LastFirstCompany")
    LAST_FIRST_COMPANY("LastFirstCompany"),
    @XmlEnumValue("LastFirstSuffix")
    LAST_FIRST_SUFFIX("LastFirstSuffix"),
    @XmlEnumValue("LastSpaceFirst")
    LAST_SPACE_FIRST("LastSpaceFirst"),
    @XmlEnumValue("LastSpaceFirstCompany")
    LAST_SPACE_FIRST_COMPANY("LastSpaceFirstCompany"),
    @XmlEnumValue("None")
    NONE("None");

    private final String value;

    FileAsMappingType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is whole-string and case-sensitive, so fromValue("LastFirst") returns LAST_FIRST
     * and never LAST_FIRST_COMPANY or LAST_FIRST_SUFFIX, which only share its prefix. Any unknown
     * text or null throws IllegalArgumentException.
     */
    public static FileAsMappingType fromValue(String v) {
        for (FileAsMappingType c : FileAsMappingType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
