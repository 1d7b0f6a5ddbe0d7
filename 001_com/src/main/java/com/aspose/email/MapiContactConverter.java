package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;

// Records which kind of source a contact comes from and turns that source into a Contact on demand.
class MapiContactConverter {
	private static final Hashtable cache = new Hashtable();

	// Which constructor filled this converter; selects the conversion in toContact().
	private int sourceKind;

	private Contact contact;

	private ItemCollection vCardData;

	private Iterable<PropertyRecord> contactProperties;

	private MapiContact mapiContact;

	private ContactItemType itemType;

	private List<PropertyDescriptor> propertyDescriptors;

	private ParamParser paramParser;

	private MapiPropertySource simpleContact;

	public MapiContactConverter(final MapiContact mapiContact) {
		if (mapiContact == null) {
			throw new AsposeArgumentNullException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}
		this.sourceKind = 3;
		this.mapiContact = mapiContact;
	}

	public MapiContactConverter(final Contact contact) {
		if (contact == null) {
			throw new AsposeArgumentNullException(ResourceStrings.get(""));
		}
		this.sourceKind = 0;
		this.contact = contact;
	}

	public MapiContactConverter(final com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contactItemType, final List<PropertyDescriptor> itemPropDefs) {
		this.sourceKind = 1;
		if (contactItemType == null) {
			throw new AsposeArgumentNullException(ResourceStrings.get(""));
		}
		if (!StringUtil.areEqual(MapiContact.messageClassName, contactItemType.getItemClass(), ComparisonModes.defaultMode())) {
			throw new AsposeInvalidOperationException(ResourceStrings.get(""));
		}
		List<PropertyDescriptor> it = itemPropDefs;
		if (it == null) {
			it = new List<PropertyDescriptor>();
		}
		this.propertyDescriptors = it;
		this.itemType = contactItemType;
	}

	public MapiContactConverter(final Stream stream) {
		if (stream == null) {
			throw new AsposeArgumentNullException(ESearchOptions$MapiMessageParseException.decode(""));
		}
		this.sourceKind = 4;
		this.vCardData = VCardIO.loadStream(stream);
	}

	public MapiContactConverter(final ParamParser parser) {
		if (parser == null) {
			throw new AsposeArgumentNullException(ResourceStrings.get(""));
		}
		this.sourceKind = 5;
		this.paramParser = parser;
	}

	public MapiContactConverter(final Iterable<PropertyRecord> properties, final boolean flag) {
		if (properties == null) {
			throw new AsposeArgumentNullException(ErrorMessages.get(""));
		}
		this.sourceKind = 2;
		this.contactProperties = properties;
	}

	public MapiContactConverter(final MapiPropertySource propertySource) {
		if (propertySource == null) {
			throw new AsposeArgumentNullException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}
		this.sourceKind = 6;
		this.simpleContact = propertySource;
	}

	public Contact toContact() {
		switch (this.sourceKind) {
		case 0: {
			return this.contact;
		}
		case 1: {
			return this.convertContactItem(this.itemType, this.propertyDescriptors);
		}
		case 4: {
			return this.readContact(this.vCardData);
		}
		case 6: {
			return this.fromSimpleContact(this.simpleContact);
		}
		case 3: {
			return this.fromMapiContact(this.mapiContact);
		}
		case 5: {
			return this.fromPropertyItem(this.paramParser);
		}
		case 2: {
			return this.fromProperties(this.contactProperties);
		}
		default: {
			throw new AsposeArgumentOutOfRangeException(ErrorMessages.get(""),
					TypeCasts.toObject(Integer.valueOf(this.sourceKind)));
		}
		}
	}

	private Contact createContact(final com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType contactItemType) {
		return this.convertContactItem(contactItemType, null);
	}
}
