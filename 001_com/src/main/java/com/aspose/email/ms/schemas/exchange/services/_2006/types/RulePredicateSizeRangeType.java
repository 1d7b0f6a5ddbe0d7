/*
 * Holds an optional pair of size bounds for a rule predicate, bound to XML by JAXB through its two
 * fields; either bound may be null, and a null field is left out of the marshalled element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePredicateSizeRangeType")
public class RulePredicateSizeRangeType {

    /**
     * Boxed so that a missing MaximumSize element unmarshals to null rather than zero.
     */
    @XmlElement(name = "MaximumSize")
    protected Integer maximumSize;

    @XmlElement(name = "MinimumSize")
    protected Integer minimumSize;

    public RulePredicateSizeRangeType() {
    }

    public Integer getMaximumSize() {
        return maximumSize;
    }

    public Integer getMinimumSize() {
        return minimumSize;
    }

    public void setMaximumSize(Integer value) {
        this.maximumSize = value;
    }

    public void setMinimumSize(Integer value) {
        this.minimumSize = value;
    }

}
