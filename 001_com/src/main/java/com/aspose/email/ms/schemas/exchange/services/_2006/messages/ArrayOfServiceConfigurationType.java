/*
 * JAXB-bound list of ConfigurationName elements, each wrapped in a JAXBElement whose value is
 * itself a list of strings.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfServiceConfigurationType")
public class ArrayOfServiceConfigurationType {

    @XmlElement(name = "ConfigurationName")
    protected java.util.List<javax.xml.bind.JAXBElement<java.util.List<String>>> configurationName;

    public ArrayOfServiceConfigurationType() {
    }

    /**
     * Creates the list on first call, so it never returns null; callers add to the returned list
     * directly, as the class declares no setter.
     */
    public java.util.List<javax.xml.bind.JAXBElement<java.util.List<String>>> getConfigurationName() {
        if (configurationName == null) {
            configurationName = new java.util.ArrayList<javax.xml.bind.JAXBElement<java.util.List<String>>>();
        }
        return configurationName;
    }

}
