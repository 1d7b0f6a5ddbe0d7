package ZalsaLix;

import Logger.LogFile;

import MibeTor.AppointmentItemProp;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

/**
 *
 * This is an implementation class for parsing the calendars data
 * from ipm.appointment file type
 */
public class OLKCalendarReader11 implements IOLKReader {

    Hashtable tableRwas = null;

    /**
     * Reverses the given bytes (leaving out the first one) and reads
     * them as the absolute value of a double.
     * @param data input bytes
     * @return absolute double value
     */
    private double ReverseBytesForEvent(byte[] data) {
        double Value = 0;
        byte[] ByteArray = null;;
        try {
           int i = 0;
           ByteArray = new byte[data.length];
            for( int j = data.length- 1; j > 0; j -- ) {
                ByteArray[i] = data[j];
                i++;
            }

             ByteBuffer bLongBuffer= ByteBuffer.wrap( ByteArray );
            Value =  bLongBuffer.getDouble();
            double fValue = Math.abs(Value);
            Value = fValue;
            ByteArray = null;
        } catch (Exception e) {
            LogFile.writeMsg(DataType$OLKReader16$2.u("") + DataType$OLKReader16$2.u("")
                    + DataType$OLKReader16$2.u("") + e.getMessage());
            e.printStackTrace();
        }
        return Value;
    }


    private double reverseDoubleValueBytes(double val) {
       double Value = 0;
         ByteBuffer b;
        try
        {
             b = ByteBuffer.allocate(8);
            b.order(ByteOrder.LITTLE_ENDIAN);
             b.putDouble(val);
             b = ByteBuffer.wrap(b.array());
             Value = b.getDouble();
            b = null;
        }
        catch(Exception e) {
             LogFile.writeMsg(e.getMessage());
             e.printStackTrace();
        }
        return Value;
    }

    /**
     * This property parses the binary categories data.
     * @param PropertyData input byte data
     * @param PropName name of the property
     */
    private void readCategoriesPropertyForEvent(byte[] PropertyData, String PropName) {
        try {
            int Location = 3;
            String UnicodeStr = "";
            while (Location < PropertyData.length) {

                // each entry is one category byte followed by three further bytes
                switch (PropertyData[Location++]) {
                    case 1:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 3:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 4:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 5:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 6:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 7:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 8:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 9:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 10:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 11:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 12:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 21:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 22:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 23:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                }
                Location += 3;

            }
            String OldValue = "";
            String NewValue = "";

            OldValue = tableRwas.get(PropName )==null? "":(String) tableRwas.get(PropName );
            if (OldValue.equals(""))
            {
                NewValue = UnicodeStr;

            }
            else
            {
                NewValue = OldValue + OLKContactsReader11$DataType.b("") + UnicodeStr;
            }
            // drop the trailing separator
            if ( !NewValue.equals(""))
            {
                NewValue = NewValue.substring((0), (NewValue.length() - 1));

                tableRwas.put(PropName, NewValue);
            }
            NewValue = null;
            UnicodeStr = null;
        } catch (Exception e) {
            LogFile.writeMsg(OLKContactsReader11$DataType.b("") + OLKContactsReader11$DataType.b("")
                    + OLKContactsReader11$DataType.b("") + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * This function parses the different property column name
     * according to the datatype and identifier.
     * @param header is an object which initialized with the
     *          properties inforation contained in the
     *          header of properties set.
     * @return column name as a string
     */
    private String getColumnNameForCalendars(RecordInfo header) {
        String ColumnName = "";
        try
        {

            if(((byte)header.DataType == 0x0b && (byte)header.Indentifier == 0x0b)) {
                ColumnName = (AppointmentItemProp.ResponseStatus);
            }

            else if (((byte)header.DataType == 0x1e && (byte)header.Indentifier == 0x01)) {
                ColumnName = (AppointmentItemProp.Organizer);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == 0x09) {
                ColumnName = (AppointmentItemProp.timeZone);
            } else if((byte)header.DataType == 0x1f
                    && (byte)header.Indentifier == 0x01) { //Body property at datatype 31, identifier 01
                ColumnName = (AppointmentItemProp.Body);
            } else if((byte)header.DataType == 0x0B
                    && (byte)header.Indentifier == 0x07) {
                ColumnName = (AppointmentItemProp.AllDayEvent);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x06) {
                ColumnName = (AppointmentItemProp.ReminderTime);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x17) {
                ColumnName = (AppointmentItemProp.StartDateTime);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == 0x02) {
                ColumnName = (AppointmentItemProp.RecurrenceObject);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x1d) {
                ColumnName = (AppointmentItemProp.Status);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == (byte)0x80) {
                ColumnName = (AppointmentItemProp.Categories);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x01) {
                ColumnName = (AppointmentItemProp.ParentId);
            } else if((byte)header.DataType == 0x20
                    && (byte)header.Indentifier == 0x00) {
                ColumnName = (AppointmentItemProp.ItemId);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x13) {
                ColumnName = (AppointmentItemProp.Duration);
            } else if((byte)header.DataType == 0x0b
                    && (byte)header.Indentifier == 0x03) {
                ColumnName = (AppointmentItemProp.IsRecurring);
            } else if((byte)header.DataType == 0x0b
                    && (byte)header.Indentifier == 0x09) {
                ColumnName = (AppointmentItemProp.HasReminder);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == (byte)0x82) {
                ColumnName = (AppointmentItemProp.AttachmentFilePath);
            } else if((byte)header.DataType == 0x1F
                    && (byte)header.Indentifier == 0x02) {
                ColumnName = (AppointmentItemProp.Subject);
            } else if((byte)header.DataType == 0x1E
                    && (byte)header.Indentifier == 0x01) {
                ColumnName = (AppointmentItemProp.From);
            } else if((byte)header.DataType == 0x1F
                    && (byte)header.Indentifier == 0x04) {
                ColumnName = (AppointmentItemProp.Location);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == 0x0B) {
                ColumnName = (AppointmentItemProp.To);
            } else if((byte)header.DataType == 0x07
                    && (byte)header.Indentifier == 0x02) {
                ColumnName = (AppointmentItemProp.CreationTime);
            } else if(((byte)header.DataType == 0x1f || (byte)header.DataType == 0x1e || (byte)header.DataType == 0x0D || (byte)header.DataType == 0x07 || ((byte)header.DataType == 0x0b) || ((byte)header.DataType == 0x03 && (byte)header.Indentifier == 0x07))) {
                switch ((byte)header.Indentifier) {
                    case 0x21:
                        ColumnName = AppointmentItemProp.AttachmentName;
                        break;
                    case 0x7d:
                        ColumnName = (AppointmentItemProp.Unread);
                        break;
                }
            }
        } catch (Exception e) {
            LogFile.writeMsg(OLKContactsReader11$DataType.b("") + OLKContactsReader11$DataType.b("")
                    + OLKContactsReader11$DataType.b("") + e.getMessage());
            e.printStackTrace();
        }
        return ColumnName;
    }

    /**
     * Reads the embedded values from the given bytes data and stores
     * them under the given property name.
     * @param PropertyData data byte buffer
     * @param PropertyName name of the property
     */
    private void readEmbeededValue(byte[] PropertyData, String PropertyName)
    {
        InputStream stream = new ByteArrayInputStream(PropertyData);
        byte[] buffer = new byte[4];
        byte[] buff = new byte[2];
        int RecordCount = 0;
        ArrayList<RecordInfo> Headerlist = new ArrayList<RecordInfo>();
        String UnicodeStr = "";
        try
        {

            stream.read(buffer);
            RecordCount = ByteBuffer.wrap(buffer).getInt();
            for (int i = 0; i < RecordCount && stream.available() >= buff.length; i++)
            {
                RecordInfo h = new RecordInfo();
                stream.read(buff);
                h.Size = ByteBuffer.wrap(buff).getShort();
                Headerlist.add(h);
            }
            for (int i = 0; i < Headerlist.size(); i++)
            {
                byte[] sourceData = null;

                int endPosition = ((int)Headerlist.get(i).Size);
                sourceData = new byte[endPosition];

                endPosition = PropertyData.length - stream.available();

                sourceData = Arrays.copyOfRange(PropertyData, endPosition, (endPosition + sourceData.length));

                stream.skip((int)Headerlist.get(i).Size);

                UnicodeStr = UnicodeStr + readSingleItem(sourceData)+DataType$OLKReader16$2.u("") ;

                sourceData = null;

                if ((String)tableRwas.get(PropertyName) == null) {
                    tableRwas.put(PropertyName, UnicodeStr);
                }

            }



        }
        catch (Exception e)
        {
            LogFile.writeMsg( DataType$OLKReader16$2.u("") + DataType$OLKReader16$2.u("")
                    + DataType$OLKReader16$2.u("") + e.getMessage());
            e.printStackTrace();
        } finally {
            buff=null;

        }
    }


}
