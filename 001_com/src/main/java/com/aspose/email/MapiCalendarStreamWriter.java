/*
 * Output-stream adapter whose writeTo saves the wrapped calendar to the given Stream through its
 * saveToStream method.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiCalendarStreamWriter extends com.aspose.email.internal.io.OutputStreamAdapter {
    final MapiCalendar calendar;

    MapiCalendarStreamWriter(MapiCalendar calendar, OutputStream output) {
        super(output);
        this.calendar = calendar;
    }

    @Override
    public void writeTo(Stream stream) {
        calendar.saveToStream(stream);
    }
}
