/*
 * Item change that names one property path to delete, adding that path to
 * ItemChangeDescriptionType for JAXB.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteItemFieldType")
public class DeleteItemFieldType extends ItemChangeDescriptionType {

    @XmlElementRef(name = "Path", type = JAXBElement.class)
    protected JAXBElement<?> path;

    public DeleteItemFieldType() {
    }

    public JAXBElement<?> getPath() {
        return path;
    }

    public void setPath(JAXBElement<?> value) {
        this.path = value;
    }

}
