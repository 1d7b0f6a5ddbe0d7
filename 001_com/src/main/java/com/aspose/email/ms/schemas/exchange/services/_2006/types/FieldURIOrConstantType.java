/*
 * Binds a single Constant child element holding a ConstantValueType. This class has no field for
 * any other choice, and IsEqualToType uses it as the value a path is compared with.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldURIOrConstantType")
public class FieldURIOrConstantType {

    @XmlElement(name = "Constant")
    protected ConstantValueType constant;

    public FieldURIOrConstantType() {
    }

    public ConstantValueType getConstant() {
        return constant;
    }

    public void setConstant(ConstantValueType value) {
        this.constant = value;
    }

}
