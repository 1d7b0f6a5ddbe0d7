/*
 * Keeps repeated String elements as a list of Java strings, one entry per element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfStringsType")
public class ArrayOfStringsType {

    @XmlElement(name = "String")
    protected java.util.List<String> string;

    public ArrayOfStringsType() {
    }

    /**
     * Returns the stored list, creating it empty on first use. For example, adding "a" then "b"
     * writes two String elements in that order.
     */
    public java.util.List<String> getString() {
        if (string == null) {
            string = new java.util.ArrayList<String>();
        }
        return string;
    }

}
