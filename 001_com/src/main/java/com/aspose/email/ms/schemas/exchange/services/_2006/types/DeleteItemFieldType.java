package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteItemFieldType")
public class DeleteItemFieldType extends ItemChangeDescriptionType {

    @XmlElement(name = "Path")
    protected Object path;

    public DeleteItemFieldType() {
    }

    public Object getPath() {
        return path;
    }

    public void setPath(Object value) {
        this.path = value;
    }

}
