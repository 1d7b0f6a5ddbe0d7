package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EntryFactory {
	

	static ComponentList createDefaultSections() {
        ComponentList composite = new ComponentList();
        TimeZoneComponent entry = EntryFactory.createSection(
        		ResourceDecoder.decodeString(new byte[]{}),
        		null,
        		null, 
        		ResourceDecoder.decodeString(new byte[]{}),
        		ResourceDecoder.decodeString(new byte[]{}), 
        		ResourceDecoder.decodeString(new byte[]{}));
        composite.addEntry(entry);
        

        AssertHelper.checkCondition(StringUtil.equals(ResourceDecoder.decodeString(new byte[]{}) ,  entry.toString()));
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

	
    static TimeZoneComponent createSection(String timeZoneName, String dateTimeFrom, String recur,
                                                String tzOffsetFrom, String tzOffsetTo, String description) {
        PropertyList prop = new PropertyList();
        if (dateTimeFrom != null) {
            prop.add(new StartDateProperty(dateTimeFrom));
        }
        prop.add(new OffsetFromProperty(tzOffsetFrom));
        prop.add(new OffsetToProperty(tzOffsetTo));
        if(recur != null) {
            prop.add(new RecurrenceRule(new AttendeeBuilder(), recur));
        }
        prop.add(new ContentProperty27(description));
        StandardTimeComponent sud = new StandardTimeComponent(prop);

        PropertyList subprop = new PropertyList();
        subprop.add(new TimeZoneNameProperty(timeZoneName));
        ComponentList list = new ComponentList();
        list.addEntry(sud);
        return new TimeZoneComponent(subprop, list);
    }

    static TimeZoneComponent createDualSection(String timeZoneName, String dateTimeFromA, String recurA,
                                                    String tzOffsetFromA, String tzOffsetToA, String descriptionA,
                                                    String dateTimeFromB,
                                                    String recurB,
                                                    String tzOffsetFromB, String tzOffsetToB, String descriptionB) {
        PropertyList propertiesA = new PropertyList();
        PropertyList propertiesB = new PropertyList();
        if (dateTimeFromA != null) {
            propertiesA.add(new StartDateProperty(dateTimeFromA));
        }
        if (dateTimeFromB != null) {
            propertiesB.add(new StartDateProperty(dateTimeFromB));
        }
        propertiesA.add(new OffsetFromProperty(tzOffsetFromA));
        propertiesA.add(new OffsetToProperty(tzOffsetToA));

        propertiesB.add(new OffsetFromProperty(tzOffsetFromB));
        propertiesB.add(new OffsetToProperty(tzOffsetToB));

        if (recurA != null) {
            propertiesA.add(new RecurrenceRule(new AttendeeBuilder(), recurA));
        }
        if (recurB != null) {
            propertiesB.add(new RecurrenceRule(new AttendeeBuilder(), recurB));
        }

        propertiesA.add(new ContentProperty27(descriptionA));
        propertiesB.add(new ContentProperty27(descriptionB));

        StandardTimeComponent sudA = new StandardTimeComponent(propertiesA);
        DaylightTimeComponent sudB = new DaylightTimeComponent(propertiesB);

        PropertyList subprop = new PropertyList();
        subprop.add(new TimeZoneNameProperty(timeZoneName));
        ComponentList prop = new ComponentList();

        prop.addEntry(sudA);
        prop.addEntry(sudB);

        return new TimeZoneComponent(subprop, prop);
    }


}
