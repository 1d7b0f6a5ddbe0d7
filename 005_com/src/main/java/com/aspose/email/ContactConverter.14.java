/*
 * Turns a MapiContact into a structured document written to a new in-memory stream, using
 * PropertyStreamWriter with a UTF-8 code page. Everything happens in one private method. It opens
 * the document, a root element with seven attributes and two nested elements. It then writes a
 * flat run of element strings, one contact section at a time, skipping any section whose object is
 * null. Before returning the stream it closes the three open elements in reverse order and
 * disposes the writer in a finally block. For addresses it also works out a numeric code for which
 * address is the mailing address, and writes that code after the address fields.
 */
package com.aspose.email;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.parsing.PropertyStreamWriter;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Holds the contact-to-stream conversion; the serializing method keeps no state between calls, so
 * each call builds its document from scratch in its own stream.
 */
class ContactConverter {
	/**
	 * Writes the properties of the contact into a new memory stream.
	 */
	private Stream serializeContact(MapiContact pContact) {
		// Created outside the try block because it outlives the writer: it is the method's return
		// value, so it passes to the caller rather than being released here.
		MemoryStream sc = new MemoryStream();
		{
			// Binds the writer to sc with a UTF-8 code page, so every element and attribute value
			// written below is encoded as UTF-8 bytes in the stream.
			PropertyStreamWriter writer = new PropertyStreamWriter(sc,
					CodePage.getUtf8());
			// The try/finally disposes the writer even when a getter or write call throws; the
			// exception then propagates and the partly written stream is never returned.
			try {
				// Formatting is set before anything is written, so the setting applies to the
				// whole document from its first byte.
				writer.setFormatting(1);
				// The document start has to come before the first element; every later write nests
				// inside the structure opened here.
				writer.writeStartDocument();
				// Opens the root element with the three-argument overload; it stays open until the
				// last of the three writeEndElement calls at the end of the try block.
				writer.writeStartElement(ByteArrayStrings.decodeString(new byte[]{}),
						ByteArrayStrings.decodeString(new byte[]{}),
						ByteArrayStrings.decodeString(new byte[]{}));
				// These seven attribute writes follow the root's start and come before any child
				// element, which is what places them on the root rather than on a nested element.
				writer.writeAttributeString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), null,
						ByteArrayStrings.decodeString(new byte[]{}));
				writer.writeAttributeString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), null,
						ByteArrayStrings.decodeString(new byte[]{}));
				writer.writeAttributeString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), null,
						ByteArrayStrings.decodeString(new byte[]{}));
				writer.writeAttributeString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), null,
						ByteArrayStrings.decodeString(new byte[]{}));
				writer.writeAttributeString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), null,
						ByteArrayStrings.decodeString(new byte[]{}));
				writer.writeAttributeString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), null,
						ByteArrayStrings.decodeString(new byte[]{}));
				writer.writeAttributeString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), null,
						ByteArrayStrings.decodeString(new byte[]{}));
				// Opens the first of two nested elements; it is closed by the middle
				// writeEndElement call, so every contact field below lies inside both levels.
				writer.writeStartElement(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
				// Opens the innermost container; all the field elements that follow are its
				// children, and the first writeEndElement at the end closes it.
				writer.writeStartElement(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
				// Two elements with fixed content come before any contact data, so they are
				// present whatever the contact holds.
				writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}),
						ByteArrayStrings.decodeString(new byte[]{}),
						ByteArrayStrings.decodeString(new byte[]{}));
				writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}),
						ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
				// The subject is written with no section guard, so it is the one contact field
				// that appears for every contact.
				writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}),
						ByteArrayStrings.decodeString(new byte[]{}), pContact.getSubject());
				// Name info
				if (pContact.getNameInfo() != null) {
					// The null check covers only the NameInfo object: each of the eight name
					// values is passed to the writer as returned, even when an individual getter
					// yields null.
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getNameInfo().getGivenName());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getNameInfo().getMiddleName());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getNameInfo().getSurname());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getNameInfo().getDisplayName());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getNameInfo().getFileUnder());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getNameInfo().getInitials());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getNameInfo().getNickname());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getNameInfo().getDisplayNamePrefix());
				}
				// Address Info
				if (pContact.getPhysicalAddresses() != null) {
					// 0 = none, 1 = home, 2 = work, 3 = other
					int mailingAddress = 0;
					// Each address block writes the same six fields in the same order (street,
					// post office box, city, state, postal code, country), and a null address
					// skips its whole block.
					if (pContact.getPhysicalAddresses().getHomeAddress() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getHomeAddress().getStreet());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getHomeAddress().getPostOfficeBox());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getHomeAddress().getCity());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getHomeAddress().getStateOrProvince());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getHomeAddress().getPostalCode());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getHomeAddress().getCountry());

						// The mailingAddress == 0 test makes the first flagged address win, in the
						// order home, work, other. Example: home not flagged, work flagged and
						// other flagged gives 2, because the other address's test fails once the
						// value is non-zero.
						if (mailingAddress == 0 && pContact.getPhysicalAddresses().getHomeAddress().isMailingAddress()) {
							mailingAddress = 1;
						}
					}
					// Same six-field layout as the home block; it can set the code to 2 only if
					// home did not already claim it.
					if (pContact.getPhysicalAddresses().getWorkAddress() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getWorkAddress().getStreet());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getWorkAddress().getPostOfficeBox());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getWorkAddress().getCity());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getWorkAddress().getStateOrProvince());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getWorkAddress().getPostalCode());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getWorkAddress().getCountry());

						if (mailingAddress == 0 && pContact.getPhysicalAddresses().getWorkAddress().isMailingAddress()) {
							mailingAddress = 2;
						}
					}
					// Same six-field layout again; it sets 3 only when neither home nor work was
					// flagged as the mailing address.
					if (pContact.getPhysicalAddresses().getOtherAddress() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getOtherAddress().getStreet());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getOtherAddress().getPostOfficeBox());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getOtherAddress().getCity());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getOtherAddress().getStateOrProvince());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getOtherAddress().getPostalCode());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPhysicalAddresses().getOtherAddress().getCountry());

						if (mailingAddress == 0 && pContact.getPhysicalAddresses().getOtherAddress().isMailingAddress()) {
							mailingAddress = 3;
						}
					}

					// Written once, after all three blocks, as decimal text through IntegerParser.
					// If PhysicalAddresses exists but holds no addresses, or none is flagged, the
					// value written is "0".
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), IntegerParser.toString(mailingAddress));
				}
				// Telephone info
				if (pContact.getTelephones() != null) {
					// Thirteen telephone values are written in a fixed order, from assistant
					// through callback; the section guard does not skip individual null numbers.
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getAssistantTelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getBusinessTelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getBusiness2TelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getHomeTelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getHome2TelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getOtherTelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getPagerTelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getMobileTelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getCarTelephoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getIsdnNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getTelexNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getTtyTddPhoneNumber());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getTelephones().getCallbackTelephoneNumber());
				}
				// EmailAddress Info
				if (pContact.getElectronicAddresses() != null) {
					// Unlike the telephone section, each fax is guarded on its own: a missing fax
					// object removes its element from the output entirely, so the element count
					// here varies from contact to contact.
					if (pContact.getElectronicAddresses().getBusinessFax() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getBusinessFax().getFaxNumber());
					}
					if (pContact.getElectronicAddresses().getHomeFax() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getHomeFax().getFaxNumber());
					}
					if (pContact.getElectronicAddresses().getPrimaryFax() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getPrimaryFax().getFaxNumber());
					}
					// A fixed-content element sits between the fax entries and the email entries;
					// it is written whenever ElectronicAddresses is non-null, even if every fax
					// and email is absent.
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
					// Each email slot that is present writes two elements, the address followed by
					// its display name. A null slot writes neither, so the pair stays together.
					if (pContact.getElectronicAddresses().getEmail1() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getEmail1().getEmailAddress());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getEmail1().getDisplayName());
					}
					if (pContact.getElectronicAddresses().getEmail2() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getEmail2().getEmailAddress());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getEmail2().getDisplayName());
					}
					if (pContact.getElectronicAddresses().getEmail3() != null) {
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getEmail3().getEmailAddress());
						writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getElectronicAddresses().getEmail3().getDisplayName());
					}
				}
				// The professional section writes six values, from company name to profession, and
				// is skipped as a whole when ProfessionalInfo is null.
				if (pContact.getProfessionalInfo() != null) {
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getProfessionalInfo().getCompanyName());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getProfessionalInfo().getDepartmentName());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getProfessionalInfo().getTitle());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getProfessionalInfo().getManagerName());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getProfessionalInfo().getAssistant());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getProfessionalInfo().getProfession());
				}
				// Event Info
				if (pContact.getEvents() != null) {
					// The birthday and anniversary values are turned to text with toString and a
					// format argument before writing. The section guard covers only the Events
					// object, not the two date values themselves.
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getEvents().getBirthdayDateTime()
							.toString(ByteArrayStrings.decodeString(new byte[]{})));
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getEvents().getWeddingAnniversaryDateTime()
							.toString(ByteArrayStrings.decodeString(new byte[]{})));
				}
				// The personal section writes eleven values, from spouse name to government ID.
				// Every value except gender is passed through as a string.
				if (pContact.getPersonalInfo() != null) {
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getSpouseName());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getPersonalHomePage());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getBusinessHomePage());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getHobbies());
					// The gender enum is written as text through EnumExtensions.toString, which is
					// given MapiContactGender.class to know which enum the value belongs to.
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), EnumExtensions.toString(MapiContactGender.class, pContact.getPersonalInfo().getGender()));
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getCustomerId());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getAccount());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getFtpSite());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getLanguage());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getLocation());
					writer.writeElementString(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), pContact.getPersonalInfo().getGovernmentIdNumber());
				}
				// The three closes mirror the three opens in reverse: this one closes the
				// innermost container, the next its parent, and the last the root. Dropping any of
				// them leaves the document unbalanced.
				writer.writeEndElement();
				writer.writeEndElement();
				writer.writeEndElement();
			} finally {
				// Disposing here releases the writer on both the normal and the exceptional path.
				// sc is not disposed in this method, since it is handed back to the caller.
				if (writer != null)
					writer.dispose();
			}
		}
		// The returned stream holds the whole serialized contact. It is built only on the success
		// path, because an exception inside the try block leaves the method before this return is
		// reached.
		return sc;
	}

}
