/*
 * Holds a time zone as an int bias plus daylight and standard transition times, all bound by JAXB
 * through the fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SerializableTimeZone of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerializableTimeZone")
public class SerializableTimeZone {
    /**
     * A primitive int with a getter and no setter, so outside the package and subclasses it is set
     * only by unmarshalling, and it is 0 otherwise.
     */
    protected int bias;
    protected SerializableTimeZoneTime daylightTime;
    protected SerializableTimeZoneTime standardTime;

    public int getBias() {
        return bias;
    }

    public SerializableTimeZoneTime getDaylightTime() {
        return daylightTime;
    }

    public SerializableTimeZoneTime getStandardTime() {
        return standardTime;
    }

    /**
     * The setters only store the references. Nothing checks the daylight and standard times
     * against each other or against bias.
     */
    public void setDaylightTime(SerializableTimeZoneTime value) {
        this.daylightTime = value;
    }

    public void setStandardTime(SerializableTimeZoneTime value) {
        this.standardTime = value;
    }
}
