/*
 * Holds a list of rule operation entries written under one long element name.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRuleOperationsType")
public class ArrayOfRuleOperationsType {

    /**
     * Entries are typed Object, so the compiler does not check what is added. Each entry is
     * written under the CreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation element name.
     */
    @XmlElement(name = "CreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation")
    protected java.util.List<Object> createRuleOperationOrSetRuleOperationOrDeleteRuleOperation;

    public ArrayOfRuleOperationsType() {
    }

    /**
     * Lazily creates and keeps the list, so callers add operations to the same live list that is
     * marshalled.
     */
    public java.util.List<Object> getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation() {
        if (createRuleOperationOrSetRuleOperationOrDeleteRuleOperation == null) {
            createRuleOperationOrSetRuleOperationOrDeleteRuleOperation = new java.util.ArrayList<Object>();
        }
        return createRuleOperationOrSetRuleOperationOrDeleteRuleOperation;
    }

}
