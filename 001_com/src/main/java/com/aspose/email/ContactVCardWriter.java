/*
 * Serializes one Contact into a vCard-style text block and returns it as UTF-8 bytes. serialize()
 * opens one AccessControlTarget buffer, writes two header lines, then hands the buffer to each
 * write method in a fixed order (name, organization, notes, emails, addresses, phones, URLs,
 * events, messengers, relations) and ends with a closing line. Every write method reads only the
 * contact passed to the constructor and appends text with appendFormat, using tags from
 * ContactVCard and type strings from RelatedTypes$GD or RelatedTypes$GContact. The sections share
 * the buffer, so the call order in serialize() is the order of the sections in the output.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.lookup.HeaderKeyTable;

/**
 * Each write method appends to the caller's buffer and returns nothing, so they can also be called
 * on their own to build a partial document.
 */
class ContactVCardWriter
{
	/**
	 * Set once by the constructor and only read afterward; every section is taken from this
	 * contact's current values when serialize() runs.
	 */
	private Contact contact;
	// Maps URL and event category values to the case indexes used below
	private static final HeaderKeyTable categoryIndex = new HeaderKeyTable
	(
		StringDecoder.decodeString(new byte[]{}),
		StringDecoder.decodeString(new byte[]{}),
		StringDecoder.decodeString(new byte[]{}),
		StringDecoder.decodeString(new byte[]{}),
		StringDecoder.decodeString(new byte[]{}),
		StringDecoder.decodeString(new byte[]{}),
		StringDecoder.decodeString(new byte[]{}),
		StringDecoder.decodeString(new byte[]{}),
		StringDecoder.decodeString(new byte[]{})
	);
	
	/**
	 * No null check is made here, so a null contact fails only when a write method first calls a
	 * getter on it.
	 */
	public ContactVCardWriter(Contact contact)
	{
		this.contact = contact;
	}

	/**
	 * Writes a bracketed name section with one formatted line for each name part that is set, and
	 * writes nothing when all six parts are null or empty.
	 */
	void writeName(AccessControlTarget writer)
	{
		// The negated conjunction is true when at least one of the six parts has text; for
		// example, a contact with only a surname still gets the opening and closing lines around a
		// single surname line.
		if (!(StringUtil.isNullOrEmpty(contact.getPrefix()) && StringUtil.isNullOrEmpty(contact.getGivenName()) && StringUtil.isNullOrEmpty(contact.getSurname()) && StringUtil.isNullOrEmpty(contact.getMiddleName()) && StringUtil.isNullOrEmpty(contact.getDisplayName()) && StringUtil.isNullOrEmpty(contact.getSuffix())))
		{
			// nameTag is passed to both the first and the last call, so the part lines sit between
			// a matching open and close; any new name part must be written between them.
			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.nameTag });

			if (!StringUtil.isNullOrEmpty(contact.getPrefix())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.prefixTag, contact.getPrefix() });

			if (!StringUtil.isNullOrEmpty(contact.getGivenName())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.givenNameTag, contact.getGivenName() });

			if (!StringUtil.isNullOrEmpty(contact.getSurname())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.surnameTag, contact.getSurname() });

			if (!StringUtil.isNullOrEmpty(contact.getMiddleName())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.middleNameTag, contact.getMiddleName() });

			if (!StringUtil.isNullOrEmpty(contact.getDisplayName())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.displayNameTag, contact.getDisplayName() });

			if (!StringUtil.isNullOrEmpty(contact.getSuffix())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.suffixTag, contact.getSuffix() });

			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.nameTag });
		}
	}

	/**
	 * Uses the same bracketing pattern as writeName for job title, department, company and
	 * profession, and skips the section when all four are null or empty.
	 */
	void writeOrganization(AccessControlTarget writer)
	{
		if (!(StringUtil.isNullOrEmpty(contact.getJobTitle()) && StringUtil.isNullOrEmpty(contact.getDepartmentName()) && StringUtil.isNullOrEmpty(contact.getCompanyName()) && StringUtil.isNullOrEmpty(contact.getProfession())))
		{
			// The opening call also passes RelatedTypes$GD.OTHER as the organization's type, so
			// every organization written here gets that one type.
			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.organizationTag, RelatedTypes$GD.OTHER });

			if (!StringUtil.isNullOrEmpty(contact.getJobTitle())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.jobTitleTag, contact.getJobTitle() });

			if (!StringUtil.isNullOrEmpty(contact.getDepartmentName())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.departmentTag, contact.getDepartmentName() });

			if (!StringUtil.isNullOrEmpty(contact.getCompanyName())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.companyTag, contact.getCompanyName() });

			if (!StringUtil.isNullOrEmpty(contact.getProfession())) writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.professionTag, contact.getProfession() });

			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.organizationTag });
		}
	}

	/**
	 * The notes line is always written, even for empty notes. The id line is written only when
	 * getGoogleId returns text.
	 */
	void writeNotes(AccessControlTarget writer)
	{
		// getNotes() goes through IdFormatter.encode before formatting, so whatever that encoding
		// does is applied to the notes and not to the other fields.
		writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.notesTag, IdFormatter.encode(contact.getNotes()) });
		// getId() is dereferenced with no null check, so this method depends on the contact always
		// carrying an id object.
		String googleId = contact.getId().getGoogleId();

		if (!StringUtil.isNullOrEmpty(googleId))
		{
			// The id text has one substring replaced before writing, so the written value can
			// differ from the stored id.
			String escapedId = StringUtil.replaceAll(googleId, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.googleIdTag, escapedId });
		}
	}

	/**
	 * Writes one line for each email address, in list order, with its type and optional display
	 * name; an empty list writes nothing.
	 */
	void writeEmails(AccessControlTarget writer)
	{
		for (EmailAddress address : contact.getEmailAddresses())
		{
			// Categories other than work and home, including null ones, keep the OTHER type.
			String type = RelatedTypes$GD.OTHER;

			if (EmailAddressCategory.op_Equality(address.getCategory(), EmailAddressCategory.getWork()))
				type = RelatedTypes$GD.WORK;
			else if (EmailAddressCategory.op_Equality(address.getCategory(), EmailAddressCategory.getHome()))
				type = RelatedTypes$GD.HOME;

			String labels = StringDecoder.decodeString(new byte[0]);
			// The display-name fragment is built only when a display name exists. Otherwise a
			// constant string fills that slot, so the outer format always receives four arguments.
			String displayName = StringUtil.isNullOrEmpty(address.getDisplayName()) ? StringDecoder.decodeString(new byte[0]) : StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { AddressAttributes.displayName, address.getDisplayName() });
			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { type, labels, address.getAddress(), displayName });
		}
	}

	/**
	 * Writes one block for each postal address, in list order, with its category and each
	 * non-empty part line.
	 */
	void writeAddresses(AccessControlTarget writer)
	{
		for (PostalAddress address : (Iterable<PostalAddress>) (Iterable<?>) contact.getPhysicalAddresses())
		{
			// Each address is built in its own buffer so that the whole block can be dropped.
			// Writing straight into writer would leave an opening and a closing line with nothing
			// between them for an address with no parts.
			AccessControlTarget addressBlock = new AccessControlTarget();
			String category = RelatedTypes$GD.OTHER;

			if (PostalAddressCategory.op_Equality(address.getCategory(), PostalAddressCategory.getWork()))
				category = RelatedTypes$GD.WORK;
			else if (PostalAddressCategory.op_Equality(address.getCategory(), PostalAddressCategory.getHome()))
				category = RelatedTypes$GD.HOME;

			String labels = StringDecoder.decodeString(new byte[0]);
			// The opening line carries the tag, the category chosen above and the labels string.
			// It goes into addressBlock, not writer, so it is dropped together with the rest of
			// the block.
			addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.postalAddressTag, category, labels });
			boolean hasAddress = false;

			if (!StringUtil.isNullOrEmpty(address.getAddress()))
			{
				addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.addressTag, address.getAddress() });
				hasAddress = true;
			}

			if (!StringUtil.isNullOrEmpty(address.getStreet()))
			{
				addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.streetTag, address.getStreet() });
				hasAddress = true;
			}

			if (!StringUtil.isNullOrEmpty(address.getPostOfficeBox()))
			{
				addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.postOfficeBoxTag, address.getPostOfficeBox() });
				hasAddress = true;
			}

			if (!StringUtil.isNullOrEmpty(address.getCity()))
			{
				addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.cityTag, address.getCity() });
				hasAddress = true;
			}

			if (!StringUtil.isNullOrEmpty(address.getStateOrProvince()))
			{
				addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.stateTag, address.getStateOrProvince() });
				hasAddress = true;
			}

			if (!StringUtil.isNullOrEmpty(address.getPostalCode()))
			{
				addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.postalCodeTag, address.getPostalCode() });
				hasAddress = true;
			}

			if (!StringUtil.isNullOrEmpty(address.getCountry()))
			{
				addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.countryTag, address.getCountry() });
				hasAddress = true;
			}

			// The closing line is always added to the local block; the hasAddress check below
			// decides whether the block reaches writer.
			addressBlock.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.postalAddressTag });

			// The address's block is written only when some address field was set
			if (hasAddress)
				writer.append(addressBlock.toString());
		}
	}

	/**
	 * Writes one line for each phone number, mapping its PhoneNumberCategory to a type string, and
	 * skips numbers with no text.
	 */
	void writePhones(AccessControlTarget writer)
	{
		for (PhoneNumber number : (Iterable<PhoneNumber>) (Iterable<?>) contact.getPhoneNumbers())
		{
			String category = RelatedTypes$GD.OTHER;

			// The chain is checked top to bottom and stops at the first match. Radio and unmatched
			// categories both end as OTHER, and Custom becomes MAIN only when getPrefered() is
			// true; for example, a Custom number with getPrefered() false is written as OTHER.
			if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getFax()))
				category = RelatedTypes$GD.OTHER_FAX;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getWorkFax()))
				category = RelatedTypes$GD.WORK_FAX;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getHomeFax()))
				category = RelatedTypes$GD.HOME_FAX;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getAssistant()))
				category = RelatedTypes$GD.ASSISTANT;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getCallback()))
				category = RelatedTypes$GD.CALLBACK;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getCar()))
				category = RelatedTypes$GD.CAR;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getCompany()))
				category = RelatedTypes$GD.COMPANY_MAIN;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getCustom()))
				category = number.getPrefered() ? RelatedTypes$GD.MAIN : RelatedTypes$GD.OTHER;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getHome()))
				category = RelatedTypes$GD.HOME;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getIsdn()))
				category = RelatedTypes$GD.ISDN;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getMobile()))
				category = RelatedTypes$GD.MOBILE;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getPager()))
				category = RelatedTypes$GD.PAGER;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getRadio()))
				category = RelatedTypes$GD.OTHER;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getTelex()))
				category = RelatedTypes$GD.TELEX;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getTtyTdd()))
				category = RelatedTypes$GD.TTY_TDD;
			else if (PhoneNumberCategory.op_Equality(number.getCategory(), PhoneNumberCategory.getWork()))
				category = RelatedTypes$GD.WORK;

			// labels is passed in the third argument slot of the format call below, after the tag
			// and category.
			String labels = StringDecoder.decodeString(new byte[0]);

			// A number that is null or empty is dropped entirely rather than written as an empty
			// line.
			if (!StringUtil.isNullOrEmpty(category) && !StringUtil.isNullOrEmpty(number.getNumber()))
				writer.appendFormat(StringDecoder.decodeString(new byte[]{}), ContactVCard.phoneTag, category, labels, number.getNumber());
		}
	}

	/**
	 * Writes one line for each URL, with a type looked up by the URL category's value in
	 * categoryIndex.
	 */
	void writeUrls(AccessControlTarget writer)
	{
		for (Url url : (Iterable<Url>) (Iterable<?>) contact.getUrls())
		{
			String type = RelatedTypes$GContact.OTHER;

			// indexOf gives the position of the value in categoryIndex. Only positions 0 through 6
			// change the type here, and any other result leaves type at OTHER.
			switch (categoryIndex.indexOf(url.getCategory().getValue()))
			{
				case 0:
					type = RelatedTypes$GContact.BLOG;
					break;
				case 1:
					type = RelatedTypes$GContact.OTHER;
					break;
				case 2:
					type = RelatedTypes$GContact.FTP;
					break;
				case 3:
					type = RelatedTypes$GContact.HOME;
					break;
				case 4:
					type = RelatedTypes$GContact.WORK;
					break;
				case 5:
					type = RelatedTypes$GContact.HOME_PAGE;
					break;
				case 6:
					type = RelatedTypes$GContact.PROFILE;
					break;
			}

			// getHref() is written as is, so a URL with no href still produces a line.
			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.urlTag, type, url.getHref() });
		}
	}

	/**
	 * Writes a dated line only for events whose category value maps to index 1, 7 or 8 in
	 * categoryIndex. Events in any other category are skipped without output.
	 */
	void writeEvents(AccessControlTarget writer)
	{
		for (CustomerEvent event : contact.getEvents())
		{
			// Indexes 1 and 7 both use eventTag, while index 8 uses otherEventTag; all three
			// format the date with the same pattern string.
			switch (categoryIndex.indexOf(event.getCategory().getValue()))
			{
				case 1:
					writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.eventTag, event.getDateTime().toString(StringDecoder.decodeString(new byte[]{})) });
					break;
				case 7:
					writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.eventTag, event.getDateTime().toString(StringDecoder.decodeString(new byte[]{})) });
					break;
				case 8:
					writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.otherEventTag, event.getDateTime().toString(StringDecoder.decodeString(new byte[]{})) });
					break;
			}
		}
	}

	/**
	 * Writes one line for each instant messenger address, with a service string chosen from its
	 * InstantMessengerCategory.
	 */
	void writeInstantMessengers(AccessControlTarget writer)
	{
		for (InstantMessengerAddress address : (Iterable<InstantMessengerAddress>) (Iterable<?>) contact.getInstantMessengers())
		{
			String service = StringDecoder.decodeString(new byte[0]);

			// Categories that match none of the eight branches keep the initial service string, so
			// their line is still written with that value.
			if (InstantMessengerCategory.op_Equality(address.getCategory(), InstantMessengerCategory.getAIM()))
				service = StringUtil.concatAll(new String[]{});
			else if (InstantMessengerCategory.op_Equality(address.getCategory(), InstantMessengerCategory.getGoogleTalk()))
				service = StringUtil.concatAll(new String[]{});
			else if (InstantMessengerCategory.op_Equality(address.getCategory(), InstantMessengerCategory.getICQ()))
				service = StringUtil.concatAll(new String[]{});
			else if (InstantMessengerCategory.op_Equality(address.getCategory(), InstantMessengerCategory.getJabber()))
				service = StringUtil.concatAll(new String[]{});
			else if (InstantMessengerCategory.op_Equality(address.getCategory(), InstantMessengerCategory.getMSN()))
				service = StringUtil.concatAll(new String[]{});
			else if (InstantMessengerCategory.op_Equality(address.getCategory(), InstantMessengerCategory.getQQ()))
				service = StringUtil.concatAll(new String[]{});
			else if (InstantMessengerCategory.op_Equality(address.getCategory(), InstantMessengerCategory.getSkype()))
				service = StringUtil.concatAll(new String[]{});
			else if (InstantMessengerCategory.op_Equality(address.getCategory(), InstantMessengerCategory.getYahoo()))
				service = StringUtil.concatAll(new String[]{});

			// The address is written even when it is null or empty; no branch here skips an entry.
			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.imTag, service, address.getAddress() });
		}
	}

	/**
	 * Writes one line for each associated person, with a relation type derived from the person's
	 * category.
	 */
	void writeRelations(AccessControlTarget writer)
	{
		for (AssociatedPerson person : contact.getAssociatedPersons())
		{
			// relation starts as null so that an unmatched category can be told apart from a
			// matched one at the check below.
			String relation = null;

			if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getAssistant()))
				relation = RelatedTypes$GContact.ASSISTANT;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getBrother()))
				relation = RelatedTypes$GContact.BROTHER;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getChild()))
				relation = RelatedTypes$GContact.CHILD;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getDomesticPartner()))
				relation = RelatedTypes$GContact.DOMESTIC_PARTNER;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getFather()))
				relation = RelatedTypes$GContact.FATHER;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getFriend()))
				relation = RelatedTypes$GContact.FRIEND;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getManager()))
				relation = RelatedTypes$GContact.MANAGER;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getMother()))
				relation = RelatedTypes$GContact.MOTHER;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getParent()))
				relation = RelatedTypes$GContact.PARENT;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getPartner()))
				relation = RelatedTypes$GContact.PARTNER;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getReferredBy()))
				relation = RelatedTypes$GContact.REFERRED_BY;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getRelative()))
				relation = RelatedTypes$GContact.RELATIVE;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getSister()))
				relation = RelatedTypes$GContact.SISTER;
			else if (AssociatedPersonCategory.op_Equality(person.getCategory(), AssociatedPersonCategory.getSpouse()))
				relation = RelatedTypes$GContact.SPOUSE;

			// Only a matched relation is wrapped between the two surrounding strings; an unmatched
			// one stays null.
			if (relation != null)
				relation = StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), relation, StringDecoder.decodeString(new byte[]{}) });

			// The line is written for every person, matched or not, with the relation value (or
			// null) and the person's name.
			writer.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { ContactVCard.relationTag, relation, person.getName() });
		}
	}

	/**
	 * Builds a new buffer on each call, so repeated calls read the contact again and return a
	 * fresh array.
	 */
	public byte[] serialize()
	{
		AccessControlTarget writer = new AccessControlTarget();
		// The two header lines must come before any section, because every write method only
		// appends.
		writer.appendLine(StringUtil.concatAll(new String[]{}));
		writer.appendLine(StringUtil.concatAll(new String[]{}));
		// This call order is the output order of the sections. Moving a call moves its section in
		// the result.
		writeName(writer);
		writeOrganization(writer);
		writeNotes(writer);
		writeEmails(writer);
		writeAddresses(writer);
		writePhones(writer);
		writeUrls(writer);
		writeEvents(writer);
		writeInstantMessengers(writer);
		writeRelations(writer);
		// The closing line is appended after the last section, so any new section must be called
		// before it.
		writer.appendLine(StringDecoder.decodeString(new byte[]{}));

		// The finished text is encoded as UTF-8, which keeps non-ASCII names and notes as
		// multi-byte sequences in the returned bytes.
		return Encoding.getUtf8().getBytes(writer.toString());
	}
}
