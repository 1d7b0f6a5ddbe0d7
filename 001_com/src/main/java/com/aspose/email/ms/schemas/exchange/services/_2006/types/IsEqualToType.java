/*
 * Builds an equality test within a search expression, comparing the value at Path with the
 * FieldURIOrConstant operand. It extends SearchExpressionType so it can appear wherever a search
 * expression is accepted.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsEqualToType")
public class IsEqualToType extends SearchExpressionType {

    @XmlElement(name = "FieldURIOrConstant")
    protected FieldURIOrConstantType fieldURIOrConstant;

    /**
     * Is a raw JAXBElement, so the caller chooses the element name and the path type written for
     * this operand.
     */
    @XmlElement(name = "Path")
    protected javax.xml.bind.JAXBElement path;

    public IsEqualToType() {
    }

    public FieldURIOrConstantType getFieldURIOrConstant() {
        return fieldURIOrConstant;
    }

    public void setFieldURIOrConstant(FieldURIOrConstantType value) {
        this.fieldURIOrConstant = value;
    }

    public void setPath(javax.xml.bind.JAXBElement value) {
        this.path = value;
    }

}
