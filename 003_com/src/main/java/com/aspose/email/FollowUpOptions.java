package com.aspose.email;

import com.aspose.email.internal.buffering.CompoundStreamReader;
import com.aspose.email.internal.buffering.OutlookBinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.ArrayExtensions;
import com.aspose.email.internal.text.IntegerUtils;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

import java.util.Date;

/**
 * Represents options for follow-up flag.
 */
public final class FollowUpOptions {

    private String flagRequest;
    private String recipientsFlagRequest;
    private DateTime startTime = new DateTime();
    private DateTime dueTime = new DateTime();
    private DateTime reminderTime = new DateTime();
    private DateTime recipientsReminderTime = new DateTime();
    private boolean completed;
    private String categories;
    private String votingButtons;
    private int codePage;

    /**
     *  Initializes a new instance of the {@link FollowUpOptions} class.
     */
    public FollowUpOptions() {
    }

    /**
     * Initializes a new instance of the {@link FollowUpOptions} class with the specified {@code flagRequest}.
     *
     * @param flagRequest The offer or request to act upon the message.
     */
    public FollowUpOptions(String flagRequest) {
        if (StringExtensions.isNullOrEmpty(flagRequest)) {
            throw new AsposeArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }
        this.flagRequest = flagRequest;
    }

    /**
     * Initializes a new instance of the {@link FollowUpOptions} class with the specified {@code flagRequest}, {@code startTime},
     * and {@code dueTime}.
     *
     * @param flagRequest The offer or request to act upon the message.
     * @param startTime The TaskStartDate value of the message.
     * @param dueTime The TaskDueDate value of the message.
     */
    FollowUpOptions(String flagRequest, DateTime startTime, DateTime dueTime) {
        this(flagRequest);

        if (DateTime.op_Inequality(startTime, DateTime.MinValue) && DateTime.op_LessThan(dueTime, startTime)) {
            throw new AsposeArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        startTime.CloneTo(this.startTime);
        dueTime.CloneTo(this.dueTime);
    }

    /**
     * Initializes a new instance of the {@link com.aspose.email.FollowUpOptions} class with the specified
     * {@code flagRequest}, {@code startDate}, and {@code dueDate}.
     *
     * @param flagRequest The offer or request to act upon the message.
     * @param startDate The TaskStartDate value of the message.
     * @param dueDate The TaskDueDate value of the message.
     */
    public FollowUpOptions(String flagRequest, Date startDate, Date dueDate)
    {
        this(flagRequest, DateTime.fromJava(startDate), DateTime.fromJava(dueDate));
    }

    /**
     * Initializes a new instance of the {@link FollowUpOptions} class with the specified {@code flagRequest}, {@code startTime},
     * {@code dueTime}, and {@code reminderTime}.
     *
     * @param flagRequest The offer or request to act upon the message.
     * @param startTime The TaskStartDate value of the message.
     * @param dueTime The TaskDueDate value of the message.
     * @param reminderTime    The ReminderTime value of the message.
     */
    FollowUpOptions(String flagRequest, DateTime startTime, DateTime dueTime, DateTime reminderTime) {
        this(flagRequest, startTime.Clone(), dueTime.Clone());
        reminderTime.CloneTo(this.reminderTime);
    }

    /**
     * Initializes a new instance of the {@link com.aspose.email.FollowUpOptions} class with the specified
     * {@code flagRequest}, {@code startDate}, {@code dueDate}, and {@code reminderDate}.
     *
     * @param flagRequest The offer or request to act upon the message.
     * @param startDate The TaskStartDate value of the message.
     * @param dueDate The TaskDueDate value of the message.
     * @param reminderDate The ReminderTime value of the message.
     */
    public FollowUpOptions(String flagRequest, Date startDate, Date dueDate, Date reminderDate)
    {
        this(flagRequest, DateTime.fromJava(startDate), DateTime.fromJava(dueDate), DateTime.fromJava(reminderDate));
    }

    /**
     * Gets and sets a {@code String} property.
     * This property specifies what action the recipient of the message is expected to take.
     * This property should not be {@code null} or the empty string.
     *
     * @return The offer or request to act upon the message.
     */
    public String getFlagRequest() {
        return flagRequest;
    }

    public void setFlagRequest(String value) {
        this.flagRequest = value;
    }

    /**
     * Gets and sets {@code java.util.Date} property.
     *
     * @return The TaskStartDate value of the message.
     */
    DateTime getStartTime() {
        return startTime;
    }

    public Date getStartDate() {
        return DateTime.toJava(getStartTime());
    }

    void setStartTime(DateTime value) {
        value.CloneTo(this.startTime);
    }

    public void setStartDate(Date value)
    {
        setStartTime(DateTime.fromJava(value));
    }

    /**
     * Gets and sets {@code java.util.Date} property.
     *
     * @return The TaskDueDate value of the message.
     */
    DateTime getDueTime() {
        return dueTime;
    }

    public Date getDueDate() {
        return DateTime.toJava(getDueTime());
    }

    void setDueTime(DateTime value) {
        value.CloneTo(this.dueTime);
    }

    public void setDueDate(Date value)
    {
        setDueTime(DateTime.fromJava(value));
    }

    /**
     * Gets and sets {@code java.util.Date} property.
     *
     * @return The reminder time for the message.
     */
    DateTime getReminderDateTime() {
        return reminderTime;
    }

    public Date getReminderTime() {
        return DateTime.toJava(getReminderDateTime());
    }

    void setReminderDateTime(DateTime value) {
        value.CloneTo(this.reminderTime);
    }

    public void setReminderTime(Date value)
    {
        setReminderDateTime(DateTime.fromJava(value));
    }

    /**
     * Gets and sets a {@code String} property.
     * The property value specifies what action the recipient(s) of the message is (are) expected to take. This property
     * SHOULD NOT be {@code null} or the empty string.
     *
     * @return The recipientsFlagRequest value.
     */
    public String getRecipientsFlagRequest() {
        return recipientsFlagRequest;
    }

    public void setRecipientsFlagRequest(String value) {
        this.recipientsFlagRequest = value;
    }

    /**
     * Gets and sets {@link java.util.Date} property.
     *
     * @return The RecipientsReminderTime value.
     */
    DateTime getRecipientsReminderDateTime() {
        return recipientsReminderTime;
    }

    public Date getRecipientsReminderTime() {
        return DateTime.toJava(getRecipientsReminderDateTime());
    }

    void setRecipientsReminderDateTime(DateTime value) {
        value.CloneTo(this.recipientsReminderTime);
    }

    public void setRecipientsReminderTime(Date value)
    {
        setRecipientsReminderDateTime(DateTime.fromJava(value));
    }

    /**
     * Gets a {@code boolean} property.
     *
     * @return A value indicating the follow-up flag is completed.
     */
    public boolean isCompleted() {
        return completed;
    }

    /**
     * Gets and sets {@code java.lang.String} property.
     *
     * @return The categories value.
     */
    public String getCategories() {
        return categories;
    }

    public void setCategories(String value) {
        categories = value;
    }

    /**
     * Gets and sets {@code java.lang.String} property.
     *
     * @return The String value.
     */
    public String getVotingButtons() {
        return votingButtons;
    }

    public void setVotingButtons(String value) {
        votingButtons = value;
    }

    /**
     * Gets and sets {@code int} property.
     * The default value is 0.
     *
     * @return The codepage of followup "VotingButtons".
     */
    public int getCodePage() {
        return codePage;
    }

    public void setCodePage(int value) {
        codePage = value;
    }

    void setCompleted(boolean value) {
        completed = value;
    }

    byte[] encodeVotingButtons() {
        String[] stringArray = StringExtensions.split(votingButtons, new char[] {}, (short) 1);
        byte[] arrayResult;
        MemoryStream inputStream = new MemoryStream();
        try {
            OutlookBinaryWriter outlookBinaryWriter = new OutlookBinaryWriter(inputStream);
            try {
                // block of entries encoded with the code page
                outlookBinaryWriter.writeShort((short)258);
                outlookBinaryWriter.writeInt(stringArray.length);
                for (int idx1 = 1 ; idx1 <= stringArray.length; idx1++)
                {
                    outlookBinaryWriter.writeBytes(encodeRecipient(stringArray[idx1-1], idx1));
                }
                // block of Unicode button texts
                outlookBinaryWriter.writeShort((short)260);
                for(String button : stringArray)
                {
                    outlookBinaryWriter.writeBytes(encodeText(button));
                }
                outlookBinaryWriter.flush();
                arrayResult = inputStream.toArray();
            } finally {
                if (outlookBinaryWriter != null)
                    outlookBinaryWriter.dispose();
            }
        } finally {
            if (inputStream != null)
                inputStream.dispose();
        }
        return arrayResult;
    }

    void readVotingButtons(byte[] buffer) {
        String votingButtons = StringExtensions.EMPTY;
        if (buffer != null)
        {
            CompoundStreamReader compoundStreamReader = new CompoundStreamReader(new MemoryStream(buffer));
            try
            {
                short num3 = compoundStreamReader.readShort();
                int num4 = compoundStreamReader.readInt();
                switch(num3)
                {
                    case 258:
                        long remaining = compoundStreamReader.getStream().getLength() - compoundStreamReader.getStream().getPosition();
                        if (num4 < 0 || num4 > remaining)
                            throw new FormatNotSupportedException("Voting buttons data is corrupted.");
                        byte[] bytes = new byte[num4];
                        for (int index = 0; index < num4; ++index)
                        {
                            bytes[index] = (byte)compoundStreamReader.readInt();
                            byte[] data1 = compoundStreamReader.readBytes((int)compoundStreamReader.readByte());
                            String button = Encoding.getDefault().decode(data1);
                            byte[] data2 = compoundStreamReader.readBytes((int)compoundStreamReader.readByte());
                            Encoding.getDefault().decode(data2);
                            byte num5 = compoundStreamReader.readByte();
                            if (num5 != (byte)0)
                                compoundStreamReader.readBytes((int)num5);
                            compoundStreamReader.readBytes((int)compoundStreamReader.readByte());
                            compoundStreamReader.readBytes(29);
                            votingButtons = StringExtensions.format(StringExtensions.equals(votingButtons, StringExtensions.EMPTY) ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{}), new Object[] {votingButtons, button});
                        }
                        break;
                    default:
                        break;
                }
                if (compoundStreamReader.getStream().getPosition() < compoundStreamReader.getStream().getLength())
                {
                    votingButtons = HiddenStringDecoder.decode(new byte[0]);
                    switch(compoundStreamReader.readShort())
                    {
                        case 260:
                            for(int index = 0; index < num4; ++index)
                            {
                                String str1 = Encoding.getUnicode().decode(compoundStreamReader.readBytes((int)compoundStreamReader.readByte() * 2));
                                votingButtons = StringExtensions.format(StringExtensions.equals(votingButtons, StringExtensions.EMPTY) ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{}), new Object[] {votingButtons, str1});
                                compoundStreamReader.readBytes((int)compoundStreamReader.readByte() * 2);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            finally
            {
                if (compoundStreamReader != null)
                    compoundStreamReader.dispose();
            }
        }
        this.votingButtons = votingButtons;
    }

    void parseFlagData(byte[] bytes) {
        long num1 = (long) IntegerUtils.readUnsignedInt(bytes, 4);
        if ((num1 & 32L) == 32)
        {
            byte[] buffer = new byte[512];
            ArrayExtensions.copy(Array.boxing(bytes), 12, Array.boxing(buffer), 0, buffer.length);
            flagRequest = StringExtensions.trimChars(Encoding.getUnicode().decode(buffer), new char[] {'\0'});
        }
        // 1525252320 marks an unset date
        if ((num1 & 8L) == 8L)
        {
            int num2 = IntegerUtils.readInt32(bytes, 524);
            if (num2 == 1525252320)
                DateTime.MinValue.CloneTo(startTime);
            else
                new DateTime(1601, 1, 1).toUniversalTime().Clone().addMinutes(num2).toLocalTime().CloneTo(startTime);
        }
        if ((num1 & 16L) == 16L)
        {
            int num2 = IntegerUtils.readInt32(bytes, 528);
            if (num2 == 1525252320)
                DateTime.MinValue.CloneTo(dueTime);
            else
                new DateTime(1601, 1, 1).toUniversalTime().Clone().addMinutes(num2).toLocalTime().CloneTo(dueTime);
        }
        if ((num1 & 64L) != 64L || IntegerUtils.readInt32(bytes, 536) != 1 || (num1 & 128L) != 128L)
            return;
        int num3 = IntegerUtils.readInt32(bytes, 532);
        if (num3 == 1525252320)
            DateTime.MinValue.CloneTo(reminderTime);
        else
            new DateTime(1601, 1, 1).toUniversalTime().Clone().addMinutes(num3).toLocalTime().CloneTo(reminderTime);
    }

    MapiProperty toMapiProperty(long flags) {
        return MapiProperty.fromBytes(237830402L, buildFlagData(flags));
    }

    byte[] buildFlagData(long flags) {
        byte[] buffer = new byte[540];
        ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes(1)), 0, Array.boxing(buffer), 0, 4);
        ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes(249)), 0, Array.boxing(buffer), 4, 4);
        if (flags != 0L)
            ArrayExtensions.copy(Array.boxing(IntegerUtils.longToBytes(flags)), 0, Array.boxing(buffer), 8, 4);
        if (!StringExtensions.isNullOrEmpty(flagRequest))
        {
            byte[] data = Encoding.getUnicode().encode(flagRequest);
            ArrayExtensions.copy(Array.boxing(data), 0, Array.boxing(buffer), 12, data.length);
        }
        DateTime dateTime = new DateTime(1601, 1, 1).toUniversalTime().Clone();
        // unset dates are written as 1525252320
        if (DateTime.op_Inequality(startTime, DateTime.MinValue))
            ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes((int) DateTime.op_Subtraction(startTime.toUniversalTime(), dateTime).getTotalMinutes())), 0, Array.boxing(buffer), 524, 4);
        else
            ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes(1525252320)), 0, Array.boxing(buffer), 524, 4);
        if (DateTime.op_Inequality(dueTime, DateTime.MinValue))
            ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes((int) DateTime.op_Subtraction(dueTime.toUniversalTime(), dateTime).getTotalMinutes())), 0, Array.boxing(buffer), 528, 4);
        else
            ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes(1525252320)), 0, Array.boxing(buffer), 528, 4);
        if (DateTime.op_Inequality(reminderTime, DateTime.MinValue))
        {
            ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes((int) DateTime.op_Subtraction(reminderTime.toUniversalTime(), dateTime).getTotalMinutes())), 0, Array.boxing(buffer), 532, 4);
            ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes(1)), 0, Array.boxing(buffer), 536, 4);
        }
        else
            ArrayExtensions.copy(Array.boxing(IntegerUtils.intToBytes(1525252320)), 0, Array.boxing(buffer), 532, 4);
        return buffer;
    }

    byte[] encodeRecipient(String str, int id) {
        byte[] result;
        Encoding encoding = null;
        try
        {
            encoding = Encoding.getEncoding(codePage);
            if (!encoding.isAvailable())
                encoding = Encoding.getDefault();
        }
        catch (RuntimeException e)
        {
            encoding = Encoding.getDefault();
        }
        byte[] data = encoding.encode(str);
        MemoryStream inputStream = new MemoryStream();
        try
        {
        OutlookBinaryWriter outlookBinaryWriter = new OutlookBinaryWriter(inputStream);
        try
        {
        outlookBinaryWriter.writeInt(4);
        outlookBinaryWriter.writeByte((byte)str.length());
        outlookBinaryWriter.writeBytes(data);
        outlookBinaryWriter.writeByte((byte)8);
        outlookBinaryWriter.writeBytes(Encoding.getDefault().encode(HiddenStringDecoder.decode(new byte[]{})));
        outlookBinaryWriter.writeByte((byte)0);
        outlookBinaryWriter.writeByte((byte)str.length());
        outlookBinaryWriter.writeBytes(data);
        outlookBinaryWriter.writeInt(0);
        outlookBinaryWriter.writeByte((byte)0);
        outlookBinaryWriter.writeInt(0);
        outlookBinaryWriter.writeInt(1);
        outlookBinaryWriter.writeInt(2);
        outlookBinaryWriter.writeInt(2);
        outlookBinaryWriter.writeInt(id);                   // Voting Button ID
        outlookBinaryWriter.writeLong(4294967295L);
        outlookBinaryWriter.flush();
        result = inputStream.toArray();
        } finally {
        if (outlookBinaryWriter != null)
        outlookBinaryWriter.dispose();
        }
        } finally {
        if (inputStream != null)
        inputStream.dispose();
        }
        return result;
    }

    byte[] encodeText(String str) {
        byte[] arrayResult;
        MemoryStream inputStream = new MemoryStream();
        try {
            OutlookBinaryWriter outlookBinaryWriter = new OutlookBinaryWriter(inputStream);
            try {
                outlookBinaryWriter.writeByte((byte)str.length());
                byte[] data = Encoding.getUnicode().encode(str);
                outlookBinaryWriter.writeBytes(data);
                outlookBinaryWriter.writeByte((byte)str.length());
                outlookBinaryWriter.writeBytes(data);
                outlookBinaryWriter.flush();
                arrayResult = inputStream.toArray();
            } finally {
                if (outlookBinaryWriter != null)
                    outlookBinaryWriter.dispose();
            }
        } finally {
            if (inputStream != null)
                inputStream.dispose();
        }
        return arrayResult;
    }

    String formatDateTime(DateTime dateTime) {
        return dateTime.toString(HiddenStringDecoder.decode(new byte[]{}));
    }
}
