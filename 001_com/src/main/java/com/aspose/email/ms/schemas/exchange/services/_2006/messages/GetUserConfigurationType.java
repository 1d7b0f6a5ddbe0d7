/*
 * Request naming a user configuration and which of its properties to fetch. The name is set
 * directly, while properties are added to the list the getter returns.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserConfigurationType")
public class GetUserConfigurationType extends BaseRequestType {

    /**
     * Each string in the list is marshalled as its own repeated UserConfigurationProperties
     * element.
     */
    @XmlElement(name = "UserConfigurationProperties")
    protected java.util.List<String> userConfigurationProperties;

    @XmlElement(name = "UserConfigurationName")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationNameType userConfigurationName;

    public GetUserConfigurationType() {
    }

    /**
     * Creates the list on the first call, so callers add to the returned live list instead of
     * assigning a new one. An empty list marshals to no elements.
     */
    public java.util.List<String> getUserConfigurationProperties() {
        if (userConfigurationProperties == null) {
            userConfigurationProperties = new java.util.ArrayList<String>();
        }
        return userConfigurationProperties;
    }

    public void setUserConfigurationName(com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationNameType value) {
        this.userConfigurationName = value;
    }

}
