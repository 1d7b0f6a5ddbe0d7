/*
 * Output-stream adapter that saves the calendar through saveToStreamWithFormat, using the index it
 * was given as the format argument.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiCalendarIndexedWriter extends com.aspose.email.internal.io.OutputStreamAdapter {
    final int index;
    final MapiCalendar calendar;

    MapiCalendarIndexedWriter(MapiCalendar calendar, OutputStream outputStream, int index) {
        super(outputStream);
        this.calendar = calendar;
        this.index = index;
    }

    @Override
    public void writeTo(Stream stream) {
        // The index is passed through as given; it is not range-checked here.
        calendar.saveToStreamWithFormat(stream, index);
    }
}
