/*
 * Write-only JAXB holder that identifies a user by any of four strings: primary SMTP address,
 * principal name, SID or SMTP address. With field access nothing here reads the values back; they
 * leave the object only through marshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ConnectingSIDType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectingSIDType")
public class ConnectingSIDType {
    /**
     * Each field is independent, and setting one does not clear the others. Every non-null field
     * is marshalled.
     */
    protected String primarySmtpAddress;
    protected String principalName;
    protected String sID;
    protected String smtpAddress;

    public void setPrimarySmtpAddress(String value) {
        this.primarySmtpAddress = value;
    }

    public void setPrincipalName(String value) {
        this.principalName = value;
    }

    public void setSID(String value) {
        this.sID = value;
    }

    public void setSmtpAddress(String value) {
        this.smtpAddress = value;
    }
}
