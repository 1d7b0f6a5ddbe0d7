/*
 * Renders a contact, held as vCard-style properties in an ItemCollection, into labelled text with
 * one section per private writer method. export reads the options bit mask and calls each selected
 * writer in a fixed order on one shared output buffer. It then appends a cleaned photo value and
 * returns the buffer text. The writers find labels the same way: the labels entry for a template
 * key or, when that entry is missing, defaultFormat formatted with the key; the label then serves
 * as the format string for the property value. categoryMap turns parameter values into the case
 * numbers the writers switch on.
 */
package com.aspose.email;

import com.aspose.email.internal.switching.StringSwitchMap;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.specialized.StringDictionary;

class MhtContactWriter {
	/**
	 * Fallback pattern, formatted with a template key whenever labels has no entry for that key.
	 */
	private String defaultFormat;
	/**
	 * Per-key label formats; a key mapped to null falls back to defaultFormat.
	 */
	private StringDictionary labels;
	/**
	 * Bit mask read by export to choose which sections are written.
	 */
	private int options;

	MhtContactWriter() {
		this.labels = new StringDictionary();
		this.defaultFormat = StringDecoder.decodeString(new byte[] {});
		// 256 sets only the export-all bit, so a writer built this way writes every section.
		this.options = 256;
	}

	MhtContactWriter(StringDictionary labels, String defaultFormat,
			int optionFlags) {
		// The dictionary reference is kept, so changes the caller makes to it later show in the
		// output.
		this.labels = labels;
		this.defaultFormat = defaultFormat;
		this.options = optionFlags;
	}

	// Maps parameter values to the case numbers used by the switches below
	private static final StringSwitchMap categoryMap = new StringSwitchMap(StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}),
			StringDecoder.decodeString(new byte[] {}));

	private void writeUserFields(
			com.aspose.email.internal.encoding.AccessControlTarget target,
			ItemCollection items) {
		// Every value of the property is visited, and each may produce its own line.
		for (VCardPropertyValue userField : items
				.getAllByName(StringDecoder.decodeString(new byte[] {}))) {
			// Values without parameters are skipped, and only the first parameter chooses the
			// slot.
			if (userField.getParameters() != null
					&& userField.getParameters().length > 0) {
				String fieldName = null;

				// Cases 0 to 3 pick user fields 1 to 4; any other index leaves fieldName null, and
				// the check below then writes nothing.
				switch (categoryMap.getIndex(userField.getParameters()[0])) {
				case 0:
					fieldName = this.labels.get_Item(MhtTemplateName$Contact.USER_FIELD_1);
					if (fieldName == null) {
						fieldName = com.aspose.email.internal.arrays.StringUtil
								.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.USER_FIELD_1 });
					}
					break;

				case 1:
					fieldName = this.labels.get_Item(MhtTemplateName$Contact.USER_FIELD_2);
					if (fieldName == null) {
						fieldName = com.aspose.email.internal.arrays.StringUtil
								.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.USER_FIELD_2 });
					}
					break;

				case 2:
					fieldName = this.labels.get_Item(MhtTemplateName$Contact.USER_FIELD_3);
					if (fieldName == null) {
						fieldName = com.aspose.email.internal.arrays.StringUtil
								.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.USER_FIELD_3 });
					}
					break;

				case 3:
					fieldName = this.labels.get_Item(MhtTemplateName$Contact.USER_FIELD_4);
					if (fieldName == null) {
						fieldName = com.aspose.email.internal.arrays.StringUtil
								.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.USER_FIELD_4 });
					}
					break;
				}

				// A label mapped to an empty string also suppresses the field, because the empty
				// check runs after the lookup.
				if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(fieldName)) {
					target.appendFormat(fieldName,
							new Object[] { userField.getDecodedValue() });
				}
			}
		}
	}

	private void writeDates(
			com.aspose.email.internal.encoding.AccessControlTarget target,
			ItemCollection items) {
		// Starts as a default DateTime and receives the parse result through the one-element array
		// below.
		DateTime date = new DateTime();
		// The label is resolved even when no birthday property exists.
		String labelFormat = this.labels.get_Item(MhtTemplateName$Contact.BIRTHDAY);
		if (labelFormat == null) {
			labelFormat = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.BIRTHDAY });
		}

		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			// The array acts as an out parameter: tryParseDate fills slot 0, and CloneTo copies it
			// back into date.
			DateTime[] vCardDate = new DateTime[] { date };
			boolean isParsed = items.get(StringDecoder.decodeString(new byte[] {})).tryParseDate(vCardDate);
			vCardDate[0].CloneTo(date);
			// An unparsable value is dropped without any output.
			if (isParsed) {
				target.appendFormat(labelFormat, new Object[] { date.toLongDateString() });
			}

		}

		DateTime anniversary = new DateTime();
		String anniversaryString = com.aspose.email.internal.arrays.StringUtil.EMPTY;
		// Four property names are tried in order; the first one present supplies the text and the
		// rest are ignored even if present.
		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			anniversaryString = items.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		} else if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			anniversaryString = items.get(StringDecoder.decodeString(new byte[] {}))
					.getDecodedValue();
		} else if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			anniversaryString = items.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		} else if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			anniversaryString = items
					.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		}

		// When none of the four is present the string stays empty and no anniversary line is
		// written.
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(anniversaryString)) {
			DateTime[] vCardDate = new DateTime[] { anniversary };
			// The exact format is only tried when the general parse fails
			boolean isParsed = DateTime.tryParse(anniversaryString,
					vCardDate);
			vCardDate[0].CloneTo(anniversary);
			if (!isParsed) {
				// The slot is pointed back at anniversary before the exact parse, and that result
				// is copied back the same way.
				vCardDate[0] = anniversary;
				isParsed = DateTime.tryParseExact(anniversaryString, StringDecoder.decodeString(new byte[] {}), null, 0,
						vCardDate);
				vCardDate[0].CloneTo(anniversary);
			}
			if (isParsed) {
				// The anniversary label is only looked up once a date has parsed.
				labelFormat = this.labels.get_Item(MhtTemplateName$Contact.ANNIVERSARY);
				if (labelFormat == null) {
					labelFormat = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.ANNIVERSARY });
				}

				target.appendFormat(labelFormat, new Object[] { anniversary.toLongDateString() });
			}

		}
	}

	private void writeEmails(
			com.aspose.email.internal.encoding.AccessControlTarget target,
			ItemCollection items) {
		// Values come back in collection order, and at most the first three are written.
		VCardPropertyValue[] emails = items
				.getAllByName(StringDecoder.decodeString(new byte[] {}));
		// With no emails, no label is looked up and nothing is written.
		if (emails.length > 0) {
			String emailLabel = this.labels.get_Item(MhtTemplateName$Contact.EMAIL);
			if (emailLabel == null) {
				emailLabel = com.aspose.email.internal.arrays.StringUtil
						.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.EMAIL });
			}

			target.appendFormat(emailLabel, new Object[] { emails[0].getDecodedValue() });
			// With four addresses, slots one to three are written and the fourth is dropped.
			if (emails.length > 1) {
				emailLabel = this.labels.get_Item(MhtTemplateName$Contact.EMAIL_2);
				if (emailLabel == null) {
					emailLabel = com.aspose.email.internal.arrays.StringUtil
							.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.EMAIL_2 });
				}

				target.appendFormat(emailLabel, new Object[] { emails[1].getDecodedValue() });
				if (emails.length > 2) {
					emailLabel = this.labels.get_Item(MhtTemplateName$Contact.EMAIL_3);
					if (emailLabel == null) {
						emailLabel = com.aspose.email.internal.arrays.StringUtil
								.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.EMAIL_3 });
					}

					target.appendFormat(emailLabel, new Object[] { emails[2].getDecodedValue() });
				}

			}

		}
	}

	private void writeName(
			com.aspose.email.internal.encoding.AccessControlTarget fb,
			ItemCollection items) {
		// The full-name label is resolved before checking whether the property exists.
		String fullNameLabel = this.labels.get_Item(MhtTemplateName$Contact.FULL_NAME);
		if (fullNameLabel == null) {
			fullNameLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat,
					new Object[] { MhtTemplateName$Contact.FULL_NAME });
		}

		// The full name is written before the structured name parts.
		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			fb.appendFormat(fullNameLabel,
					new Object[] { items
							.get(StringDecoder.decodeString(new byte[] {}))
							.getDecodedValue() });
		}

		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			// Parts are labelled by position: [0] last, [1] first, [2] middle. Three parts give
			// three lines, and any extra parts are ignored.
			String[] nameParts = VCardPropertyValue.splitParameters(items.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue());
			// An empty split result writes no name parts.
			if (nameParts.length > 0) {
				String lastNameLabel = this.labels
						.get_Item(MhtTemplateName$Contact.LAST_NAME);
				if (lastNameLabel == null) {
					lastNameLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.LAST_NAME });
				}

				fb.appendFormat(lastNameLabel, new Object[] { nameParts[0] });
				if (nameParts.length > 1) {
					String firstNameLabel = this.labels
							.get_Item(MhtTemplateName$Contact.FIRST_NAME);
					if (firstNameLabel == null) {
						firstNameLabel = com.aspose.email.internal.arrays.StringUtil
								.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.FIRST_NAME });
					}

					fb.appendFormat(firstNameLabel, new Object[] { nameParts[1] });
					if (nameParts.length > 2) {
						String middleNameLabel = this.labels
								.get_Item(MhtTemplateName$Contact.MIDDLE_NAME);
						if (middleNameLabel == null) {
							middleNameLabel = com.aspose.email.internal.arrays.StringUtil
									.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.MIDDLE_NAME });
						}

						fb.appendFormat(middleNameLabel,
								new Object[] { nameParts[2] });
					}

				}

			}

		}
	}

	private void writePersonalInfo(
			com.aspose.email.internal.encoding.AccessControlTarget fb,
			ItemCollection items) {
		String label = null;
		String spouseLabel = this.labels.get_Item(MhtTemplateName$Contact.SPOUSE_PARTNER);
		if (spouseLabel == null) {
			spouseLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.SPOUSE_PARTNER });
		}

		// The first of four property names present supplies the spouse text.
		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			label = items
					.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		} else if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			label = items
					.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		} else if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			label = items
					.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		} else if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			label = items
					.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		}

		// A missing or empty value writes no spouse line.
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(label)) {
			fb.appendFormat(spouseLabel, new Object[] { label });
		}

		// Reset so the spouse value cannot be written under the hobbies label.
		label = null;
		String hobbiesLabel = this.labels.get_Item(MhtTemplateName$Contact.HOBBIES);
		if (hobbiesLabel == null) {
			hobbiesLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.HOBBIES });
		}

		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			label = items.get(StringDecoder.decodeString(new byte[] {}))
					.getDecodedValue();
		}

		// Checked after the first property, so when both are present this one overwrites it.
		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			label = items.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		}

		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(label)) {
			fb.appendFormat(hobbiesLabel, new Object[] { label });
		}

		// No empty check here, so a present but empty value still gets a gender line.
		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			String genderLabel = this.labels
					.get_Item(MhtTemplateName$Contact.GENDER);
			if (genderLabel == null) {
				genderLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.GENDER });
			}

			fb.appendFormat(genderLabel,
					new Object[] { items
							.get(StringDecoder.decodeString(new byte[] {}))
							.getDecodedValue() });
		}

		VCardPropertyValue[] urls = items.getAllByName(StringDecoder.decodeString(new byte[] {}));
		// A null result from getAllByName is tolerated and writes no pages.
		if (urls != null) {
			for (VCardPropertyValue url : urls) {

				// A URL without parameters is never written, because its label comes only from the
				// type parameters.
				if (url.getParameters() != null) {
					// The flags are reset for each URL, so one URL's types never carry over to the
					// next.
					boolean isWork = false;

					boolean isHome = false;

					for (String par : url.getParameters()) {
						if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(par)) {
							// A plain parameter is wrapped as a one-item list so the same loop
							// handles both forms.
							String[] pars = new String[] { par };
							// A "key=a,b" parameter carries a comma separated list of types
							if ((com.aspose.email.internal.arrays.StringUtil
									.startsWith(par,
											StringDecoder.decodeString(new byte[] {}), (short) 5)))

							{
								// The text after the first separator is split on commas into the
								// individual type values.
								pars = com.aspose.email.internal.arrays.StringUtil.split(
										com.aspose.email.internal.arrays.StringUtil
												.substring(par,
														com.aspose.email.internal.arrays.StringUtil
																.indexOfOrdinal(par, StringDecoder.decodeString(new byte[] {})) + 1), ',');
							}

							for (String p : pars) {
								// Each piece is trimmed before lookup, so spaces after commas do
								// not stop a match.
								switch (categoryMap
										.getIndex(com.aspose.email.internal.arrays.StringUtil
												.trim(p))) {
								case 4:
									isWork = true;
									break;

								case 5:
									isHome = true;
									break;
								}
							}

						}

					}

					String pageLabel;
					// A URL marked both home and work is written twice, home first.
					if (isHome) {
						pageLabel = this.labels
								.get_Item(MhtTemplateName$Contact.PERSONAL_HOME_PAGE);
						if (pageLabel == null) {
							pageLabel = com.aspose.email.internal.arrays.StringUtil
									.format(this.defaultFormat, new Object[] {
											MhtTemplateName$Contact.PERSONAL_HOME_PAGE });
						}

						fb.appendFormat(pageLabel, new Object[] { url.getDecodedValue() });
					}

					if (isWork) {
						pageLabel = this.labels
								.get_Item(MhtTemplateName$Contact.BUSINESS_HOME_PAGE);
						if (pageLabel == null) {
							pageLabel = com.aspose.email.internal.arrays.StringUtil
									.format(this.defaultFormat, new Object[] {
											MhtTemplateName$Contact.BUSINESS_HOME_PAGE });
						}

						fb.appendFormat(pageLabel, new Object[] { url.getDecodedValue() });
					}
				}

			}

		}
	}

	private void writeWork(
			com.aspose.email.internal.encoding.AccessControlTarget target,
			ItemCollection items) {
		String jobLabel = this.labels.get_Item(MhtTemplateName$Contact.JOB_TITLE);
		if (jobLabel == null) {
			jobLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.JOB_TITLE });
		}

		// A job title is written only when its property exists, with no empty check on the value.
		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			target.appendFormat(jobLabel,
					new Object[] { items
							.get(StringDecoder.decodeString(new byte[] {}))
							.getDecodedValue() });
		}

		if (items.contains(StringDecoder.decodeString(new byte[] {})))


		{ 
			// Parts are labelled by position: [0] company, [1] department; further parts are
			// ignored.
			String[] companyParts = VCardPropertyValue.splitParameters(items.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue());
			if (companyParts.length > 0) {
				String workPlaceLabel = this.labels.get_Item(MhtTemplateName$Contact.COMPANY);
				if (workPlaceLabel == null) {
					workPlaceLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.COMPANY });
				}

				target.appendFormat(workPlaceLabel, new Object[] { companyParts[0] });
				if (companyParts.length > 1) {
					workPlaceLabel = this.labels.get_Item(MhtTemplateName$Contact.DEPARTMENT);
					if (workPlaceLabel == null) {
						workPlaceLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.DEPARTMENT });
					}

					target.appendFormat(workPlaceLabel, new Object[] { companyParts[1] });
				}

			}

		}

		String profession = null;

		// Of two property names, the first one present supplies the profession.
		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			profession = items
					.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		} else if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			profession = items
					.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
		}

		// A missing or empty profession writes no line.
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(profession)) {
			String professionLabel = this.labels.get_Item(MhtTemplateName$Contact.PROFESSION);
			if (professionLabel == null) {
				professionLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.PROFESSION });
			}

			target.appendFormat(professionLabel, new Object[] { profession });
		}
	}

	private void writeAddresses(
			com.aspose.email.internal.encoding.AccessControlTarget target,
			ItemCollection items) {
		// The starting label is the other-address label. Case 6 uses it until a work or home piece
		// replaces it, and the replacement carries over to later addresses.
		String addressLabel = this.labels.get_Item(MhtTemplateName$Contact.OTHER_ADDRESS);
		if (addressLabel == null) {
			addressLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat,
					new Object[] { MhtTemplateName$Contact.OTHER_ADDRESS });
		}

		// An address may be written once per matching piece, so pieces for work and home give two
		// lines.
		VCardPropertyValue[] addresses = items.getAllByName(StringDecoder.decodeString(new byte[] {}));
		if (addresses != null) {
			for (VCardPropertyValue address : addresses) {
				// Addresses without parameters are never written.
				if (address.getParameters() != null) {
					for (String par : address.getParameters()) {
						if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(par)) {
							String[] pars = new String[] { par };
							if (com.aspose.email.internal.arrays.StringUtil
									.startsWith(par,
											StringDecoder.decodeString(new byte[] {}), (short) 5)) {
								pars = com.aspose.email.internal.arrays.StringUtil
										.split(
												com.aspose.email.internal.arrays.StringUtil
														.substring(par,
																com.aspose.email.internal.arrays.StringUtil
																		.indexOfOrdinal(par, StringDecoder.decodeString(new byte[] {})) + 1), ',');
							}

							for (String p : pars) {
								switch (categoryMap.getIndex(com.aspose.email.internal.arrays.StringUtil.trim(p))) {
								case 4:
									addressLabel = this.labels
											.get_Item(MhtTemplateName$Contact.BUSINESS_ADDRESS);
									if (addressLabel == null) {
										addressLabel = com.aspose.email.internal.arrays.StringUtil
												.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.BUSINESS_ADDRESS });

									}

									target.appendFormat(addressLabel,
											new Object[] { com.aspose.email.internal.arrays.StringUtil.trimChars(address.getDecodedValue(), new char[]{}) });
									break;

								case 5:
									addressLabel = this.labels
											.get_Item(MhtTemplateName$Contact.HOME_ADDRESS);
									if (addressLabel == null) {
										addressLabel = com.aspose.email.internal.arrays.StringUtil
												.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.HOME_ADDRESS });

									}

									target.appendFormat(addressLabel,
											new Object[] { com.aspose.email.internal.arrays.StringUtil.trimChars(address.getDecodedValue(), new char[]{}) });
									break;

								case 6:
									// Uses whichever label was set last
									target.appendFormat(addressLabel,
											new Object[] { com.aspose.email.internal.arrays.StringUtil.trimChars(address.getDecodedValue(), new char[]{}) });
								}
							}

						}
					}
				}
			}

		}
	}

	private void writeFax(
			com.aspose.email.internal.encoding.AccessControlTarget target,
			ItemCollection items) {
		// The starting label is the business-fax label, used for values identified as fax.
		String faxLabel = this.labels.get_Item(MhtTemplateName$Contact.BUSINESS_FAX);
		if (faxLabel == null) {
			faxLabel = com.aspose.email.internal.arrays.StringUtil.format(this.defaultFormat,
					new Object[] { MhtTemplateName$Contact.BUSINESS_FAX });
		}

		VCardPropertyValue[] faxes = items.getAllByName(StringDecoder.decodeString(new byte[] {}));
		if (faxes != null) {
			for (VCardPropertyValue fax : faxes) {
				// Collects every type piece not identified as fax; it is only read when the value
				// is not a fax.
				ArrayList faxParams = new ArrayList();

				boolean isFax = false;

				for (String par : fax.getParameters()) {
					if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(par)) {
						// For a list parameter, finding a fax piece ends the scan of this value's
						// parameters at once.
						if (com.aspose.email.internal.arrays.StringUtil.startsWith(par, StringDecoder.decodeString(new byte[] {}),
								(short) 5))

						{ 
							String[] pars = com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(par,
									com.aspose.email.internal.arrays.StringUtil
											.indexOfOrdinal(par, StringDecoder.decodeString(new byte[] {})) + 1), ',');

							for (String p : pars) {
								if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(p, StringDecoder.decodeString(new byte[] {}),
										(short) 5)) {
									isFax = true;
									break;
								}
							}

							// This break leaves the parameter loop, because the inner break only
							// left the pieces loop.
							if (isFax) {
								break;
							}

							// Non-fax pieces of the list are kept, and continue skips addItem so
							// the whole parameter is not added as well.
							faxParams.addRange(Array.boxing(pars));
							continue;
						} else if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(par, StringDecoder.decodeString(new byte[] {}),
								(short) 5)) {
							isFax = true;
							break;
						}

						faxParams.addItem(par);
					}
				}

				// A fax value is written once with the fax label, and its other parameters are
				// ignored.
				if (isFax) {
					target.appendFormat(faxLabel, new Object[] { fax.getDecodedValue() });
				} else {
					// Otherwise one line is written per matching piece (7 mobile, 5 home, 4
					// business) in parameter order. For example, home and mobile pieces give two
					// lines, and no match gives none.
					for (String p2 : (Iterable<String>) faxParams) {
						switch (categoryMap
								.getIndex(com.aspose.email.internal.arrays.StringUtil
										.trim(p2))) {
						case 7:
							faxLabel = this.labels
									.get_Item(MhtTemplateName$Contact.MOBILE);
							if (faxLabel == null) {
								faxLabel = com.aspose.email.internal.arrays.StringUtil
										.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.MOBILE });

							}

							target.appendFormat(faxLabel, new Object[] { fax.getDecodedValue() });

							break;

						case 5:
							faxLabel = this.labels
									.get_Item(MhtTemplateName$Contact.HOME);
							if (faxLabel == null) {
								faxLabel = com.aspose.email.internal.arrays.StringUtil
										.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.HOME });

							}

							target.appendFormat(faxLabel, new Object[] { fax.getDecodedValue() });

							break;

						case 4:
							faxLabel = this.labels
									.get_Item(MhtTemplateName$Contact.BUSINESS);
							if (faxLabel == null) {
								faxLabel = com.aspose.email.internal.arrays.StringUtil
										.format(this.defaultFormat, new Object[] { MhtTemplateName$Contact.BUSINESS });

							}

							target.appendFormat(faxLabel, new Object[] { fax.getDecodedValue() });
						}

					}

				}

			}

		}
	}

	/**
	 * Builds the text for the selected sections; a section runs when bit 0x100 or its own bit is
	 * set.
	 */
	public String export(ItemCollection items) {
		// 0x100 selects every section; the lower bits select single sections
		boolean exportAll = (this.options & 256) == 256;
		boolean exportFullName = (this.options & 0x1) == 1;
		boolean exportPersonal = (this.options & 0x2) == 2;
		boolean exportWorkInfo = (this.options & 0x4) == 4;
		boolean exportAddresses = (this.options & 0x8) == 8;
		boolean exportFax = (this.options & 0x10) == 16;
		boolean exportEmails = (this.options & 0x20) == 32;
		boolean exportBirthDay = (this.options & 0x40) == 64;
		// For example, options 0x21 selects only the name and email sections.
		boolean exportUserFields = (this.options & 0x80) == 128;

		// One buffer with initial capacity 1024 is shared by all writers. Sections appear in this
		// call order whatever order the bits are set in.
		com.aspose.email.internal.encoding.AccessControlTarget fb = new com.aspose.email.internal.encoding.AccessControlTarget(1024);

		if ((exportAll) || (exportFullName)) {
			writeName(fb, items);
		}

		if ((exportAll) || (exportPersonal)) {
			writePersonalInfo(fb, items);
		}

		if ((exportAll) || (exportWorkInfo)) {
			writeWork(fb, items);
		}

		if ((exportAll) || (exportAddresses)) {
			writeAddresses(fb, items);
		}

		if ((exportAll) || (exportFax)) {
			writeFax(fb, items);
		}

		if ((exportAll) || (exportEmails)) {
			writeEmails(fb, items);
		}

		if ((exportAll) || (exportBirthDay)) {
			writeDates(fb, items);
		}

		if ((exportAll) || (exportUserFields)) {
			writeUserFields(fb, items);
		}

		// The photo is appended after all sections and is not controlled by any option bit.
		if (items.contains(StringDecoder.decodeString(new byte[] {}))) {
			String photoStr = items
					.get(StringDecoder.decodeString(new byte[] {}))
					.getDecodedValue();

			// The replacements run in sequence on the previous result. Order matters, since each
			// one sees text produced by the earlier ones; the first removes a token and the second
			// turns one into the platform newline.
			photoStr = com.aspose.email.internal.arrays.StringUtil.replaceAll(photoStr,
					StringDecoder.decodeString(new byte[] {}),
					com.aspose.email.internal.arrays.StringUtil.EMPTY);
			photoStr = com.aspose.email.internal.arrays.StringUtil.replaceAll(photoStr,
					StringDecoder.decodeString(new byte[] {}),
					com.aspose.email.internal.core.EnvironmentHelper.getNewLine());
			photoStr = com.aspose.email.internal.arrays.StringUtil.replaceAll(photoStr,
					StringDecoder.decodeString(new byte[] {}),
					StringDecoder.decodeString(new byte[] {}));
			photoStr = com.aspose.email.internal.arrays.StringUtil.replaceAll(photoStr,
					StringDecoder.decodeString(new byte[] {}),
					StringDecoder.decodeString(new byte[] {}));
			photoStr = com.aspose.email.internal.arrays.StringUtil.replaceAll(photoStr,
					StringDecoder.decodeString(new byte[] {}),
					StringDecoder.decodeString(new byte[] {}));
			photoStr = com.aspose.email.internal.arrays.StringUtil.replaceAll(photoStr,
					StringDecoder.decodeString(new byte[] {}),
					StringDecoder.decodeString(new byte[] {}));

			// A decoded prefix is written first, then the cleaned photo text.
			fb.append(StringDecoder.decodeString(new byte[] {}));
			fb.append(photoStr);
		}

		// Returns whatever the writers and the photo step appended.
		return fb.toString();
	}
}
