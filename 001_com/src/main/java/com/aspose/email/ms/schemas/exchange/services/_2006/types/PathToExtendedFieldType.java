/*
 * Names an extended property by XML attributes that are layered on the base path type. Because it
 * extends BasePathToElementType, it can be wrapped by ObjectFactory.createPath or
 * createExtendedFieldURI. Every attribute has a getter and a setter, and a null field marshals as
 * an omitted attribute.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathToExtendedFieldType")
public class PathToExtendedFieldType extends BasePathToElementType {

    /**
     * All six fields are attributes of the one element, not child elements; the enum-typed ones
     * marshal as their XmlEnumValue strings, for example MapiPropertyTypeType.STRING as "String".
     */
    @XmlAttribute(name = "DistinguishedPropertySetId")
    protected DistinguishedPropertySetType distinguishedPropertySetId;

    /**
     * Integer rather than int, so leaving it null omits the PropertyId attribute instead of
     * writing 0.
     */
    @XmlAttribute(name = "PropertyId")
    protected Integer propertyId;

    @XmlAttribute(name = "PropertyName")
    protected String propertyName;

    @XmlAttribute(name = "PropertySetId")
    protected String propertySetId;

    @XmlAttribute(name = "PropertyTag")
    protected String propertyTag;

    /**
     * fromValue on MapiPropertyTypeType converts the XML text, for example "BinaryArray" to
     * BINARY_ARRAY.
     */
    @XmlAttribute(name = "PropertyType")
    protected MapiPropertyTypeType propertyType;

    public PathToExtendedFieldType() {
    }

    public DistinguishedPropertySetType getDistinguishedPropertySetId() {
        return distinguishedPropertySetId;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertySetId() {
        return propertySetId;
    }

    public String getPropertyTag() {
        return propertyTag;
    }

    public MapiPropertyTypeType getPropertyType() {
        return propertyType;
    }

    /**
     * Setters store the value as given and do not check whether the other attributes are
     * compatible with it; passing null clears the attribute from the next marshal.
     */
    public void setDistinguishedPropertySetId(DistinguishedPropertySetType value) {
        this.distinguishedPropertySetId = value;
    }

    public void setPropertyId(Integer value) {
        this.propertyId = value;
    }

    public void setPropertyName(String value) {
        this.propertyName = value;
    }

    public void setPropertySetId(String value) {
        this.propertySetId = value;
    }

    public void setPropertyTag(String value) {
        this.propertyTag = value;
    }

    public void setPropertyType(MapiPropertyTypeType value) {
        this.propertyType = value;
    }

}
