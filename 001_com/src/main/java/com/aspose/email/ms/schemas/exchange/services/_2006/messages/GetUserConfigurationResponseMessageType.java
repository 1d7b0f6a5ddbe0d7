/*
 * Response message that adds a UserConfiguration element to the ResponseMessageType content. JAXB
 * reads that element into the field without a setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserConfigurationResponseMessageType")
public class GetUserConfigurationResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "UserConfiguration")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationType userConfiguration;

    public GetUserConfigurationResponseMessageType() {
    }

    /**
     * Returns null when the response held no UserConfiguration element.
     */
    public com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationType getUserConfiguration() {
        return userConfiguration;
    }

}
