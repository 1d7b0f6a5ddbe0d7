package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type DistinguishedFolderIdNameType of the exchange web services types namespace.
 */
@XmlType(name = "DistinguishedFolderIdNameType")
@XmlEnum
public enum DistinguishedFolderIdNameType {
    MSGFOLDERROOT,
    CALENDAR,
    CONTACTS,
    DELETEDITEMS,
    DRAFTS,
    INBOX,
    JOURNAL,
    NOTES,
    OUTBOX,
    SENTITEMS,
    TASKS,
    JUNKEMAIL,
    PUBLICFOLDERSROOT;

    public static DistinguishedFolderIdNameType fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }
}
