/*
 * Reads one element of a busy array as a Range through the parent's parser and reader, and appends
 * it to the parent's busy list when one comes back.
 */
package com.aspose.email;

class CalendarRangeAction extends com.aspose.email.system.Action {
    final CalendarInfoHandler parent;

    CalendarRangeAction(CalendarInfoHandler parent) {
        super();
        this.parent = parent;
    }

    public void onRanges(Integer objectKey) {
        Range[] range = new Range[]{
                null
        };

        parent.parser.readRange(parent.reader, range);
        if (range[0] != null) {
            parent.calendarInfos[0].getBusyList().addItem(range[0]);
        }

    }

    @Override
    public void invoke(Object tempParam_1) {
        onRanges((Integer) tempParam_1);
    }

}
