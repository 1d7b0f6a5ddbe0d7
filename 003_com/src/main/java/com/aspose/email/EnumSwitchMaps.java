/*
 * Builds lookup tables that turn constants of seven Exchange Web Services enum types into small
 * positive case numbers, so that a switch can branch on an int instead of on the enum itself. Each
 * table is an int array sized to its enum's constant count and indexed by ordinal; a caller reads
 * table[value.ordinal()] and switches on the number found there. All tables are filled once, in
 * the static initializer, when the class is first initialized. Slots that no assignment reaches
 * keep the default 0, which matches none of the case numbers assigned here.
 */
package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressKeyType;

// Maps the ordinals of the EWS enum types to the case numbers used by switch statements.
class EnumSwitchMaps
{
    /**
     * These six arrays are final but left unassigned here, so the static block below must assign
     * each of them exactly once for the class to compile. Their slots hold 1 for the first
     * constant the block assigns, 2 for the next, and so on, following the block's order rather
     * than ordinal order.
     */
    static final int[] $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$EmailAddressKeyType;
    static final int[] $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressKeyType;
    static final int[] $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressIndexType;
    static final int[] $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType;
    static final int[] $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$ImAddressKeyType;
    static final int[] $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$BodyTypeType;
    /**
     * This table is created by its field initializer rather than inside the static block. Field
     * initializers and static blocks run in textual order, so the array already exists when the
     * block's first assignments index into it. Sizing by values().length makes every ordinal a
     * valid index, so no lookup can go out of bounds.
     */
    static final int[] $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType = new int[FileAsMappingType.values().length];

    /**
     * Each assignment sits in its own try so that a constant missing from the enum class at run
     * time throws NoSuchFieldError only for that one entry. The error is swallowed, that slot
     * stays 0 and the rest of the table is still filled. A single try around all of them would
     * stop at the first missing constant and leave every later slot at 0.
     */
    static
    {
        try {
            // Worked lookup: for FileAsMappingType.COMPANY, table[COMPANY.ordinal()] yields 2 as
            // set below, so a switch on it takes case 2 whatever COMPANY's actual ordinal is. A
            // FileAsMappingType constant not assigned here, if the enum has one, reads back 0.
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.COMPANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.LAST_COMMA_FIRST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.LAST_FIRST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.LAST_SPACE_FIRST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.LAST_COMMA_FIRST_COMPANY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.LAST_FIRST_COMPANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.LAST_SPACE_FIRST_COMPANY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.COMPANY_LAST_COMMA_FIRST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.COMPANY_LAST_FIRST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.COMPANY_LAST_SPACE_FIRST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.FIRST_SPACE_LAST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers 1 to 13 are distinct, so no two FileAsMappingType constants share a
            // branch.
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$FileAsMappingType[FileAsMappingType.LAST_FIRST_SUFFIX.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Unlike the FileAsMappingType table, this table and the later ones are created inside the
        // block. Each array must exist before its own assignments run, because indexing a null
        // array throws NullPointerException, which the NoSuchFieldError handlers do not catch.
        $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$BodyTypeType = new int[BodyTypeType.values().length];
        try {
            // With only two entries, any BodyTypeType constant other than TEXT and HTML, should
            // the enum hold one, maps to 0.
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$BodyTypeType[BodyTypeType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$BodyTypeType[BodyTypeType.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The IM address keys take 1 to 3 in the order of their numeric suffixes.
        $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$ImAddressKeyType = new int[ImAddressKeyType.values().length];
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$ImAddressKeyType[ImAddressKeyType.IM_ADDRESS_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$ImAddressKeyType[ImAddressKeyType.IM_ADDRESS_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$ImAddressKeyType[ImAddressKeyType.IM_ADDRESS_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The phone table is the largest, with 19 case numbers. They follow the order of the
        // assignments below, so ASSISTANT_PHONE gets 1 and OTHER_FAX gets 19 regardless of where
        // those constants are declared in the enum.
        $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType = new int[PhoneNumberKeyType.values().length];
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.ASSISTANT_PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.BUSINESS_PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.BUSINESS_PHONE_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.CALLBACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.CAR_PHONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.COMPANY_MAIN_PHONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.HOME_PHONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.HOME_PHONE_2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.ISDN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.MOBILE_PHONE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.OTHER_TELEPHONE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.PAGER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.PRIMARY_PHONE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.RADIO_PHONE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.TELEX.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.TTY_TDD_PHONE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.BUSINESS_FAX.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.HOME_FAX.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhoneNumberKeyType[PhoneNumberKeyType.OTHER_FAX.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // PhysicalAddressIndexType and PhysicalAddressKeyType have constants with the same names
        // but are separate enums, so each has its own table. Reading one table with the other
        // enum's ordinal would index a different constant list.
        $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressIndexType = new int[PhysicalAddressIndexType.values().length];
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressIndexType[PhysicalAddressIndexType.BUSINESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressIndexType[PhysicalAddressIndexType.HOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressIndexType[PhysicalAddressIndexType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressKeyType = new int[PhysicalAddressKeyType.values().length];
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressKeyType[PhysicalAddressKeyType.BUSINESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressKeyType[PhysicalAddressKeyType.HOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$PhysicalAddressKeyType[PhysicalAddressKeyType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This is the last table filled, and once the block finishes all seven arrays are
        // assigned. If any step threw an error other than NoSuchFieldError, the first use of the
        // class would raise ExceptionInInitializerError and later uses NoClassDefFoundError.
        $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$EmailAddressKeyType = new int[EmailAddressKeyType.values().length];
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$EmailAddressKeyType[EmailAddressKeyType.EMAIL_ADDRESS_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$EmailAddressKeyType[EmailAddressKeyType.EMAIL_ADDRESS_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // EMAIL_ADDRESS_3 takes 3, so the email keys, like the IM keys, number 1 to 3 by
            // suffix.
            $SwitchMap$com$aspose$email$ms$schemas$exchange$services$_2006$types$EmailAddressKeyType[EmailAddressKeyType.EMAIL_ADDRESS_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
