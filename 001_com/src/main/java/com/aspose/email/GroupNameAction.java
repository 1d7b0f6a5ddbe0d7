/*
 * Reads one element of a group's name array as a string into the shared holder and adds it to the
 * parent's calendar list.
 */
package com.aspose.email;

class GroupNameAction extends com.aspose.email.system.Action {
    final String[] propertyValue;
    final GroupInfoHandler parent;

    GroupNameAction(GroupInfoHandler parent, String[] propertyValue) {
        super();
        this.parent = parent;
        this.propertyValue = propertyValue;
    }

    public void onGroupName(Integer objectKey) {
        parent.parser.readString(parent.reader, propertyValue);

        // Null or empty strings are dropped, so the list holds only non-empty names.
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(propertyValue[0])) {
            parent.groupInfos[0].getCalendarList().addItem(propertyValue[0]);
        }

    }

    @Override
    public void invoke(Object tempParam_1) {
        onGroupName((Integer) tempParam_1);
    }

}
