/*
 * Typed list of calendar time zone entries; all behaviour comes from the generic List base.
 */
package com.aspose.email;

/**
 * List of MapiCalendarTimeZoneInfo.
 */
public class MapiCalendarTimeZoneInfoCollection extends com.aspose.email.system.collections.generic.List<MapiCalendarTimeZoneInfo> {

    public MapiCalendarTimeZoneInfoCollection() {
    }

}
