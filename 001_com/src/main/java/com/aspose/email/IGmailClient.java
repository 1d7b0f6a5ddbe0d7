/*
 * Client operations against a Gmail account: calendars, appointments, access rules, contacts,
 * contact groups, contact photos, colors, free/busy queries and user settings. Most calendar and
 * appointment calls take a string identifier as their first argument, and create, update, fetch,
 * delete and list methods are offered for each kind of item.
 */
package com.aspose.email;

public interface IGmailClient {

    void clearCalendar(String arg0);

    AccessControlRule createAccessRule(String arg0, AccessControlRule arg1);

    Appointment createAppointment(String arg0, Appointment arg1);

    String createCalendar(Calendar arg0);

    /**
     * Same as the single-argument form, with an extra boolean flag passed through to the
     * implementation.
     */
    String createCalendar(Calendar arg0, boolean arg1);

    String createContact(Contact arg0);

    String createContact(Contact arg0, String arg1);

    ContactPhoto createContactPhoto(Contact arg0, byte[] arg1);

    void deleteAccessRule(String arg0, String arg1);

    void deleteAppointment(String arg0, String arg1);

    void deleteCalendar(String arg0);

    void deleteContact(String arg0);

    void deleteContactPhoto(ContactPhoto arg0);

    AccessControlRule fetchAccessRule(String arg0, String arg1);

    Appointment fetchAppointment(String arg0, String arg1);

    ExtendedCalendar fetchCalendar(String arg0);

    Contact[] getAllContacts();

    ContactGroupCollection getAllGroups();

    ColorsInfo getColors();

    /**
     * Two lookups: one taking a Contact object, the other a contact identifier string.
     */
    Contact getContact(Contact arg0);

    Contact getContact(String contactId);

    Contact[] getContactsFromGroup(String arg0);

    FreebusyResponse getFreebusyInfo(FreebusyQuery arg0);

    /**
     * As with getContact, a photo can be fetched by object or by identifier string.
     */
    ContactPhoto getPhoto(ContactPhoto arg0);

    ContactPhoto getPhoto(String photoId);

    String getSetting(String arg0);

    com.aspose.email.system.collections.generic.Dictionary<String,String> getSettings();

    Appointment importAppointment(String arg0, Appointment arg1);

    AccessControlRule[] listAccessRules(String arg0);

    Appointment[] listAppointmentInstances(String arg0, String arg1);

    Appointment[] listAppointments(String arg0);

    ExtendedCalendar[] listCalendars();

    /**
     * Overload of listCalendars taking an int and a boolean, in place of the parameterless form.
     */
    ExtendedCalendar[] listCalendars(int arg0, boolean arg1);

    Appointment moveAppointment(String arg0, String arg1, String arg2);

    /**
     * Overload of moveAppointment with an extra boolean beyond the three strings.
     */
    Appointment moveAppointment(String arg0, String arg1, String arg2, boolean arg3);

    AccessControlRule updateAccessRule(String arg0, AccessControlRule arg1);

    Appointment updateAppointment(String arg0, Appointment arg1);

    void updateCalendar(Calendar arg0);

    void updateCalendar(Calendar arg0, boolean arg1);

    void updateContact(Contact arg0);

    void updateContactPhoto(ContactPhoto arg0);

}
