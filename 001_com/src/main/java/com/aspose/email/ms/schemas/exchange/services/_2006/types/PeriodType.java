/*
 * JAXB-bound period with Id and Name attributes and a Bias child element holding an XML Duration.
 * JAXB reads and writes the fields directly, and the accessors let code fill or inspect them.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PeriodType")
public class PeriodType {

    @XmlAttribute(name = "Id")
    protected String id;

    @XmlAttribute(name = "Name")
    protected String name;

    @XmlElement(name = "Bias")
    protected javax.xml.datatype.Duration bias;

    public PeriodType() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Bias has a setter but no getter here, so code can set it but cannot read it back through
     * this class.
     */
    public void setBias(javax.xml.datatype.Duration value) {
        this.bias = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setName(String value) {
        this.name = value;
    }

}
