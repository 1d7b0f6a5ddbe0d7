/*
 * One typed dictionary object: a Type attribute that names its kind, and zero or more Value
 * strings.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserConfigurationDictionaryObjectType")
public class UserConfigurationDictionaryObjectType {

    @XmlAttribute(name = "Type")
    protected UserConfigurationDictionaryObjectTypesType type;

    @XmlElement(name = "Value")
    protected java.util.List<String> value;

    public UserConfigurationDictionaryObjectType() {
    }

    public UserConfigurationDictionaryObjectTypesType getType() {
        return type;
    }

    /**
     * Creates the list on the first call and returns the live list, so callers add values through
     * it. For example, getValue().add("42") on an object typed INTEGER_32 yields one Value
     * element.
     */
    public java.util.List<String> getValue() {
        if (value == null) {
            value = new java.util.ArrayList<String>();
        }
        return value;
    }

    public void setType(UserConfigurationDictionaryObjectTypesType value) {
        this.type = value;
    }

}
