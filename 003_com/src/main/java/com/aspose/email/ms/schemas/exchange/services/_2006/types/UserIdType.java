package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type UserIdType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserIdType")
public class UserIdType {
    protected String displayName;
    protected DistinguishedUserType distinguishedUser;
    protected String primarySmtpAddress;
    protected String sID;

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
}
