package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePredicateSizeRangeType")
public class RulePredicateSizeRangeType {

    @XmlElement(name = "MaximumSize")
    protected Object maximumSize;

    @XmlElement(name = "MinimumSize")
    protected Object minimumSize;

    public RulePredicateSizeRangeType() {
    }

    public Object getMaximumSize() {
        return maximumSize;
    }

    public Object getMinimumSize() {
        return minimumSize;
    }

    public void setMaximumSize(Object value) {
        this.maximumSize = value;
    }

    public void setMinimumSize(Object value) {
        this.minimumSize = value;
    }

}
