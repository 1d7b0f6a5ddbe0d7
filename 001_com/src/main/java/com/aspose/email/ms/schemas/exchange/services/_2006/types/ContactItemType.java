/*
 * Contact record that JAXB maps to and from XML, adding personal, business and address fields to
 * those inherited from ItemType. Field access binds the protected fields directly, so reading XML
 * fills them without calling setters, and writing skips any field left null. Most fields have both
 * a getter and a setter, but alias has no setter and subject no getter in this class.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactItemType")
public class ContactItemType extends ItemType {

    /**
     * Filled when reading XML through the field; no setter is declared for it here.
     */
    @XmlElement(name = "Alias")
    protected String alias;

    @XmlElement(name = "AssistantName")
    protected String assistantName;

    /**
     * XMLGregorianCalendar keeps the date as parsed from the XML, including a timezone offset or
     * its absence, rather than converting to a java.util date.
     */
    @XmlElement(name = "Birthday")
    protected javax.xml.datatype.XMLGregorianCalendar birthday;

    @XmlElement(name = "Body")
    protected BodyType body;

    @XmlElement(name = "BusinessHomePage")
    protected String businessHomePage;

    /**
     * Children are held as an ArrayOfStringsType wrapper, not a Java list, so an empty wrapper and
     * a null field differ: the first still yields a Children element, the second none.
     */
    @XmlElement(name = "Children")
    protected ArrayOfStringsType children;

    @XmlElement(name = "CompanyName")
    protected String companyName;

    @XmlElement(name = "Department")
    protected String department;

    @XmlElement(name = "DisplayName")
    protected String displayName;

    /**
     * The address collections are whole container objects; changing one entry means mutating the
     * container returned by the getter or replacing it through the setter.
     */
    @XmlElement(name = "EmailAddresses")
    protected EmailAddressDictionaryType emailAddresses;

    @XmlElement(name = "FileAs")
    protected String fileAs;

    @XmlElement(name = "FileAsMapping")
    protected FileAsMappingType fileAsMapping;

    @XmlElement(name = "Generation")
    protected String generation;

    @XmlElement(name = "GivenName")
    protected String givenName;

    @XmlElement(name = "ImAddresses")
    protected ImAddressDictionaryType imAddresses;

    @XmlElement(name = "Initials")
    protected String initials;

    @XmlElement(name = "JobTitle")
    protected String jobTitle;

    @XmlElement(name = "Manager")
    protected String manager;

    @XmlElement(name = "MiddleName")
    protected String middleName;

    @XmlElement(name = "Nickname")
    protected String nickname;

    @XmlElement(name = "OfficeLocation")
    protected String officeLocation;

    @XmlElement(name = "PhoneNumbers")
    protected PhoneNumberDictionaryType phoneNumbers;

    @XmlElement(name = "PhysicalAddresses")
    protected PhysicalAddressDictionaryType physicalAddresses;

    /**
     * Stored apart from physicalAddresses, and nothing here checks that the addresses hold an
     * entry matching this index.
     */
    @XmlElement(name = "PostalAddressIndex")
    protected PhysicalAddressIndexType postalAddressIndex;

    @XmlElement(name = "Profession")
    protected String profession;

    @XmlElement(name = "SpouseName")
    protected String spouseName;

    @XmlElement(name = "Surname")
    protected String surname;

    /**
     * Same calendar handling as birthday.
     */
    @XmlElement(name = "WeddingAnniversary")
    protected javax.xml.datatype.XMLGregorianCalendar weddingAnniversary;

    /**
     * Written as a Subject element of this type; only a setter exists for it in this class.
     */
    @XmlElement(name = "Subject")
    protected String subject;

    /**
     * No-argument constructor JAXB needs to create instances while unmarshalling; every field
     * starts null.
     */
    public ContactItemType() {
    }

    public String getAlias() {
        return alias;
    }

    public String getAssistantName() {
        return assistantName;
    }

    /**
     * Null when the XML had no Birthday element.
     */
    public javax.xml.datatype.XMLGregorianCalendar getBirthday() {
        return birthday;
    }

    public BodyType getBody() {
        return body;
    }

    public String getBusinessHomePage() {
        return businessHomePage;
    }

    public ArrayOfStringsType getChildren() {
        return children;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartment() {
        return department;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the live container, not a copy, so changes to it appear the next time this contact
     * is marshalled.
     */
    public EmailAddressDictionaryType getEmailAddresses() {
        return emailAddresses;
    }

    public String getFileAs() {
        return fileAs;
    }

    public FileAsMappingType getFileAsMapping() {
        return fileAsMapping;
    }

    public String getGeneration() {
        return generation;
    }

    public String getGivenName() {
        return givenName;
    }

    public ImAddressDictionaryType getImAddresses() {
        return imAddresses;
    }

    public String getInitials() {
        return initials;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getManager() {
        return manager;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOfficeLocation() {
        return officeLocation;
    }

    public PhoneNumberDictionaryType getPhoneNumbers() {
        return phoneNumbers;
    }

    public PhysicalAddressDictionaryType getPhysicalAddresses() {
        return physicalAddresses;
    }

    public PhysicalAddressIndexType getPostalAddressIndex() {
        return postalAddressIndex;
    }

    public String getProfession() {
        return profession;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getSurname() {
        return surname;
    }

    public javax.xml.datatype.XMLGregorianCalendar getWeddingAnniversary() {
        return weddingAnniversary;
    }

    public void setAssistantName(String value) {
        this.assistantName = value;
    }

    /**
     * Passing null clears the birthday, so the element is omitted when written.
     */
    public void setBirthday(javax.xml.datatype.XMLGregorianCalendar value) {
        this.birthday = value;
    }

    public void setBody(BodyType value) {
        this.body = value;
    }

    public void setBusinessHomePage(String value) {
        this.businessHomePage = value;
    }

    /**
     * Replaces the whole wrapper; to add one child name, change the object from getChildren
     * instead.
     */
    public void setChildren(ArrayOfStringsType value) {
        this.children = value;
    }

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    public void setDepartment(String value) {
        this.department = value;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setEmailAddresses(EmailAddressDictionaryType value) {
        this.emailAddresses = value;
    }

    public void setFileAs(String value) {
        this.fileAs = value;
    }

    public void setFileAsMapping(FileAsMappingType value) {
        this.fileAsMapping = value;
    }

    public void setGeneration(String value) {
        this.generation = value;
    }

    public void setGivenName(String value) {
        this.givenName = value;
    }

    public void setImAddresses(ImAddressDictionaryType value) {
        this.imAddresses = value;
    }

    public void setInitials(String value) {
        this.initials = value;
    }

    public void setJobTitle(String value) {
        this.jobTitle = value;
    }

    public void setManager(String value) {
        this.manager = value;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public void setNickname(String value) {
        this.nickname = value;
    }

    public void setOfficeLocation(String value) {
        this.officeLocation = value;
    }

    public void setPhoneNumbers(PhoneNumberDictionaryType value) {
        this.phoneNumbers = value;
    }

    public void setPhysicalAddresses(PhysicalAddressDictionaryType value) {
        this.physicalAddresses = value;
    }

    /**
     * Setting the index does not add an address to physicalAddresses; the two are set
     * independently.
     */
    public void setPostalAddressIndex(PhysicalAddressIndexType value) {
        this.postalAddressIndex = value;
    }

    public void setProfession(String value) {
        this.profession = value;
    }

    public void setSpouseName(String value) {
        this.spouseName = value;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public void setSurname(String value) {
        this.surname = value;
    }

    public void setWeddingAnniversary(javax.xml.datatype.XMLGregorianCalendar value) {
        this.weddingAnniversary = value;
    }

}
