/*
 * Handles each key of one group object for FreebusyParser.readGroupInfo. The first key creates the
 * shared group info, and the key's index in PROPERTY_NAMES decides whether an error array is read
 * through GroupErrorAction or a calendar-name array through GroupNameAction.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class GroupInfoHandler extends Predicate {
    final FreebusyGroupInfo[] groupInfos;
    final com.aspose.email.system.io.StreamReader reader;
    final FreebusyParser parser;

    GroupInfoHandler(FreebusyParser parser, FreebusyGroupInfo[] groupInfos, com.aspose.email.system.io.StreamReader reader) {
        super();
        this.parser = parser;
        this.groupInfos = groupInfos;
        this.reader = reader;
    }

    public boolean handleGroupProperty(String name) {
        // One string holder serves every element of a name array, and each readString overwrites
        // the previous value.
        String[] propertyValue = new String[]{
                null
        };
        if (groupInfos[0] == null) {
            groupInfos[0] = new FreebusyGroupInfo();
        }

        // The name is looked up as given, not lowercased as in CalendarInfoHandler.
        switch (FreebusyParser.PROPERTY_NAMES.indexOf(name)) {
            case 2: {
                GroupErrorAction action;
                action = new GroupErrorAction(this);
                parser.readArray(reader, action);
                break;
            }

            case 3: {
                GroupNameAction action;
                action = new GroupNameAction(this, propertyValue);
                parser.readArray(reader, action);
                break;
            }
        }

        return true;
    }

    @Override
    public boolean invoke(Object value) {
        return handleGroupProperty((String) value);
    }

}
