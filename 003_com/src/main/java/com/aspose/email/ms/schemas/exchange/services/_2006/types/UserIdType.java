/*
 * JAXB binding for a user identity given by up to four optional elements: SID, PrimarySmtpAddress,
 * DisplayName and DistinguishedUser. Field access binds each element straight to its field, so an
 * absent element leaves its field null after unmarshalling, and a null field is left out when
 * marshalling. The accessors only read or replace the fields, and nothing requires any one
 * identifier to be set.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type UserIdType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserIdType")
public class UserIdType {
    @XmlElement(name = "SID")
    protected String sID;
    @XmlElement(name = "PrimarySmtpAddress")
    protected String primarySmtpAddress;
    @XmlElement(name = "DisplayName")
    protected String displayName;
    @XmlElement(name = "DistinguishedUser")
    protected DistinguishedUserType distinguishedUser;

    public String getDisplayName() {
        return displayName;
    }

    public DistinguishedUserType getDistinguishedUser() {
        return distinguishedUser;
    }

    public String getPrimarySmtpAddress() {
        return primarySmtpAddress;
    }

    public String getSID() {
        return sID;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setDistinguishedUser(DistinguishedUserType value) {
        this.distinguishedUser = value;
    }

    public void setPrimarySmtpAddress(String value) {
        this.primarySmtpAddress = value;
    }

    public void setSID(String value) {
        this.sID = value;
    }
}
