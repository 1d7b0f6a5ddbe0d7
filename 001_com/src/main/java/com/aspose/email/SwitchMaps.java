/*
 * Builds lookup tables that turn constants of sixteen Exchange web service enum types into small
 * case numbers, one int array per enum type. Each array has one slot per constant of its enum and
 * is indexed by ordinal(). Each listed constant gets a number, counting up from 1 in the order
 * written, and unlisted slots stay 0. All arrays are filled once, when the class is first
 * initialized: the DistinguishedPropertySetType table by its field initializer, the other fifteen
 * inside the static block, which must create each array before it writes into it. A constant's
 * case number is read as array[constant.ordinal()].
 */
package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionLevelType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarPermissionReadAccessType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedUserType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.LegacyFreeBusyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionLevelType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PermissionReadAccessType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;

/// <summary>
/// Maps the ordinals of Exchange web service enum types to switch case numbers.
/// </summary>
class SwitchMaps
{
    /**
     * Filled last in the static block, after the MapiPropertyTypeType table. Twelve folder names
     * get numbers, from MSGFOLDERROOT 1 through JUNKEMAIL 12. Any other
     * DistinguishedFolderIdNameType constant has no store and reads 0, so a lookup cannot tell an
     * unlisted folder from a listed constant whose store was skipped.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType;
    /**
     * Twenty-seven MapiPropertyTypeType constants get numbers 1 to 27. ERROR, OBJECT, OBJECT_ARRAY
     * and NULL take 1 to 4, the single-value types BINARY and SHORT through CLSID take 5 to 16,
     * and the array types take 17 to 27.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType;
    /**
     * The six ExchangeVersionType constants listed are numbered 1 to 6 in the order written,
     * EXCHANGE_2007 first and EXCHANGE_2013 last. A version constant not named in the static block
     * keeps 0.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ExchangeVersionType;
    /**
     * Five DelegateFolderPermissionLevelType constants, numbered in alphabetical order of their
     * names: AUTHOR 1, CUSTOM 2, EDITOR 3, NONE 4, REVIEWER 5. NONE therefore maps to 4 here,
     * while NONE is 1 in the other permission tables.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DelegateFolderPermissionLevelType;
    /**
     * Five LegacyFreeBusyType constants, also numbered alphabetically: BUSY 1, FREE 2, NO_DATA 3,
     * OOF 4, TENTATIVE 5.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$LegacyFreeBusyType;
    /**
     * Three ImportanceChoicesType constants: LOW 1, NORMAL 2, HIGH 3. These case numbers come from
     * the order of the stores, not from the enum's own ordinals, so they stay the same even if the
     * enum's constants are reordered.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ImportanceChoicesType;
    /**
     * Ten DayOfWeekType constants numbered alphabetically, so the numbers do not follow the week.
     * DAY is 1, FRIDAY 2, MONDAY 3, and so on up to WEEKDAY 9 and WEEKEND_DAY 10. These values are
     * case labels only, not day positions.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType;
    /**
     * Five TaskStatusType constants numbered alphabetically: COMPLETED 1, DEFERRED 2, IN_PROGRESS
     * 3, NOT_STARTED 4, WAITING_ON_OTHERS 5.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$TaskStatusType;
    /**
     * Twenty-three UnindexedFieldURIType constants get numbers: twenty-one contact fields plus
     * ITEM_BODY at 14 and ITEM_SUBJECT at 21. Only these slots are nonzero, and every other field
     * URI constant of the enum reads 0.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType;
    /**
     * Twelve CalendarPermissionLevelType constants. NONE through CONTRIBUTOR take 1 to 9, the same
     * numbers they have in the PermissionLevelType table. FREE_BUSY_TIME_ONLY takes 10,
     * FREE_BUSY_TIME_AND_SUBJECT_AND_LOCATION 11 and CUSTOM 12. CUSTOM is 10 in the plain
     * permission table, so a number above 9 means different constants in the two tables.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType;
    /**
     * Four CalendarPermissionReadAccessType constants: NONE 1, TIME_ONLY 2,
     * TIME_AND_SUBJECT_AND_LOCATION 3, FULL_DETAILS 4.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionReadAccessType;
    /**
     * Two PermissionReadAccessType constants: NONE 1 and FULL_DETAILS 2. FULL_DETAILS is 2 here
     * but 4 in the calendar read-access table, so a number read from one table must not be matched
     * against cases written for the other.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionReadAccessType;
    /**
     * Ten PermissionLevelType constants numbered 1 to 10, from NONE first to CUSTOM last, in the
     * same order as the first nine calendar levels.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType;
    /**
     * Three PermissionActionType constants: NONE 1, ALL 2, OWNED 3.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionActionType;
    /**
     * Two DistinguishedUserType constants: ANONYMOUS 1 and DEFAULT 2. Any further constant that
     * enum has at run time reads 0.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedUserType;
    /**
     * The only table created in its own declaration. Static field initializers and static blocks
     * run in textual order, so this array already exists when the static block makes its first
     * store into it. The other fifteen fields are blank finals, and the static block must assign
     * each of them exactly once.
     */
    static final int[] $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType = new int[DistinguishedPropertySetType.values().length];

    static {
        // Each store has its own try. If a constant is not present in the enum class loaded at run
        // time, the field access throws NoSuchFieldError, only that store is skipped, and its slot
        // keeps 0. With one shared try, the first missing constant would skip every later store.
        // With no try, the error would end class initialization and leave every table in this
        // class unusable.
        try {
            // MEETING gets case number 1 at whatever index its ordinal gives; if MEETING had
            // ordinal 3, element 3 would hold 1. The ten DistinguishedPropertySetType stores run
            // from MEETING 1 to SHARING 10.
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.MEETING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.APPOINTMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.COMMON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.PUBLIC_STRINGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.ADDRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.INTERNET_HEADERS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // CALENDAR_ASSISTANT takes 7 because of its place in this list. The case number
            // reflects the order of the stores, not any ordering of the property sets themselves.
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.CALENDAR_ASSISTANT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.UNIFIED_MESSAGING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.TASK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedPropertySetType[DistinguishedPropertySetType.SHARING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The array is sized from values().length, so every ordinal from 0 to length minus 1 is a
        // valid index and no store here can go out of bounds. Java fills a new int array with
        // zeros, and that default is what leaves unlisted constants at 0.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedUserType = new int[DistinguishedUserType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedUserType[DistinguishedUserType.ANONYMOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedUserType[DistinguishedUserType.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The compiler rejects reading a blank final field before it is definitely assigned. Each
        // allocation must therefore stay above the first store into its array.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionActionType = new int[PermissionActionType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionActionType[PermissionActionType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionActionType[PermissionActionType.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionActionType[PermissionActionType.OWNED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Class initialization runs once under the JVM's initialization lock, so every thread that
        // later reads this table sees all ten stores already done. For example, a lookup of
        // REVIEWER yields 8, and a constant not among the ten yields 0.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType = new int[PermissionLevelType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.OWNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.PUBLISHING_EDITOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.EDITOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.PUBLISHING_AUTHOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.AUTHOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.NONEDITING_AUTHOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.REVIEWER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.CONTRIBUTOR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionLevelType[PermissionLevelType.CUSTOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Only two stores follow. If PermissionReadAccessType has more constants than NONE and
        // FULL_DETAILS, their slots read 0.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionReadAccessType = new int[PermissionReadAccessType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionReadAccessType[PermissionReadAccessType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$PermissionReadAccessType[PermissionReadAccessType.FULL_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Worked lookup: TIME_AND_SUBJECT_AND_LOCATION yields 3 and NONE yields 1. A null constant
        // has no entry, because calling ordinal() on null throws NullPointerException before the
        // array is read.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionReadAccessType = new int[CalendarPermissionReadAccessType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionReadAccessType[CalendarPermissionReadAccessType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionReadAccessType[CalendarPermissionReadAccessType.TIME_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionReadAccessType[CalendarPermissionReadAccessType.TIME_AND_SUBJECT_AND_LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionReadAccessType[CalendarPermissionReadAccessType.FULL_DETAILS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Twelve stores follow, numbered 1 to 12 with no gaps. Any calendar level beyond these
        // twelve reads 0.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType = new int[CalendarPermissionLevelType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.OWNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.PUBLISHING_EDITOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.EDITOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.PUBLISHING_AUTHOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.AUTHOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.NONEDITING_AUTHOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.REVIEWER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.CONTRIBUTOR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.FREE_BUSY_TIME_ONLY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.FREE_BUSY_TIME_AND_SUBJECT_AND_LOCATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$CalendarPermissionLevelType[CalendarPermissionLevelType.CUSTOM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The array is sized to the enum's full constant count even though only 23 constants are
        // stored, so every slot other than those 23 keeps 0.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType = new int[UnindexedFieldURIType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_WEDDING_ANNIVERSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_BIRTHDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_JOB_TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_PROFESSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_OFFICE_LOCATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_MANAGER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_DEPARTMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_COMPANY_NAME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_ASSISTANT_NAME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_SPOUSE_NAME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_BUSINESS_HOME_PAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_FILE_AS_MAPPING.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_POSTAL_ADDRESS_INDEX.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // ITEM_BODY sits among the contact fields at 14, and ITEM_SUBJECT at 21. The numbers
            // follow the order of the stores, not any grouping of item fields versus contact
            // fields.
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.ITEM_BODY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_FILE_AS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_SURNAME.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_NICKNAME.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_MIDDLE_NAME.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_GENERATION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_DISPLAY_NAME.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.ITEM_SUBJECT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_INITIALS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$UnindexedFieldURIType[UnindexedFieldURIType.CONTACTS_GIVEN_NAME.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // The TaskStatusType table is created just before its five stores. A status constant
        // outside the five reads 0.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$TaskStatusType = new int[TaskStatusType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$TaskStatusType[TaskStatusType.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$TaskStatusType[TaskStatusType.DEFERRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$TaskStatusType[TaskStatusType.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$TaskStatusType[TaskStatusType.NOT_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$TaskStatusType[TaskStatusType.WAITING_ON_OTHERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Worked lookup: SUNDAY yields 5 and WEEKEND_DAY yields 10. Adding a day constant to the
        // enum without a store here would give it 0.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType = new int[DayOfWeekType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.FRIDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.MONDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.SATURDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.SUNDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.THURSDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.TUESDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.WEDNESDAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.WEEKDAY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DayOfWeekType[DayOfWeekType.WEEKEND_DAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Three stores follow for ImportanceChoicesType. The slots are placed by ordinal, so LOW's
        // 1 lands wherever LOW sits in the enum, not necessarily at index 0.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ImportanceChoicesType = new int[ImportanceChoicesType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ImportanceChoicesType[ImportanceChoicesType.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ImportanceChoicesType[ImportanceChoicesType.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ImportanceChoicesType[ImportanceChoicesType.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The LegacyFreeBusyType table is created here. OOF, for example, yields 4.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$LegacyFreeBusyType = new int[LegacyFreeBusyType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$LegacyFreeBusyType[LegacyFreeBusyType.BUSY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$LegacyFreeBusyType[LegacyFreeBusyType.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$LegacyFreeBusyType[LegacyFreeBusyType.NO_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$LegacyFreeBusyType[LegacyFreeBusyType.OOF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$LegacyFreeBusyType[LegacyFreeBusyType.TENTATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // DelegateFolderPermissionLevelType gets its own table. Its numbering differs from the
        // other permission tables, so a case number from here cannot be taken as one from them.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DelegateFolderPermissionLevelType = new int[DelegateFolderPermissionLevelType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DelegateFolderPermissionLevelType[DelegateFolderPermissionLevelType.AUTHOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DelegateFolderPermissionLevelType[DelegateFolderPermissionLevelType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DelegateFolderPermissionLevelType[DelegateFolderPermissionLevelType.EDITOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DelegateFolderPermissionLevelType[DelegateFolderPermissionLevelType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DelegateFolderPermissionLevelType[DelegateFolderPermissionLevelType.REVIEWER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Six stores follow. EXCHANGE_2010_SP_2, for example, yields 5.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ExchangeVersionType = new int[ExchangeVersionType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ExchangeVersionType[ExchangeVersionType.EXCHANGE_2007.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ExchangeVersionType[ExchangeVersionType.EXCHANGE_2007_SP_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ExchangeVersionType[ExchangeVersionType.EXCHANGE_2010.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ExchangeVersionType[ExchangeVersionType.EXCHANGE_2010_SP_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ExchangeVersionType[ExchangeVersionType.EXCHANGE_2010_SP_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$ExchangeVersionType[ExchangeVersionType.EXCHANGE_2013.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Twenty-seven stores follow, the longest run of stores in the static block. A
        // MapiPropertyTypeType constant missing from the enum at run time would leave a 0 gap
        // here, while the others keep their numbers.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType = new int[MapiPropertyTypeType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.OBJECT_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.SHORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.INTEGER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.CURRENCY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.APPLICATION_TIME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.BOOLEAN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.LONG.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.STRING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.SYSTEM_TIME.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.CLSID.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.BINARY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // SHORT_ARRAY 17 is SHORT 5 plus 12, but LONG_ARRAY 23 is LONG 12 plus 11, because BOOLEAN
        // at 11 has no array entry. There is no fixed offset from a single-value type's number to
        // its array type's number.
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.SHORT_ARRAY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.INTEGER_ARRAY.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.FLOAT_ARRAY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.DOUBLE_ARRAY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.CURRENCY_ARRAY.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.APPLICATION_TIME_ARRAY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.LONG_ARRAY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.STRING_ARRAY.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.SYSTEM_TIME_ARRAY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.CLSID_ARRAY.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$MapiPropertyTypeType[MapiPropertyTypeType.BINARY_ARRAY.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // This is the last allocation in the static block. final fixes only the array reference:
        // with package access, any class in com.aspose.email can still overwrite elements, and
        // every later lookup would then see the changed numbers.
        $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType = new int[DistinguishedFolderIdNameType.values().length];
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.MSGFOLDERROOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.CALENDAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.CONTACTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.DELETEDITEMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.DRAFTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.INBOX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.JOURNAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.NOTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.OUTBOX.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.SENTITEMS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.TASKS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // JUNKEMAIL takes 12, the highest number in this table, and this is the final store
            // before class initialization completes.
            $SwitchMap$com$aspose$email$microsoft$schemas$exchange$services$_2006$types$DistinguishedFolderIdNameType[DistinguishedFolderIdNameType.JUNKEMAIL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
