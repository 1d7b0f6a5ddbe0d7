/*
 * Carries a server version as four optional integer XML attributes, which JAXB reads and writes
 * directly through the fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerVersionInfo")
public class ServerVersionInfo {

    /**
     * These are attributes, not child elements, so they appear on the start tag of the element
     * that uses this type; each null field is left off.
     */
    @XmlAttribute(name = "MajorBuildNumber")
    protected Integer majorBuildNumber;

    @XmlAttribute(name = "MajorVersion")
    protected Integer majorVersion;

    @XmlAttribute(name = "MinorBuildNumber")
    protected Integer minorBuildNumber;

    @XmlAttribute(name = "MinorVersion")
    protected Integer minorVersion;

    public ServerVersionInfo() {
    }

    /**
     * Getters return null, not zero, for an attribute that was missing, so unboxing into an int
     * needs a null check first.
     */
    public Integer getMajorBuildNumber() {
        return majorBuildNumber;
    }

    public Integer getMajorVersion() {
        return majorVersion;
    }

    public Integer getMinorBuildNumber() {
        return minorBuildNumber;
    }

    public Integer getMinorVersion() {
        return minorVersion;
    }

    /**
     * Setters store the value as given; no range is checked, so negative numbers are written
     * unchanged.
     */
    public void setMajorBuildNumber(Integer value) {
        this.majorBuildNumber = value;
    }

    public void setMajorVersion(Integer value) {
        this.majorVersion = value;
    }

    public void setMinorBuildNumber(Integer value) {
        this.minorBuildNumber = value;
    }

    public void setMinorVersion(Integer value) {
        this.minorVersion = value;
    }

}
