package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerVersionInfo")
public class ServerVersionInfo {

    @XmlAttribute(name = "MajorBuildNumber")
    protected int majorBuildNumber;

    @XmlAttribute(name = "MajorVersion")
    protected int majorVersion;

    @XmlAttribute(name = "MinorBuildNumber")
    protected int minorBuildNumber;

    @XmlAttribute(name = "MinorVersion")
    protected int minorVersion;

    public ServerVersionInfo() {
    }

    public int getMajorBuildNumber() {
        return majorBuildNumber;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorBuildNumber() {
        return minorBuildNumber;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    public void setMajorBuildNumber(int value) {
        this.majorBuildNumber = value;
    }

    public void setMajorVersion(int value) {
        this.majorVersion = value;
    }

    public void setMinorBuildNumber(int value) {
        this.minorBuildNumber = value;
    }

    public void setMinorVersion(int value) {
        this.minorVersion = value;
    }

}
