/*
 * Converts contact data between representations. toMapiContact turns an Exchange Web Services
 * ContactItemType into a MapiContact one property group at a time, toContactItem turns a Contact
 * into a ContactItemType, and fromSimpleContact2 fills a small MapiContact from a
 * MapiPropertySource. An instance holds one source in the field that matches sourceKind, and
 * getPreparedItem dispatches on that kind to convert it, or returns preparedItem unchanged for
 * kind 4. The static tables are shared by all instances, and toContactItem uses keyTable.indexOf
 * to turn category names into the integers its switches test. toMapiContact throws on several
 * unrecognised keys, while toContactItem skips them.
 */
package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressKeyType;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Each instance carries one source object in the field that matches sourceKind, and
 * getPreparedItem reads that field. The static tables below are built once when the class loads
 * and are shared by every instance.
 */
class ContactConverter
{
	/**
	 * This table is static, so every converter instance and every thread sees the same Hashtable.
	 */
	private static final Hashtable cache = new Hashtable();
	// Source kind (0 Contact, 1 ContactItemType, 2 property records,
	// 3 MapiContact, 4 prepared item, 5 parsed source, 6 simple contact)
	private int sourceKind; 
	// The prepared elements
	private Contact contact; 
	private ItemCollection items; 
	/**
	 * Holds the source used when sourceKind is 2; getPreparedItem passes it to
	 * fromPropertyRecords.
	 */
	private Iterable<PropertyRecord> contactProperties;
	/**
	 * Holds the source used when sourceKind is 3; getPreparedItem hands it to toVCardProperties
	 * directly, without building an intermediate contact first.
	 */
	private MapiContact mapiContact; 
	/**
	 * Holds the source used when sourceKind is 1; getPreparedItem passes it to createContact
	 * before building the result.
	 */
	private ContactItemType itemType; 
	private List<PropertyDescriptor> propertyDescriptors; 
	/**
	 * Holds the source used when sourceKind is 5; getPreparedItem passes it to fromPropertyItem.
	 */
	private com.aspose.email.internal.parsing.ParamParser attachment; 
	/**
	 * Holds the source used when sourceKind is 6; getPreparedItem passes it to fromSimpleContact.
	 */
	private MapiPropertySource simpleContact; 
	private com.aspose.email.internal.parsing.ExDateValue mapper; 
	private com.aspose.email.internal.parsing.PropertyFilter propertyFilter; 
	/**
	 * Assigned exactly once, in the static block below, from a fixed sequence of decoded strings.
	 */
	private static final com.aspose.email.internal.strings.NameSet names;
	/**
	 * Runs once when the class is initialised. Java runs static initialisers in textual order, so
	 * this block runs before the field initialisers declared further down, such as sharedTable.
	 */
	static 
	{ 
		// populate runs first, before names is assigned, so nothing it reaches can see names yet.
		// The NameSet constructor receives its strings by position, so inserting, removing or
		// reordering one argument below shifts every later entry.
		populate();
		// table of known names, built from encoded strings
		names = new com.aspose.email.internal.strings.NameSet(EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}),
				ESearchOptions$MapiMessageParseException.decrypt(""),
				EncodedStrings.decode(new byte[]{}),
				EncodedStrings.decode(new byte[]{}));
	} 


	/**
	 * Returned as-is when sourceKind is 4, so each call in that case yields the same object with
	 * no conversion.
	 */
	private ItemCollection preparedItem;

	// Maps an index to its code; -1 for unknown indexes
	private int mapCode(int mapIndex) {
        // Only the five inputs 11, 0, 2, 3 and 8 are recognised. The mapping is not ordered, so it
        // cannot be inverted by arithmetic: mapCode(11) gives 0, mapCode(0) gives 1, mapCode(8)
        // gives 4, and mapCode(1) falls to default.
        switch (mapIndex) {
        case 11:
            return 0;
        case 0:
            return 1;
        case 2:
            return 2;
        case 3:
            return 3;
        case 8:
            return 4;
        default:
            return -1;
        }
    }

	/**
	 * Builds the MapiContact in a fixed order: name, telephones, professional information,
	 * electronic addresses (emails first, then faxes), physical addresses, events, personal
	 * information, photo, attachments, and finally the message-level members. Each group is a
	 * freshly created property set that is assigned even when the source has no data for it.
	 * Unknown file-as mappings, email keys and physical-address keys throw
	 * ArgumentOutOfRangeException. An attachment that is neither a file nor an item attachment
	 * throws InvalidOperationException.
	 */
	private MapiContact toMapiContact(ContactItemType contactItem) {
        // The resulting variable
        MapiContact mc = new MapiContact();

        // File As value
        long fileAs = 0;
        // fileAs stays 0 when the item carries no mapping. Any enum constant not listed here, such
        // as EMPTY or DISPLAY_NAME, reaches default and throws ArgumentOutOfRangeException, so
        // toMapiContact fails for such an item.
        if (contactItem.getFileAsMapping() != null) {
            switch (contactItem.getFileAsMapping()) {
            case NONE:
                // 4294967295 is 2^32 - 1, the largest unsigned 32-bit value. It needs the long
                // literal, because an int would hold this bit pattern only as -1.
                fileAs = 4294967295L;
                break;
            case COMPANY:
                fileAs = 14870;
                break;
            case LAST_COMMA_FIRST:
            case LAST_FIRST:
            case LAST_SPACE_FIRST:
            case LAST_COMMA_FIRST_COMPANY:
            case LAST_FIRST_COMPANY:
            case LAST_SPACE_FIRST_COMPANY:
            case COMPANY_LAST_COMMA_FIRST:
            case COMPANY_LAST_FIRST:
            case COMPANY_LAST_SPACE_FIRST:
            case FIRST_SPACE_LAST:
            case LAST_FIRST_SUFFIX:
                // All eleven name and company orderings collapse to the same value, 4294967293
                // (2^32 - 3). The specific ordering therefore cannot be recovered from FileUnderID
                // afterwards.
                fileAs = 4294967293L;
                break;
            default:
                throw new ArgumentOutOfRangeException();
            }
        }

        // Name properties
        MapiContactNamePropertySet namePropertySet = new MapiContactNamePropertySet();
        // Name fields are copied as they are, so a field that is null on the item is passed on as
        // null.
        namePropertySet.setNickname(contactItem.getNickname());
        namePropertySet.setGeneration(contactItem.getGeneration());
        namePropertySet.setSurname(contactItem.getSurname());
        namePropertySet.setMiddleName(contactItem.getMiddleName());
        namePropertySet.setGivenName(contactItem.getGivenName());
        namePropertySet.setInitials(contactItem.getInitials());
        namePropertySet.setDisplayName(contactItem.getDisplayName());
        // The free-text FileAs string goes to FileUnder, and the numeric code worked out above
        // goes to FileUnderID. For example, COMPANY gives 14870, and an item with no mapping gives
        // 0.
        namePropertySet.setFileUnder(contactItem.getFileAs());
        namePropertySet.setFileUnderID(fileAs);
        mc.setNameInfo(namePropertySet);

        // Telephone properties
        MapiContactTelephonePropertySet phonePropertySet = new MapiContactTelephonePropertySet();
        // Each case calls a setter, so a second entry with the same key replaces the first.
        // BUSINESS_FAX, HOME_FAX and OTHER_FAX fall to default here and are picked up by the
        // second pass over the same entries further down. Keys the switch does not list are
        // ignored, not rejected.
        if (contactItem.getPhoneNumbers() != null) {
            for (PhoneNumberDictionaryEntryType phoneDictionaryEntry : contactItem.getPhoneNumbers().getEntry()) {
                switch (phoneDictionaryEntry.getKey()) {
                case ASSISTANT_PHONE: {
                    phonePropertySet.setAssistantTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case BUSINESS_PHONE: {
                    phonePropertySet.setBusinessTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case BUSINESS_PHONE_2: {
                    phonePropertySet.setBusiness2TelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case CALLBACK: {
                    phonePropertySet.setCallbackTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case CAR_PHONE: {
                    phonePropertySet.setCarTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case COMPANY_MAIN_PHONE: {
                    phonePropertySet.setCompanyMainTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_PHONE: {
                    phonePropertySet.setHomeTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_PHONE_2: {
                    phonePropertySet.setHome2TelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case ISDN: {
                    phonePropertySet.setIsdnNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case MOBILE_PHONE: {
                    phonePropertySet.setMobileTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case OTHER_TELEPHONE: {
                    phonePropertySet.setOtherTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case PAGER: {
                    phonePropertySet.setPagerTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case PRIMARY_PHONE: {
                    phonePropertySet.setPrimaryTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case RADIO_PHONE: {
                    phonePropertySet.setRadioTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case TELEX: {
                    phonePropertySet.setTelexNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case TTY_TDD_PHONE: {
                    phonePropertySet.setTtyTddPhoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                default:
                    break;
                }
            }
        }
        mc.setTelephones(phonePropertySet);

        // Professional info
        MapiContactProfessionalPropertySet professionalPropertySet = new MapiContactProfessionalPropertySet();
        professionalPropertySet.setCompanyName(contactItem.getCompanyName());
        professionalPropertySet.setDepartmentName(contactItem.getDepartment());
        professionalPropertySet.setOfficeLocation(contactItem.getOfficeLocation());
        professionalPropertySet.setTitle(contactItem.getJobTitle());
        professionalPropertySet.setManagerName(contactItem.getManager());
        professionalPropertySet.setAssistant(contactItem.getAssistantName());
        professionalPropertySet.setProfession(contactItem.getProfession());
        mc.setProfessionalInfo(professionalPropertySet);

        // Electronic Address Properties

        MapiContactElectronicAddressPropertySet electronicAddressProperties = new MapiContactElectronicAddressPropertySet();
        if (contactItem.getEmailAddresses() != null) {
            for (EmailAddressDictionaryEntryType emailAddressDictionaryEntry : contactItem.getEmailAddresses()
                    .getEntry()) {
                MapiContactElectronicAddress electronicAddress = new MapiContactElectronicAddress();
                // A non-empty value uses the three-argument constructor with name, routing type
                // and address. A null or empty value keeps the default instance and sets only the
                // display name and address type, so no address string is stored.
                if (!StringUtil.isNullOrEmpty(emailAddressDictionaryEntry.getValue()))
                    electronicAddress = new MapiContactElectronicAddress(emailAddressDictionaryEntry.getName(),
                            emailAddressDictionaryEntry.getRoutingType(), emailAddressDictionaryEntry.getValue());
                else {
                    electronicAddress.setDisplayName(emailAddressDictionaryEntry.getName());
                    electronicAddress.setAddressType(emailAddressDictionaryEntry.getRoutingType());
                }

                // Unlike the phone loop, an unrecognised email key throws here instead of being
                // skipped. A repeated key overwrites the earlier entry, because each case calls a
                // setter.
                switch (emailAddressDictionaryEntry.getKey()) {
                case EMAIL_ADDRESS_1: {
                    electronicAddressProperties.setEmail1(electronicAddress);
                    break;
                }
                case EMAIL_ADDRESS_2: {
                    electronicAddressProperties.setEmail2(electronicAddress);
                    break;
                }
                case EMAIL_ADDRESS_3: {
                    electronicAddressProperties.setEmail3(electronicAddress);
                    break;
                }
                default:
                    throw new ArgumentOutOfRangeException();
                }

            }
        }
        // This second pass over the phone dictionary handles only the three fax keys. Each fax key
        // creates a fresh MapiContactElectronicAddress before setting the number, so a repeated
        // key replaces the earlier fax entirely. OTHER_FAX is stored as the primary fax.
        if (contactItem.getPhoneNumbers() != null) {
            for (PhoneNumberDictionaryEntryType phoneDictionaryEntry : contactItem.getPhoneNumbers().getEntry()) {
                switch (phoneDictionaryEntry.getKey()) {
                case BUSINESS_FAX: {
                    electronicAddressProperties.setBusinessFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getBusinessFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_FAX: {
                    electronicAddressProperties.setHomeFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getHomeFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case OTHER_FAX: {
                    electronicAddressProperties.setPrimaryFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getPrimaryFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                default:
                    break;
                }
            }
        }
        mc.setElectronicAddresses(electronicAddressProperties);

        // Physical Address Properties
        MapiContactPhysicalAddressPropertySet physicalAddressProperties = new MapiContactPhysicalAddressPropertySet();

        // An entry whose key is not BUSINESS, HOME or OTHER throws. BUSINESS is stored as the work
        // address, and a repeated key replaces the earlier address.
        if (contactItem.getPhysicalAddresses() != null) {
            for (PhysicalAddressDictionaryEntryType physicalAddressDictionaryEntry : contactItem.getPhysicalAddresses()
                    .getEntry()) {
                switch (physicalAddressDictionaryEntry.getKey()) {
                case BUSINESS: {
                    physicalAddressProperties.setWorkAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                case HOME: {
                    physicalAddressProperties.setHomeAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                case OTHER: {
                    physicalAddressProperties.setOtherAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                default:
                    throw new ArgumentOutOfRangeException();
                }
            }
        }

        // Marks as the mailing address whichever address the loop above stored under the same key.
        // NONE and other values leave all three addresses unmarked. This must run after the loop,
        // because before it the addresses have not been assigned.
        if (contactItem.getPostalAddressIndex() != null) {
            switch (contactItem.getPostalAddressIndex()) {
            case BUSINESS:
                physicalAddressProperties.getWorkAddress().setMailingAddress(true);
                break;
            case HOME:
                physicalAddressProperties.getHomeAddress().setMailingAddress(true);
                break;
            case OTHER:
                physicalAddressProperties.getOtherAddress().setMailingAddress(true);
                break;
            default:
                break;
            }
        }

        mc.setPhysicalAddresses(physicalAddressProperties);

        // Events Properties
        MapiContactEventPropertySet eventProperties = new MapiContactEventPropertySet();
        // Birthday and wedding anniversary are each converted only when present, so an absent date
        // leaves that event value unset.
        if (contactItem.getBirthday() != null)
            eventProperties.setBirthdayValue(ExchangeHelper.toDateTime(contactItem.getBirthday()));
        if (contactItem.getWeddingAnniversary() != null)
            eventProperties.setWeddingAnniversaryValue(ExchangeHelper.toDateTime(contactItem.getWeddingAnniversary()));

        mc.setEvents(eventProperties);

        // Personal Info Properties

        MapiContactPersonalInfoPropertySet PersonalInfoProperties = new MapiContactPersonalInfoPropertySet();

        PersonalInfoProperties.setSpouseName(contactItem.getSpouseName());

        // Notes are copied whenever a body exists, but only TEXT and HTML set a numeric body type,
        // 0 and 1. These are the same codes toContactItem reads back from getNotesFormat. Any
        // other body type leaves the type at its default.
        if (contactItem.getBody() != null) {
            PersonalInfoProperties.setNotes(contactItem.getBody().getValue());

            switch (contactItem.getBody().getBodyType()) {
            case TEXT:
                PersonalInfoProperties.setBodyType(0);
                break;
            case HTML:
                PersonalInfoProperties.setBodyType(1);
                break;
            default:
                break;
            }
        }
        // Only the first IM entry in the dictionary is used, whatever its key. Later entries are
        // dropped. A missing or empty dictionary yields null.
        PersonalInfoProperties.setInstantMessagingAddress(
                (contactItem.getImAddresses() != null && contactItem.getImAddresses().getEntry().size() > 0)
                        ? contactItem.getImAddresses().getEntry().get(0).getValue()
                        : null);
        PersonalInfoProperties.setBusinessHomePage(contactItem.getBusinessHomePage());
        mc.setPersonalInfo(PersonalInfoProperties);
        // The first pass looks only for file attachments flagged as the contact photo. If several
        // are flagged, the last one wins, because setPhoto is called again for each. Null content
        // becomes an empty array. A missing content type is worked out from the file name. The
        // photo id is the attachment id, or the empty constant when the attachment has none.
        if (contactItem.getAttachments() != null) {
            for (AttachmentType item : contactItem.getAttachments()
                    .getItemAttachmentOrFileAttachment()) {
                if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, FileAttachmentType.class)) {
                    FileAttachmentType fileItem = (FileAttachmentType) item;
                    if ((fileItem.isIsContactPhoto() != null) && fileItem.isIsContactPhoto()) {
                        byte[] fileData = fileItem.getContent();
                        if (fileData == null)
                            fileData = new byte[0];
                        String contentType = fileItem.getContentType();
                        if (contentType == null)
                            contentType = MediaTypeNames.parseName(fileItem.getName());
                        mc.setPhoto(new MapiContactPhoto(fileData, MapiContactPhoto.toImageFormat(contentType)));
                        mc.getPhoto().getId().setValue((fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                : com.aspose.email.internal.arrays.StringUtil.EMPTY);
                    }

                }
            }
        }

        // The second pass skips the photo so that it is not added again as an ordinary attachment.
        // Every MapiAttachment receives the size of the whole attachment list, photo included, as
        // its last argument. For example, a photo plus two files passes 3 to both file
        // attachments.
        if (contactItem.getAttachments() != null) {
            for (AttachmentType item : contactItem.getAttachments()
                    .getItemAttachmentOrFileAttachment()) {
                if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, FileAttachmentType.class)) {
                    FileAttachmentType fileItem = (FileAttachmentType) item;
                    if ((fileItem.isIsContactPhoto() != null) && fileItem.isIsContactPhoto())
                        continue;
                    byte[] fileData = fileItem.getContent();
                    if (fileData == null)
                        fileData = new byte[0];
                    mc.getAttachments().addMapiAttachment(new MapiAttachment(
                            (fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                    : com.aspose.email.internal.arrays.StringUtil.EMPTY,
                            fileItem.getName(), fileData, fileItem.getContentType(),
                            contactItem.getAttachments().getItemAttachmentOrFileAttachment().size()));
                } else if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, ItemAttachmentType.class)) {
                    // For an item attachment, the bytes come from Base64-decoding the embedded
                    // item's MIME content. If the item, its MIME content or that content's value
                    // is missing, the bytes stay empty instead of failing.
                    ItemAttachmentType fileItem = (ItemAttachmentType) item;
                    byte[] fileData = new byte[0];
                    if ((fileItem.getItem() != null) && (fileItem.getItem().getMimeContent() != null)
                            && (((fileItem.getItem().getMimeContent().getValue()) != null)))
                        fileData = ValueConverter.fromBase64String(fileItem.getItem().getMimeContent().getValue());
                    mc.getAttachments().addMapiAttachment(new MapiAttachment(
                            (fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                    : com.aspose.email.internal.arrays.StringUtil.EMPTY,
                            fileItem.getName(), fileData,
                            contactItem.getAttachments().getItemAttachmentOrFileAttachment().size()));
                } else {
                    throw new InvalidOperationException(ErrorTextDecoder.decode(""));
                }
            }
        }
        // The message-level members are set last, after every property group has been assigned.
        // The item id is passed when present and null otherwise. Body text and subject are copied
        // directly, with null used for a missing body.
        mc.getBodyTypeFromRtf((contactItem.getItemId() != null) ? contactItem.getItemId().getId() : null);
        mc.setsIMapiMessageItemMembers(MapiContact.messageClassName,
                (contactItem.getBody() != null) ? contactItem.getBody().getValue() : null, contactItem.getSubject());
        return mc;
    }

	/**
	 * Copies the five address parts field by field. The mailing-address flag keeps its default
	 * here; toMapiContact sets it afterwards, from the item's postal address index.
	 */
	private MapiContactPhysicalAddress toPhysicalAddress(PhysicalAddressDictionaryEntryType address2) {
        MapiContactPhysicalAddress mapiPhysicalAddress = new MapiContactPhysicalAddress();
        mapiPhysicalAddress.setCity(address2.getCity());
        mapiPhysicalAddress.setCountry(address2.getCountryOrRegion());
        mapiPhysicalAddress.setPostalCode(address2.getPostalCode());
        mapiPhysicalAddress.setStateOrProvince(address2.getState());
        mapiPhysicalAddress.setStreet(address2.getStreet());
        return mapiPhysicalAddress;
    }

	/**
	 * Builds a minimal MapiContact from the source's getters, taking each value to the contact
	 * field written next to it. The name set is built from the tasks and sent-items values with an
	 * empty middle argument. The display name and nickname then come from the calendar and notes
	 * values.
	 */
	private MapiContact fromSimpleContact2(MapiPropertySource simpleContact)

    {
        MapiContact result = new MapiContact();

        result.setNameInfo(
                new MapiContactNamePropertySet(simpleContact.getTasksUri(), StringUtil.EMPTY, simpleContact.getSentItemsUri()));
        result.getNameInfo().setDisplayName(simpleContact.getCalendarUri());
        result.getNameInfo().setNickname(simpleContact.getNotesUri());
        // The telephone set is created only when the root value is non-empty, so otherwise the
        // result keeps whatever telephone set MapiContact starts with.
        if (!StringUtil.isNullOrEmpty(simpleContact.getRootUri())) {
            result.setTelephones(new MapiContactTelephonePropertySet());
            result.getTelephones().setBusinessTelephoneNumber(simpleContact.getRootUri());
        }
        // Professional information is created when any one of the four values is non-empty. The
        // remaining three constructor arguments are passed as null.
        if (!StringUtil.isNullOrEmpty(simpleContact.getSubmissionUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getJournalUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getDraftsUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getOutboxUri())) {
            result.setProfessionalInfo(new MapiContactProfessionalPropertySet(simpleContact.getSubmissionUri(),
                    simpleContact.getJournalUri(), simpleContact.getDraftsUri(), simpleContact.getOutboxUri(), null,
                    null, null));
        }

        if (!StringUtil.isNullOrEmpty(simpleContact.getInboxUri()))
            result.setElectronicAddresses(
                    new MapiContactElectronicAddressPropertySet(simpleContact.getInboxUri()));

        // Body and subject are both set to the empty constant, because the source supplies
        // neither.
        result.setsIMapiMessageItemMembers(MapiContact.messageClassName, StringUtil.EMPTY, StringUtil.EMPTY);
        return result;
    }

	// Returns the prepared contact item
	public ItemCollection getPreparedItem() {
        // Kinds 0, 1, 2, 5 and 6 all end in buildVCard: kind 0 passes the stored Contact directly,
        // and the others convert their source into an intermediate first. For example, kind 1 runs
        // createContact(itemType) and then buildVCard. Kind 3 skips buildVCard and uses
        // toVCardProperties. The conversion runs again on every call; nothing here stores its
        // result.
        switch (sourceKind) {
        // From Contact
        case 0:
            return buildVCard(contact);

        case 1:
            return buildVCard(createContact(itemType));

        case 2:
            return buildVCard(fromPropertyRecords(contactProperties));

        case 3:
            return toVCardProperties(mapiContact);

        // Already prepared
        case 4:
            return preparedItem;

        case 5:
            return buildVCard(fromPropertyItem(attachment));

        case 6:
            return buildVCard(fromSimpleContact(simpleContact));

        default:
            // Any sourceKind outside 0 to 6 throws, and the exception carries the offending value,
            // boxed.
            throw new AsposeArgumentOutOfRangeException(ErrorTextDecoder.decode(""),
                    com.aspose.email.internal.runtime.TypeCasts.box(Integer.valueOf(sourceKind)));
        }
    }


	/**
	 * Static initialisers run in textual order, so this table is created only after the class's
	 * earlier static block has finished.
	 */
	private static final Hashtable sharedTable = new Hashtable();

	private ParamParser paramParser;

	// Maps category names to the numbers used in the switches below
	private static final HeaderKeyTable keyTable;

	/**
	 * Fills the item section by section: names, file-as mapping, body, business fields, events,
	 * associated persons, IM addresses, physical addresses, emails, phones, and finally extended
	 * properties. Each dictionary or array is assigned only when it has at least one entry, so a
	 * section with nothing to map stays null on the item. Categories that do not match a known
	 * index are skipped.
	 */
	private ContactItemType toContactItem(Contact contact) {
		ContactItemType contactItemType = new ContactItemType();

		// Set simple properties
		contactItemType.setSubject(contact.getDisplayName());
		// Subject and DisplayName both take the contact's display name.
		contactItemType.setDisplayName(contact.getDisplayName());
		contactItemType.setGivenName(contact.getGivenName());
		contactItemType.setInitials(contact.getInitials());
		contactItemType.setMiddleName(contact.getMiddleName());
		contactItemType.setNickname(contact.getNickname());
		contactItemType.setSurname(contact.getSurname());
		// The contact's suffix becomes Generation, the field toMapiContact copies back with
		// setGeneration.
		contactItemType.setGeneration(contact.getSuffix());
		contactItemType.setFileAs(contact.getFileAs());

		// FileAs mapping types
		switch ((int) contact.getFileAsMapping()) {
		// The long mapping is cast to int before matching. For example, 32817 selects
		// LAST_SPACE_FIRST. The value 4294967295 that toMapiContact writes for NONE becomes -1
		// after the cast, and 4294967293 becomes -3; both fall to default and give NONE.
		case 0:
			contactItemType.setFileAsMapping(FileAsMappingType.EMPTY);
			break;
		case 12289:
			contactItemType.setFileAsMapping(FileAsMappingType.DISPLAY_NAME);
			break;
		case 14870:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY);
			break;
		case 32791:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST);
			break;
		case 32792:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_COMMA_FIRST);
			break;
		case 32793:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST_COMPANY);
			break;
		case 32816:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST);
			break;
		case 32817:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST);
			break;
		case 32818:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_FIRST);
			break;
		case 32819:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_SPACE_FIRST);
			break;
		case 32820:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST_COMPANY);
			break;
		case 32821:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST_COMPANY);
			break;
		case 32822:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST_SUFFIX);
			break;
		case 32823:
			contactItemType.setFileAsMapping(FileAsMappingType.FIRST_SPACE_LAST);
			break;
		default:
			contactItemType.setFileAsMapping(FileAsMappingType.NONE);
			break;
		}

		// Set Body
		if (!StringUtil.isNullOrEmpty(contact.getNotes())) {
			// A body is created only when the notes are non-empty. Format 0 gives TEXT and format
			// 1 gives HTML. Any other format keeps the notes text but leaves the body type unset.
			contactItemType.setBody(new BodyType());
			contactItemType.getBody().setValue(contact.getNotes());
			switch (contact.getNotesFormat()) {
			case 0:
				contactItemType.getBody().setBodyType(BodyTypeType.TEXT);
				break;
			case 1:
				contactItemType.getBody().setBodyType(BodyTypeType.HTML);
				break;
			default:
				break;
			}
		}

		// Set business info
		contactItemType.setCompanyName(contact.getCompanyName());
		// Business fields are copied directly. getUrls() is dereferenced without a check, so the
		// contact must return a non-null URL set.
		contactItemType.setDepartment(contact.getDepartmentName());
		contactItemType.setOfficeLocation(contact.getOfficeLocation());
		contactItemType.setProfession(contact.getProfession());
		contactItemType.setJobTitle(contact.getJobTitle());
		contactItemType.setBusinessHomePage(contact.getUrls().getBusinessHomePage());

		// Contact events
		for (CustomerEvent evnt : contact.getEvents()) {
			// Index 236 gives the birthday and 237 the wedding anniversary. Other categories are
			// ignored. A repeated category overwrites the earlier date. Each event's category is
			// dereferenced, so it must not be null.
			switch (keyTable.indexOf(evnt.getCategory().getValue())) {
			case 236:
				contactItemType.setBirthday(ExchangeHelper.toXmlCalendar(evnt.getDateTime()));
				break;
			case 237:
				contactItemType.setWeddingAnniversary(ExchangeHelper.toXmlCalendar(evnt.getDateTime()));
				break;
			}
		}

		// AssociatedPerson instances
		List assistants = new List();
		// Index 238 collects names into a list that becomes Children. 240 sets AssistantName, 241
		// Manager and 239 SpouseName. A repeated single-valued category keeps the last name, while
		// 238 keeps all of them in order.
		for (AssociatedPerson associatedPerson : contact.getAssociatedPersons()) {
			switch (keyTable.indexOf(associatedPerson.getCategory().getValue())) {
			case 238:
				assistants.addItem(associatedPerson.getName());
				break;
			case 240:
				contactItemType.setAssistantName(associatedPerson.getName());
				break;
			case 241:
				contactItemType.setManager(associatedPerson.getName());
				break;
			case 239:
				contactItemType.setSpouseName(associatedPerson.getName());
				break;
			}
		}
		// Children is created only when at least one name was collected, so a contact without such
		// persons leaves it null.
		if (assistants.size() > 0) {
			contactItemType.setChildren(new ArrayOfStringsType());
			contactItemType.getChildren().getString().addAll(assistants);
		}

		// InstantMessengers
		List imAddresses = new List();
		// IM addresses 1 to 3 are each looked up separately, and only non-empty ones become
		// entries keyed IM_ADDRESS_1 to IM_ADDRESS_3. For example, if only slot 2 is filled, the
		// dictionary holds a single IM_ADDRESS_2 entry.
		String imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress1());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_1);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress2());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_2);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress3());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_3);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		if (imAddresses.size() > 0) {
			contactItemType.setImAddresses(new ImAddressDictionaryType());
			contactItemType.getImAddresses().getEntry().addAll(imAddresses);
		}

		// PhysicalAddress instances
		List physicalAddress = new List();
		// Index 242 maps to home, 243 to business and 244 to other. Any other category skips the
		// address through continue, before any field is copied. When several addresses are flagged
		// as mailing, the last one processed sets PostalAddressIndex.
		for (PostalAddress address : contact.getPhysicalAddresses()) {
			PhysicalAddressDictionaryEntryType addr = new PhysicalAddressDictionaryEntryType();
			PhysicalAddressIndexType postalAddressIndexType = PhysicalAddressIndexType.NONE;
			switch (keyTable.indexOf(address.getCategory().getValue())) {
			case 242:
				postalAddressIndexType = PhysicalAddressIndexType.HOME;
				addr.setKey(PhysicalAddressKeyType.HOME);
				break;
			case 243:
				postalAddressIndexType = PhysicalAddressIndexType.BUSINESS;
				addr.setKey(PhysicalAddressKeyType.BUSINESS);
				break;
			case 244:
				postalAddressIndexType = PhysicalAddressIndexType.OTHER;
				addr.setKey(PhysicalAddressKeyType.OTHER);
				break;
			default:
				continue;
			}

			addr.setStreet(address.getStreet());
			addr.setCity(address.getCity());
			addr.setCountryOrRegion(address.getCountry());
			addr.setPostalCode(address.getPostalCode());
			addr.setState(address.getStateOrProvince());
			physicalAddress.addItem(addr);

			if (address.isMailingAddress())
				contactItemType.setPostalAddressIndex(postalAddressIndexType);
		}
		if (physicalAddress.size() > 0) {
			contactItemType.setPhysicalAddresses(new PhysicalAddressDictionaryType());
			contactItemType.getPhysicalAddresses().getEntry().addAll(physicalAddress);
		}

		// EmailAddress instances
		List emailAddress = new List();
		// Entries that are null or have no category are skipped, as are categories other than 245
		// to 247. Only the address string is copied onto the entry; no name or routing type is
		// set.
		for (int i = 0; i < contact.getEmailAddresses().size(); i++) {
			EmailAddress email = contact.getEmailAddresses().get_Item(i);
			if (email == null || email.getCategory() == null)
				continue;

			EmailAddressDictionaryEntryType addr = new EmailAddressDictionaryEntryType();

			switch (keyTable.indexOf(email.getCategory().getValue())) {
			case 245:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_1);
				break;
			case 246:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_2);
				break;
			case 247:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_3);
				break;
			default:
				continue;
			}
			addr.setValue(email.getAddress());
			emailAddress.addItem(addr);
		}

		if (emailAddress.size() > 0) {
			contactItemType.setEmailAddresses(new EmailAddressDictionaryType());
			contactItemType.getEmailAddresses().getEntry().addAll(emailAddress);
		}

		// PhoneNumber instances
		List phoneNumbers = new List();
		// A phone with no category is given the custom category before the lookup. If no case
		// matches, the entry is still added with its number, and its key is left as the new
		// PhoneNumberDictionaryEntryType had it.
		for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
			PhoneNumberDictionaryEntryType phoneNumberType = new PhoneNumberDictionaryEntryType();

			PhoneNumberCategory categ = phoneNumber.getCategory();
			if (categ == null)
				categ = PhoneNumberCategory.getCustom();

			// Only 242 and 243 look at the preferred flag. A preferred home number becomes
			// HOME_PHONE and a non-preferred one HOME_PHONE_2; business numbers follow the same
			// pattern. Other indexes map to exactly one key each, so two numbers in the same
			// category produce two entries with the same key.
			switch (keyTable.indexOf(categ.getValue())) {
			// The preferred flag chooses between the first and second home phone
			case 242:
				phoneNumberType.setKey(phoneNumber.getPrefered() ? PhoneNumberKeyType.HOME_PHONE : PhoneNumberKeyType.HOME_PHONE_2);
				break;
			// The preferred flag chooses between the first and second business phone
			case 243:
				phoneNumberType.setKey(phoneNumber.getPrefered() ? PhoneNumberKeyType.BUSINESS_PHONE : PhoneNumberKeyType.BUSINESS_PHONE_2);
				break;
			case 244:
				phoneNumberType.setKey(PhoneNumberKeyType.OTHER_TELEPHONE);
				break;
			case 240:
				phoneNumberType.setKey(PhoneNumberKeyType.ASSISTANT_PHONE);
				break;
			case 248:
				phoneNumberType.setKey(PhoneNumberKeyType.CALLBACK);
				break;
			case 249:
				phoneNumberType.setKey(PhoneNumberKeyType.CAR_PHONE);
				break;
			case 250:
				phoneNumberType.setKey(PhoneNumberKeyType.COMPANY_MAIN_PHONE);
				break;
			case 251:
				phoneNumberType.setKey(PhoneNumberKeyType.PRIMARY_PHONE);
				break;
			case 252:
				phoneNumberType.setKey(PhoneNumberKeyType.OTHER_FAX);
				break;
			case 253:
				phoneNumberType.setKey(PhoneNumberKeyType.HOME_FAX);
				break;
			case 254:
				phoneNumberType.setKey(PhoneNumberKeyType.BUSINESS_FAX);
				break;
			case 255:
				phoneNumberType.setKey(PhoneNumberKeyType.ISDN);
				break;
			case 256:
				phoneNumberType.setKey(PhoneNumberKeyType.MOBILE_PHONE);
				break;
			case 257:
				phoneNumberType.setKey(PhoneNumberKeyType.PAGER);
				break;
			case 258:
				phoneNumberType.setKey(PhoneNumberKeyType.RADIO_PHONE);
				break;
			case 259:
				phoneNumberType.setKey(PhoneNumberKeyType.TELEX);
				break;
			case 260:
				phoneNumberType.setKey(PhoneNumberKeyType.TTY_TDD_PHONE);
				break;

			}

			phoneNumberType.setValue(phoneNumber.getNumber());
			phoneNumbers.addItem(phoneNumberType);
		}

		if (phoneNumbers.size() > 0) {
			contactItemType.setPhoneNumbers(new PhoneNumberDictionaryType());
			contactItemType.getPhoneNumbers().getEntry().addAll(phoneNumbers);
		}

		// Map Extended Properties of contacts

		List extendedProperties = new List();

		// Only keys of the contact's property bag that are PropertyDescriptor instances are
		// carried over, each with its current value. The known properties below are added to the
		// same dictionary afterwards.
		Dictionary<PropertyDescriptor, Object> propertyTable = new Dictionary<PropertyDescriptor, Object>();
		for (Object propertyDef : contact.getProperties().getKeys()) {

			if (TypeCasts.isInstanceOf(propertyDef, PropertyDescriptor.class)) {
				PropertyDescriptor exPropDef = (PropertyDescriptor) propertyDef;
				propertyTable.addItem(exPropDef, contact.getProperties().get_Item(exPropDef));
			}
		}

		// From here on, a null string is replaced with what StringDecoder returns for an empty
		// array, instead of being passed on as null.
		String strAccount = contact.getAccount();
		if (strAccount == null)
			strAccount = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.ACCOUNT, strAccount);

		String strDisplayNamePrefix = contact.getPrefix();
		if (strDisplayNamePrefix == null)
			strDisplayNamePrefix = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.DISPLAY_NAME_PREFIX, strDisplayNamePrefix);

		// Each address contributes its country code, address text and post office box, but only
		// when the contact has that address. With only a work address, for example, three work
		// entries are added and no home or other entries.
		PostalAddress homePhysicalAddress = contact.getPhysicalAddresses().getHomeAddress();
		if (homePhysicalAddress != null) {
			String strHomeAddressCountryCode = homePhysicalAddress.getCountryCode();
			if (strHomeAddressCountryCode == null)
				strHomeAddressCountryCode = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE, strHomeAddressCountryCode);

			String strAddress = homePhysicalAddress.getAddress();
			if (strAddress == null)
				strAddress = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS, strAddress);

			String strPostOfficeBox = homePhysicalAddress.getPostOfficeBox();
			if (strPostOfficeBox == null)
				strPostOfficeBox = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX, strPostOfficeBox);
		}

		PostalAddress workPhysicalAddress = contact.getPhysicalAddresses().getWorkAddress();
		if (workPhysicalAddress != null) {
			String strWorkAddressCountryCode = workPhysicalAddress.getCountryCode();
			if (strWorkAddressCountryCode == null)
				strWorkAddressCountryCode = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE, strWorkAddressCountryCode);

			String strWorkAddress = workPhysicalAddress.getAddress();
			if (strWorkAddress == null)
				strWorkAddress = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS, strWorkAddress);

			String strWorkAddressPostOfficeBox = workPhysicalAddress.getPostOfficeBox();
			if (strWorkAddressPostOfficeBox == null)
				strWorkAddressPostOfficeBox = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX, strWorkAddressPostOfficeBox);
		}

		PostalAddress otherPhysicalAddress = contact.getPhysicalAddresses().getOtherAddress();
		if (otherPhysicalAddress != null) {
			String strOtherAddressCountryCode = otherPhysicalAddress.getCountryCode();
			if (strOtherAddressCountryCode == null)
				strOtherAddressCountryCode = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE, strOtherAddressCountryCode);

			String strOtherAddress = otherPhysicalAddress.getAddress();
			if (strOtherAddress == null)
				strOtherAddress = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS, strOtherAddress);

			String strOtherPostOfficeBox = otherPhysicalAddress.getPostOfficeBox();
			if (strOtherPostOfficeBox == null)
				strOtherPostOfficeBox = StringDecoder.decodeString(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX, strOtherPostOfficeBox);
		}

		// Gender is stored as the value Int32Parser.valueOf returns for the contact's gender, not
		// as a string like the other entries.
		propertyTable.addItem(KnownPropertyList.GENDER, Int32Parser.valueOf(contact.getGender()));

		String strLanguage = contact.getLanguage();
		if (strLanguage == null)
			strLanguage = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.LANGUAGE, strLanguage);

		String strFtpSite = contact.getUrls().getFtp();
		if (strFtpSite == null)
			strFtpSite = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.FTP_SITE, strFtpSite);

		String strPersonalHomePage = contact.getUrls().getHomePage();
		if (strPersonalHomePage == null)
			strPersonalHomePage = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.PERSONAL_HOME_PAGE, strPersonalHomePage);

		String strOrganizationalIdNumber = contact.getOrganizationalIdNumber();
		if (strOrganizationalIdNumber == null)
			strOrganizationalIdNumber = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.ORGANIZATIONAL_ID_NUMBER, strOrganizationalIdNumber);

		String strComputerNetworkName = contact.getComputerNetworkName();
		if (strComputerNetworkName == null)
			strComputerNetworkName = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.COMPUTER_NETWORK_NAME, strComputerNetworkName);

		String strFreeBusyLocation = contact.getFreeBusyLocation();
		if (strFreeBusyLocation == null)
			strFreeBusyLocation = StringDecoder.decodeString(new byte[0]);
		propertyTable.addItem(KnownPropertyList.FREE_BUSY_LOCATION, strFreeBusyLocation);

		// Each entry is converted with FreeBusyParser.toExtendedProperty, in the dictionary's key
		// order: copied bag entries first, then the known properties.
		for (PropertyDescriptor propertyDefinition : propertyTable.getKeys()) {
			extendedProperties.addItem(
				FreeBusyParser.toExtendedProperty(propertyDefinition, propertyTable.get_Item(propertyDefinition)));
		}

		// Nine known properties are added unconditionally above, so the list holds at least nine
		// entries by the time this point is reached.
		if (extendedProperties.size() > 0)
			for (ExtendedPropertyType extendedProperty : (List<ExtendedPropertyType>) extendedProperties) {
				contactItemType.getExtendedProperty().add(extendedProperty);
			}

		// The caller receives a new item. The contact passed in is only read and is not modified.
		return contactItemType;
	}
}
