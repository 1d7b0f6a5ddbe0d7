/*
 * Lists calendars and follows page tokens until a response carries none. addParameters builds each
 * request's query from the page size, an optional access-role filter, the current page token and
 * the show-deleted flag. parseReader reads one page, keeps the next page and sync tokens, adds the
 * page to calendars and, while a page token remains, calls performExecute again. getCalendars
 * returns everything gathered across pages as a typed array.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.types.TypeUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

/**
 * Gets list of calendars
 */
class ListCalendarsTask extends GmailRequestHandler {

    private ArrayList calendars;
    private String pageToken;
    private String nextToken;
    private boolean showDeleted;
    /**
     * 0 means no role filter; any other value is sent as its AccessRole enum name.
     */
    private int accessRole;
    private int pageSize;

    /**
     * Creates the task.
     *
     * @param client the client
     */

    public ListCalendarsTask(IBaseGmailClient client) {
        super(client);

        calendars = new ArrayList();
        pageToken = null;
        nextToken = null;
        showDeleted = false;
        accessRole = 0;
         // 10000 is sent as the page-size parameter on every request.
         pageSize = 10000;
        endpoint = EncodedStrings.decode(new byte[]{});
        userAgent = EncodedStrings.decode(new byte[]{});
    }

    /** The least access role of the calendars to list (0: any). */
    void setMinAccessRole(int value) {
        // Writes the same field as setAccessRole, so whichever is called last decides the filter.
        accessRole = value;
    }

    /** Whether hidden (deleted) calendars are listed too. */
    void setShowHidden(boolean value) {
        // Writes the same field as setShowDeleted; the last call wins.
        showDeleted = value;
    }

@Override
    protected void addParameters(QueryParameters parameters) {

        parameters.add(EncodedStrings.decode(new byte[]{}), Int32Parser.format(pageSize));

        if (accessRole != 0) {
            parameters.add(EncodedStrings.decode(new byte[]{}), EnumExtensions.toString(AccessRole.class, accessRole));
        }
        if (pageToken != null) {
            parameters.add(EncodedStrings.decode(new byte[]{}), pageToken);
        }
        // The flag is added only when true, so false sends no parameter at all.
        if (showDeleted) {
            parameters.add(EncodedStrings.decode(new byte[]{}), BooleanUtil.toBooleanString(showDeleted));
        }
    }

@Override
    protected void parseReader(StreamReader reader, AccessControlTarget context) {
   
        ExtendedCalendar[][] items = new ExtendedCalendar[][] { null };
        String[]nexPageToken = new String[] { pageToken };
        String[]nexSyncToken = new String[] { nextToken };
        PropertyStreamReader pr = new PropertyStreamReader();
        // The reader fills the one-element arrays in place; the token slots start with the current
        // values, so whatever the reader leaves there becomes the stored token.
        pr.readCalendarsWithNames(reader, items, nexPageToken, nexSyncToken);
        ExtendedCalendar[] page = items[0];
        pageToken = nexPageToken[0];
        nextToken = nexSyncToken[0];
        calendars.addRange(Array.boxing(page));
        // The page is added before the next fetch, and the stored token is the one addParameters
        // sends, so each nested call asks for the following page; the call depth grows by one per
        // page.
        if (pageToken != null) {
            // fetch the next page
            performExecute();
        }
    }

    /**
     * Sets a flag indicating whether deleted elements are included into the
     * enumeration
     *
     */
    public void setShowDeleted(boolean value) {
        showDeleted = value;
    }

    /**
     * Sets the access role used to filter the calendars
     *
     */
    public void setAccessRole(int value) {
        accessRole = value;
    }

    public ExtendedCalendar[] getCalendars() {
        // Calendars are held untyped, so the boxed array is cast back to ExtendedCalendar[].
        return TypeUtil.cast(calendars.toArray(TypeUtil.typeOf(ExtendedCalendar.class)), ExtendedCalendar[].class);
    }
}
