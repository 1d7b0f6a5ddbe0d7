package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for UniqueBodyType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UniqueBodyType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="UniqueBodyType" use="required" type="{http://schemas.microsoft.com/exchange/services/2006/types}BodyTypeType" />
 *       &lt;attribute name="IsTruncated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UniqueBodyType", propOrder = {
    "value"
})
public class UniqueBodyType {

    @XmlValue
    protected String value;
    // The attribute shares the class name. It is declared required, but this field stays null if
    // the attribute is absent and no schema check is run.
    @XmlAttribute(name = "UniqueBodyType", required = true)
    protected BodyTypeType uniqueBodyType;
    // The attribute is optional, so it is a Boolean: null means it was absent, and a null value is
    // left out when marshalling.
    @XmlAttribute(name = "IsTruncated")
    protected Boolean isTruncated;

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the uniqueBodyType property.
     *
     * @return
     *     possible object is
     *     {@link BodyTypeType }
     *
     */
    public BodyTypeType getUniqueBodyType() {
        return uniqueBodyType;
    }

    /**
     * Sets the value of the uniqueBodyType property.
     *
     * @param value
     *     allowed object is
     *     {@link BodyTypeType }
     *
     */
    public void setUniqueBodyType(BodyTypeType value) {
        this.uniqueBodyType = value;
    }

    /**
     * Gets the value of the isTruncated property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIsTruncated() {
        // Returns null, not false, when IsTruncated was not sent, so check before unboxing.
        return isTruncated;
    }

    /**
     * Sets the value of the isTruncated property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsTruncated(Boolean value) {
        this.isTruncated = value;
    }

}
