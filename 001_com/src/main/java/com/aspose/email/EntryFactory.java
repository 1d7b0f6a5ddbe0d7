/*
 * Builds fixed lists of AddressListHeader entries, picked by a string key, and checks each
 * header's string form as it is built. byName looks the key up in the static nameTable of 25
 * decoded names and sends the matching index to one of 24 builder methods; index 24, or any index
 * outside 0 to 24, gives an empty EntryList2. Every builder makes its headers with createSection
 * or createDualSection. createSection nests one StandardTimeComponent, and createDualSection nests
 * a StandardTimeComponent followed by a DaylightTimeComponent. Each builder then adds every header
 * to a list it creates on that call and passes the comparison of the header's toString() with a
 * decoded expected string to AssertHelper.checkCondition. The only shared state is nameTable,
 * which is built once when the class loads.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lookup.HeaderKeyTable;

/**
 * Helper class for entry creation.
 */
class EntryFactory {

    /**
     * Holds the 25 keys that byName matches against. A key's position in this argument list is its
     * case number in byName's switch, so inserting, removing or reordering a key changes which
     * builder every later key reaches. The keys are decoded once, during class initialisation, and
     * are not changed by anything in this class.
     */
    private static final HeaderKeyTable nameTable = new HeaderKeyTable(
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

    // Picks the builder whose key in nameTable matches the given name.
    static EntryList2 byName(String name) {
        // Starts as an empty list, so a name that matches no case still returns an empty, non-null
        // list.
        EntryList2 list = new EntryList2();
        // The index from nameTable.indexOf picks the builder. For example, the name stored first
        // in nameTable gives 0 and runs buildFirst, which returns two headers. The name stored
        // third gives 2 and runs createDefaultList, which returns five.
        switch (nameTable.indexOf(name)) {
            case 0:
                list = buildFirst();
                break;
            case 1:
                list = buildSecond();
                break;
            case 2:
                list = createDefaultList();
                break;
            case 3:
                list = createPrimaryEntries();
                break;
            case 4:
                list = createSecondaryEntries();
                break;
            case 5:
                list = buildEntries();
                break;
            case 6:
                list = buildFirstTemplateSet();
                break;
            case 7:
                list = buildSecondTemplateSet();
                break;
            case 8:
                list = buildThirdTemplateSet();
                break;
            case 9:
                list = createPrimaryList();
                break;
            case 10:
                list = createSecondaryList();
                break;
            case 11:
                list = createTertiaryList();
                break;
            case 12:
                list = createExtendedList();
                break;
            case 13:
                list = createEntries();
                break;
            case 14:
                list = buildDefaultItems();
                break;
            case 15:
                list = buildDefaultEntries();
                break;
            case 16:
                list = buildEntryList2();
                break;
            case 17:
                list = buildAlternateEntryList();
                break;
            case 18:
                list = createFirstList();
                break;
            case 19:
                list = createSecondList();
                break;
            case 20:
                list = buildEntries2();
                break;
            case 21:
                list = buildPrimaryList();
                break;
            case 22:
                list = buildSimpleList();
                break;
            case 23:
                list = createDefaultSections();
                break;
            case 24:
                // Case 24 builds a fresh empty list, which is the same result the default branch
                // gives by keeping the list from the start.
                list = new EntryList2();
                break;
            // Any index outside 0 to 24 reaches this branch and returns the empty list created at
            // the top of the method.
            default:
                break;
        }
        // Every builder creates its list on the call, so the returned list is not shared with
        // earlier or later lookups.
        return list;
    }

    /**
     * Builds two headers, a dual section followed by a single section, and checks each header's
     * string form before adding it to result. byName reaches this builder for index 0.
     */
    static EntryList2 buildFirst() {
        EntryList2 result = new EntryList2();
        AddressListHeader h3 = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        // The check runs before addEntry here, so whatever checkCondition does on a mismatch
        // happens before the header joins result.
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), h3.toString()));
        result.addEntry(h3);
        // Reuses h3 for the second header. The first header is already held by result, so
        // reassigning the variable does not drop it. The null date-time and recurrence arguments
        // leave only the two offsets and the description in the component.
        h3 = createSection(ResourceDecoder.decodeString(new byte[]{}), null, null, ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        // Compares with String.equals, using the decoded expected text as the receiver, instead of
        // StringUtil.equals as most checks do. The decoded value must therefore be non-null for
        // this call to reach the comparison.
        AssertHelper.checkCondition(ResourceDecoder.decodeString(new byte[]{}).equals(h3.toString()));
        result.addEntry(h3);
        return result;
    }

    /**
     * Builds a list holding one dual-section header for byName index 1. Unlike buildFirst, the
     * header is added before its string form is checked.
     */
    static EntryList2 buildSecond() {
        EntryList2 result = new EntryList2();
        AddressListHeader h3 = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        result.addEntry(h3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), h3.toString()));
        return result;
    }


	/**
	 * Builds a single-section header and then a dual-section one, adding each to composite before
	 * checking its string form. byName reaches this builder for index 23, the last case that calls
	 * a builder.
	 */
	static EntryList2 createDefaultSections() {
        EntryList2 composite = new EntryList2();
        AddressListHeader entry = EntryFactory.createSection(
        		ResourceDecoder.decodeString(new byte[]{}),
        		null,
        		null, 
        		ResourceDecoder.decodeString(new byte[]{}),
        		ResourceDecoder.decodeString(new byte[]{}), 
        		ResourceDecoder.decodeString(new byte[]{}));
        composite.addEntry(entry);
        

        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}) ,  entry.toString()));
        // Reassigns entry to the dual-section header. The single-section header stays in composite
        // because addEntry already took it.
        entry = EntryFactory.createDualSection(
        		ResourceDecoder.decodeString(new byte[]{}),
        		ResourceDecoder.decodeString(new byte[]{}),
        		ResourceDecoder.decodeString(new byte[]{}),
        		ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), 
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), 
                ResourceDecoder.decodeString(new byte[]{}), 
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), 
                ResourceDecoder.decodeString(new byte[]{}));
        composite.addEntry(entry);

        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}),entry.toString()));
        return composite;
	}

	/**
	 * Builds one header whose own property bag names it with timeZoneName and whose content is a
	 * list holding a single StandardTimeComponent. The component's bag receives, in this order: a
	 * DateTimeProperty when dateTimeFrom is non-null, the two offset properties, a RecurrenceRule
	 * when recur is non-null, and a ContentProperty27 for description. For example, with
	 * dateTimeFrom and recur both null, as in every call in this class, the bag ends with three
	 * properties: offset-from, offset-to and the description.
	 */
	static AddressListHeader createSection(String timeZoneName, String dateTimeFrom, String recur,
                                                String tzOffsetFrom, String tzOffsetTo, String description) {
        PropertyBag prop = new PropertyBag();
        // Only dateTimeFrom and recur are tested for null. timeZoneName, tzOffsetFrom, tzOffsetTo
        // and description go straight to their property constructors without a check here.
        if (dateTimeFrom != null) {
            // Each DateTimeProperty and RecurrenceRule gets its own new FieldCollection, so no two
            // properties built here share a field collection object.
            prop.addHeader(new DateTimeProperty(new FieldCollection(), dateTimeFrom));
        }
        // The offsets are added after the optional date-time and before the optional recurrence
        // rule. createDualSection fills its bags in the same order, so keep the two methods in
        // step when changing either one.
        prop.addHeader(new OffsetFromProperty(tzOffsetFrom));
        prop.addHeader(new OffsetToProperty(tzOffsetTo));
        if(recur != null) {
            prop.addHeader(new RecurrenceRule(new FieldCollection(), recur));
        }
        // The description goes in last, after every optional property has had its chance to be
        // added.
        prop.addHeader(new ContentProperty27(description));
        // Wraps the filled bag in the component. The header built below reaches these properties
        // only through this component, not through its own bag.
        StandardTimeComponent sud = new StandardTimeComponent(prop);

        // A second bag holds the header's own property, the name, kept apart from the component's
        // time properties.
        PropertyBag subprop = new PropertyBag();
        subprop.addHeader(new TimeZoneNameProperty(timeZoneName));
        // The single component goes into a new EntryList2, which ComponentContent wraps as the
        // header's content, so the content list has exactly one entry.
        EntryList2 list = new EntryList2();
        list.addEntry(sud);
        return new AddressListHeader(subprop, new ComponentContent(list));
    }

	/**
	 * Builds one header named timeZoneName whose content list holds two components: first a
	 * StandardTimeComponent from the A arguments, then a DaylightTimeComponent from the B
	 * arguments. Each side follows createSection's property order. The A and B steps are
	 * interleaved, but the two sides never share a bag. For example, with recurA null and the
	 * other ten arguments non-null, bag A ends with four properties (date-time, two offsets,
	 * description) and bag B with five.
	 */
	static AddressListHeader createDualSection(String timeZoneName, String dateTimeFromA, String recurA,
                                                    String tzOffsetFromA, String tzOffsetToA, String descriptionA,
                                                    String dateTimeFromB,
                                                    String recurB,
                                                    String tzOffsetFromB, String tzOffsetToB, String descriptionB) {
        PropertyBag propertiesA = new PropertyBag();
        PropertyBag propertiesB = new PropertyBag();
        // The optional date-times for A and B are tested independently, so one side may carry a
        // date-time while the other does not.
        if (dateTimeFromA != null) {
            propertiesA.addHeader(new DateTimeProperty(new FieldCollection(), dateTimeFromA));
        }
        if (dateTimeFromB != null) {
            propertiesB.addHeader(new DateTimeProperty(new FieldCollection(), dateTimeFromB));
        }
        // The offsets are added only after both date-time steps. This keeps each bag in the order
        // date-time, offsets, recurrence, description, even though the two bags are filled in
        // alternation.
        propertiesA.addHeader(new OffsetFromProperty(tzOffsetFromA));
        propertiesA.addHeader(new OffsetToProperty(tzOffsetToA));

        propertiesB.addHeader(new OffsetFromProperty(tzOffsetFromB));
        propertiesB.addHeader(new OffsetToProperty(tzOffsetToB));

        // The recurrence rules are likewise optional per side. A null on one side removes only
        // that side's rule.
        if (recurA != null) {
            propertiesA.addHeader(new RecurrenceRule(new FieldCollection(), recurA));
        }
        if (recurB != null) {
            propertiesB.addHeader(new RecurrenceRule(new FieldCollection(), recurB));
        }

        // Each description closes its bag, matching the last step of createSection.
        propertiesA.addHeader(new ContentProperty27(descriptionA));
        propertiesB.addHeader(new ContentProperty27(descriptionB));

        // Side A always becomes the standard component and side B the daylight one. Swapping the
        // two argument groups would swap which values each component holds.
        StandardTimeComponent sudA = new StandardTimeComponent(propertiesA);
        DaylightTimeComponent sudB = new DaylightTimeComponent(propertiesB);

        PropertyBag subprop = new PropertyBag();
        subprop.addHeader(new TimeZoneNameProperty(timeZoneName));
        // Despite its name, prop is the EntryList2 of components, not a property bag. Standard is
        // added before daylight, so that is their order in the header's content.
        EntryList2 prop = new EntryList2();

        prop.addEntry(sudA);
        prop.addEntry(sudB);

        return new AddressListHeader(subprop, new ComponentContent(prop));
    }


	/**
	 * Builds five headers for byName index 21: two single sections followed by three dual
	 * sections. Each is added to routingList and then its string form is checked.
	 */
	static EntryList2 buildPrimaryList() {
        EntryList2 routingList = new EntryList2();
        AddressListHeader firstEntry = createSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                null,
                null,
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(firstEntry);
        // Checks the first header after it has joined routingList, comparing its whole string form
        // with the decoded expected text.
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{  }), firstEntry.toString()));
        AddressListHeader secondEntry = createSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                null,
                null,
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(secondEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{  }), secondEntry.toString()));
        // From here on the headers are dual sections. Each takes eleven decoded arguments: the
        // name, then five values for the standard side and five for the daylight side.
        AddressListHeader thirdEntry = createDualSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(thirdEntry);
        AssertHelper.checkCondition(StringUtil.equals(
                ResourceDecoder.decodeString(new byte[] {  }),
                thirdEntry.toString()));
        // The fourth header follows the same add-then-check pattern as the third.
        AddressListHeader fourthEntry = createDualSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(fourthEntry);
        AssertHelper.checkCondition(StringUtil.equals(
                ResourceDecoder.decodeString(new byte[] {  }),
                fourthEntry.toString()));
        // The fifth and last header is also a dual section, so the list ends with three
        // two-component headers after two one-component ones.
        AddressListHeader fifthEntry = createDualSection(
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }),
                ResourceDecoder.decodeString(new byte[]{  }));
        routingList.addEntry(fifthEntry);
        AssertHelper.checkCondition(
                StringUtil.equals(
                        ResourceDecoder.decodeString(new byte[] { }),
                        fifthEntry.toString()));
        // Returns all five headers in the order they were added.
        return routingList;
    }

	/**
	 * Builds a list with one single-section header for byName index 22. The header is added first
	 * and then checked.
	 */
	static EntryList2 buildSimpleList() {
        EntryList2 routingList = new EntryList2();
        AddressListHeader firstEntry = createSection(
                ResourceDecoder.decodeString(new byte[] { }),
                null,
                null,
                ResourceDecoder.decodeString(new byte[] { }),
                ResourceDecoder.decodeString(new byte[] { }),
                ResourceDecoder.decodeString(new byte[] { }));
        routingList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] { }), firstEntry.toString()));
        return routingList;
    }


	// Builds five entries, adding each one to the list and checking its text form.
	static EntryList2 buildEntries2() 
    {
        // byName reaches this builder for index 20. The list holds three single-section headers,
        // then two dual-section ones, in that order.
        EntryList2 entryList = new EntryList2();
        AddressListHeader entry1 = createSection(ResourceDecoder.decodeString(new byte[]{}), null, null, ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(entry1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), entry1.toString()));
        AddressListHeader entry2 = createSection(ResourceDecoder.decodeString(new byte[]{}), null, null, ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(entry2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), entry2.toString()));
        AddressListHeader entry3 = createSection(ResourceDecoder.decodeString(new byte[]{}), null, null, ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(entry3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), entry3.toString()));
        // Switches to createDualSection for the last two entries. Each of these carries a standard
        // component and a daylight component.
        AddressListHeader entry4 = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(entry4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), entry4.toString()));
        AddressListHeader entry5 = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(entry5);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), entry5.toString()));
        // Returns the five headers in insertion order, with the single-section ones first.
        return entryList;
    }


	// Builds a list of two headers, checking each header's string form as it is added.
	static EntryList2 createFirstList() {
        // byName reaches this builder for index 18. The single-section header is added first, so
        // it sits at the front of the list.
        EntryList2 entries = new EntryList2();

        AddressListHeader first = createSection(ResourceDecoder.decodeString(new byte[] {}),
        		null, null,
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(first);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		first.toString()));

        // The second header is a dual section. Its eleven arguments are the name, then five
        // standard-side values and five daylight-side values.
        AddressListHeader second = createDualSection( ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(second);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
                second.toString()));

        return entries;
    }

	// Builds a list of five headers, checking each header's string form as it is added.
	static EntryList2 createSecondList() {
        // byName reaches this builder for index 19. The list opens and closes with dual-section
        // headers and has three single-section headers between them.
        EntryList2 entries = new EntryList2();

        AddressListHeader first = createDualSection( ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}));

        entries.addEntry(first);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		first.toString()));

        // The next three headers are single sections. Each is added and then checked, like the
        // first.
        AddressListHeader second = createSection( ResourceDecoder.decodeString(new byte[] {}),
        		null, null,
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(second);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
                second.toString()));

        
        AddressListHeader third = createSection(ResourceDecoder.decodeString(new byte[] {}),
        		null, null,
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(third);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
                third.toString()));

        
        AddressListHeader forth = createSection( ResourceDecoder.decodeString(new byte[] {}),
        		null, null,
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(forth);

        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
                forth.toString()));

        
        // The fifth header is a dual section again, so the list ends as it began.
        AddressListHeader fifth = createDualSection(ResourceDecoder.decodeString(new byte[] {}),
        		ResourceDecoder.decodeString(new byte[] {}),
        			ResourceDecoder.decodeString(new byte[] {}),
        			ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}),
        					ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(fifth);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
            fifth.toString()));

        return entries;
    }


	// Builds four sections, checking the string form of each one as it is added.
	static EntryList2 buildEntryList2() {
        // byName reaches this builder for index 16. The list holds three single-section headers
        // followed by one dual-section header, each added before its check.
        EntryList2 el = new EntryList2();
        AddressListHeader sec1 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec1.toString()));
        AddressListHeader sec2 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec2.toString()));
        AddressListHeader sec3 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec3.toString()));
        // The dual-section header is the only one in this list with two components.
        AddressListHeader sec4 = createDualSection(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec4.toString()));
        return el;
    }

	/**
	 * Builds four headers for byName index 17 with the same sequence of calls as buildEntryList2:
	 * three single sections, then one dual section, each added and then checked.
	 */
	static EntryList2 buildAlternateEntryList() {
        EntryList2 el = new EntryList2();
        AddressListHeader sec1 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec1.toString()));
        AddressListHeader sec2 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec2.toString()));
        AddressListHeader sec3 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec3.toString()));
        AddressListHeader sec4 = createDualSection(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        el.addEntry(sec4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), sec4.toString()));
        return el;
    }


	/**
	 * Builds six headers for byName index 15: five single sections, then one dual section.
	 */
	static EntryList2 buildDefaultEntries() {
        EntryList2 entries = new EntryList2();
        // Each header is added to the list and its text form is checked against the expected value
        AddressListHeader header1 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header1.toString()));
        AddressListHeader header2 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header2.toString()));
        AddressListHeader header3 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header3.toString()));
        AddressListHeader header4 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header4.toString()));
        AddressListHeader header5 = createSection(ResourceDecoder.decodeString(new byte[] {}), null, null,
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header5);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header5.toString()));
        // The sixth and last header is the only dual section in this list.
        AddressListHeader header6 = createDualSection(ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        entries.addEntry(header6);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
        		header6.toString()));
        // Returns the six headers in insertion order.
        return entries;
    }


	// Builds each header, adds it to the list and checks its text against the expected form.
	static EntryList2 buildDefaultItems()
    {
        // byName reaches this builder for index 14. The list holds three single-section headers,
        // then three dual-section ones, six in all.
        EntryList2 buffer = new EntryList2();

        // The one variable header is reused for all six. Each value is added to buffer before the
        // variable is reassigned, so the list keeps every header.
        AddressListHeader header = createSection(ResourceDecoder.decodeString(new byte[]{}),
            null,
            null,
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createSection(ResourceDecoder.decodeString(new byte[]{}),
            null,
            null,
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createSection(ResourceDecoder.decodeString(new byte[]{}),
            null,
            null,
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        // From this point the headers are dual sections, each adding a standard component and a
        // daylight component to its content.
        header = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        header = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}));

        buffer.addEntry(header);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), header.toString()));

        // Returns all six headers, the single sections first.
        return buffer;
    }


	// Builds the header entries and checks that each one renders as expected.
	static EntryList2 createEntries() {
        // byName reaches this builder for index 13. It yields one single-section header followed
        // by four dual-section headers. Unlike most builders here, it takes every string from
        // StringDecoder instead of ResourceDecoder.
        EntryList2 entryList = new EntryList2();

        {
            // Each header is built in its own block, so the same final name, listHeader, can be
            // declared again for the next header without a clash.
            final AddressListHeader listHeader = EntryFactory.createSection(
                StringDecoder.decodeString(new byte[]{}),
                null,
                null,
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decodeString(new byte[]{}), listHeader.toString()));
        }

        {
            // The remaining four blocks each build, add and check one dual-section header in the
            // same way.
            final AddressListHeader listHeader = EntryFactory.createDualSection(
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decodeString(new byte[]{}), listHeader.toString()));
        }

        {
            final AddressListHeader listHeader = EntryFactory.createDualSection(
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decodeString(new byte[]{}), listHeader.toString()));
        }

        {
            final AddressListHeader listHeader = EntryFactory.createDualSection(
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decodeString(new byte[]{}), listHeader.toString()));
        }

        {
            final AddressListHeader listHeader = EntryFactory.createDualSection(
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
            entryList.addEntry(listHeader);
            AssertHelper.checkCondition(StringUtil.equals(
                StringDecoder.decodeString(new byte[]{}), listHeader.toString()));
        }
        // Returns the five headers in the order of the blocks above.
        return entryList;
    }


	/**
	 * Builds a one-header list from a single section for byName index 9. The header is added and
	 * then checked, with strings from StringDecoder.
	 */
	static EntryList2 createPrimaryList() {
        EntryList2 list = new EntryList2();

        AddressListHeader section = EntryFactory.createSection(StringDecoder.decodeString(new byte[]{}),
                null,
                null,
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        list.addEntry(section);

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decodeString(new byte[]{}), section.toString()));

        return list;
    }

	/**
	 * Follows the same sequence of calls as createPrimaryList, one single-section header added and
	 * then checked, for byName index 10.
	 */
	static EntryList2 createSecondaryList() {
        EntryList2 list = new EntryList2();

        AddressListHeader section = EntryFactory.createSection(StringDecoder.decodeString(new byte[]{}),
                null,
                null,
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        list.addEntry(section);

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decodeString(new byte[]{}), section.toString()));

        return list;
    }

	/**
	 * Follows the same sequence again for byName index 11. The list holds one single-section
	 * header.
	 */
	static EntryList2 createTertiaryList() {
        EntryList2 list = new EntryList2();

        AddressListHeader section = EntryFactory.createSection(StringDecoder.decodeString(new byte[]{}),
                null,
                null,
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        list.addEntry(section);

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decodeString(new byte[]{}), section.toString()));

        return list;
    }

	/**
	 * Builds a single-section header and then a dual-section one for byName index 12. The first
	 * header is added before its check, while the second is checked before it is added.
	 */
	static EntryList2 createExtendedList() {
        EntryList2 list = new EntryList2();

        AddressListHeader section = EntryFactory.createSection(StringDecoder.decodeString(new byte[]{}),
                null,
                null,
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        list.addEntry(section);

        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decodeString(new byte[]{}), section.toString()));

        // The dual-section header's arguments come from StringDecoder, like the single one above.
        AddressListHeader section2 = EntryFactory.createDualSection(StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}),

                StringDecoder.decodeString(new byte[]{}));

        // Here the comparison comes before addEntry, so whatever checkCondition does on a mismatch
        // happens before section2 joins the list.
        AssertHelper.checkCondition(StringUtil.equals(StringDecoder.decodeString(new byte[]{}), section2.toString()));

        list.addEntry(section2);

        return list;
    }


	/**
	 * Builds a single-section header followed by a dual-section one for byName index 6, adding
	 * each before checking its string form.
	 */
	static EntryList2 buildFirstTemplateSet() {
        EntryList2 entryList = new EntryList2();
        AddressListHeader firstEntry = createSection(ResourceDecoder.decodeString(new byte[]{}), null, null, ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), firstEntry.toString()));
        AddressListHeader secondEntry = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(secondEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}),
                secondEntry.toString()));
        return entryList;
    }

	/**
	 * Builds two dual-section headers for byName index 7. Each is added and then checked.
	 */
	static EntryList2 buildSecondTemplateSet() {
        EntryList2 entryList = new EntryList2();
        AddressListHeader firstEntry = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), firstEntry.toString()));
        AddressListHeader secondEntry = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(secondEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), secondEntry.toString()));
        return entryList;
    }

	/**
	 * Builds a list with just one dual-section header for byName index 8, added and then checked.
	 */
	static EntryList2 buildThirdTemplateSet() {
        EntryList2 entryList = new EntryList2();
        AddressListHeader firstEntry = createDualSection(ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        entryList.addEntry(firstEntry);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), firstEntry.toString()));
        return entryList;
    }


	// Builds the list of address entries, checking each entry's text form after it is added.
	static EntryList2 buildEntries()
    {
    	// byName reaches this builder for index 5. The list holds three dual-section headers
    	// followed by two single-section ones.
    	EntryList2 entryList = new EntryList2();
        AddressListHeader entry1 = createDualSection(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry1);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry1.toString()));


        AddressListHeader entry2 = createDualSection(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry2);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry2.toString()));


        AddressListHeader entry3 = createDualSection(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry3);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry3.toString()));


        // The last two entries are single sections, so each header's content holds only a standard
        // component.
        AddressListHeader entry4 = createSection(ResourceDecoder.decodeString(new byte[] {  }), null, null, ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry4);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry4.toString()));


        AddressListHeader entry5 = createSection(ResourceDecoder.decodeString(new byte[] {  }), null, null, ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
        entryList.addEntry(entry5);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[] {  }), entry5.toString()));

        return entryList;
    }


	/**
	 * Builds three headers for byName index 3: two dual sections, then one single section. Each is
	 * added to componentList before its string form is checked.
	 */
	static EntryList2 createPrimaryEntries()
	{
		EntryList2 componentList = new EntryList2();

		AddressListHeader addressListHeader = createDualSection(
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);

		// Names StringUtil by its full package path. This is the same class the file imports, so
		// the comparison matches the one the other builders use.
		AssertHelper.checkCondition(com.aspose.email.internal.arrays.StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));

		addressListHeader = createDualSection(
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);

		AssertHelper.checkCondition(com.aspose.email.internal.arrays.StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));

		// The expected text for the third header is decoded into expectedValue before
		// createSection runs, and is compared only after the header has been added.
		String expectedValue = ResourceDecoder.decodeString(new byte[] {});
		addressListHeader = createSection(
				ResourceDecoder.decodeString(new byte[] {}),
				null,
				null,
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);

		AssertHelper.checkCondition(com.aspose.email.internal.arrays.StringUtil.equals(expectedValue, addressListHeader.toString()));
		return componentList;
	}

	/**
	 * Builds three headers for byName index 4: one dual section, then two single sections. Each is
	 * added and then checked.
	 */
	static EntryList2 createSecondaryEntries()
	{
		EntryList2 componentList = new EntryList2();

		AddressListHeader addressListHeader = createDualSection(
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);

		AssertHelper.checkCondition(com.aspose.email.internal.arrays.StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));

		// Reuses addressListHeader for the single sections. Each earlier header is already in
		// componentList, so reassigning the variable does not remove it.
		addressListHeader = createSection(
				ResourceDecoder.decodeString(new byte[] {}),
				null,
				null,
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);
		AssertHelper.checkCondition(com.aspose.email.internal.arrays.StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));

		addressListHeader = createSection(
				ResourceDecoder.decodeString(new byte[] {}),
				null,
				null,
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));

		componentList.addEntry(addressListHeader);
		AssertHelper.checkCondition(com.aspose.email.internal.arrays.StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}),
				addressListHeader.toString()));
		return componentList;
	}


	// Builds the default list; each entry's text form is checked before or after it is added.
	static EntryList2 createDefaultList() {
        // byName reaches this builder for index 2. Three dual-section headers come first, and each
        // is checked before it is added. Two single-section headers follow, and each is added
        // before it is checked.
        EntryList2 sections = new EntryList2();

        AddressListHeader section = createDualSection(
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        // The check comes before addEntry for the dual sections, so whatever checkCondition does
        // on a mismatch happens before the header reaches sections.
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));
        sections.addEntry(section);

        section = createDualSection(
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));
        sections.addEntry(section);

        section = createDualSection(
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));
        sections.addEntry(section);

        // The single-section headers reverse that order: the header joins sections first and is
        // then compared.
        section = createSection(
                ResourceDecoder.decodeString(new byte[]{}),
                null,
                null,
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        sections.addEntry(section);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));

        section = createSection(
                ResourceDecoder.decodeString(new byte[]{}),
                null,
                null,
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{})
        );
        sections.addEntry(section);
        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}), section.toString()));

        // Returns five headers, three dual sections followed by two single sections.
        return sections;
    }
}
