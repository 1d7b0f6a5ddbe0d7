package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

public class OLKCalendarReader16 implements IOLKReader {

    Hashtable tableRwas = null;

    private Recurrence.Weeks setWeekValue(int value, Recurrence recurrence) {

        String logPrefix = OLKStringDecoder16.decode("");
        String logContext = OLKStringDecoder16.decode("");
        Recurrence.Weeks weeks = null;
        try {
            switch (value) {
                case 1:
                    weeks = Recurrence.Weeks.First;
                    break;
                case 2:
                    weeks = Recurrence.Weeks.Second;
                    break;
                case 3:
                    weeks = Recurrence.Weeks.Third;
                    break;
                case 4:
                    weeks = Recurrence.Weeks.Fourth;
                    break;
                case 5:
                    weeks = Recurrence.Weeks.Fifth;
                    break;
            }

            return weeks;
        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        return weeks;
    }

    private void readEmbeededValueForEvent(byte[] bytesToRead, String key) {
        String logPrefix = OLKContactsReader11.DataType.decode("");
        String logContext = OLKContactsReader11.DataType.decode("");
        InputStream is = null;
        ByteBuffer wrapped = null;
        String sRwas = "";
        ArrayList<RecordInfo> records = new ArrayList<RecordInfo>();
        byte[] one = new byte[4];
        byte[] two = new byte[2];
        try {
            is = new ByteArrayInputStream(bytesToRead);
            is.read(one);
            wrapped = ByteBuffer.wrap(one);
            int temp = reverseFourBytes(wrapped.getInt());
            for (int i = 0; i < temp; i++) {
                RecordInfo recordInfo = new RecordInfo();
                is.read(two);
                wrapped = ByteBuffer.wrap(two);
                recordInfo.Size = reverseTwoBytes(wrapped.getShort());
                records.add(recordInfo);
                recordInfo = null;
            }
            for (int j = 0; j < records.size(); j++) {
                RecordInfo recordInfo = (RecordInfo) records.get(j);
                byte[] bytes = new byte[(int) recordInfo.Size];
                int positon = bytesToRead.length - (is.available());
                bytes = Arrays.copyOfRange(bytesToRead, positon, (int) recordInfo.Size + positon);
                is.skip((int) recordInfo.Size);
                sRwas = sRwas + readSingleItemForEvent(bytes) + OLKContactsReader11.DataType.decode("");
                bytes = null;
                recordInfo = null;
            }

            if (tableRwas.get(key) == null) {
                tableRwas.put(key, sRwas);
            }

        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKContactsReader11.DataType.decode("") + ex.getMessage());
            ex.printStackTrace();
        } finally {
            is = null;
            wrapped = null;
            sRwas = null;
            records = null;
            one = null;
            two = null;
        }

    }

    private String readSingleItemForEvent(byte[] bytesToRead) {
        String logPrefix = OLKStringDecoder16.decode("");
        String logContext = OLKStringDecoder16.decode("");
        InputStream is = new ByteArrayInputStream(bytesToRead);
        String sReturn = null;
        short recordCount = 0;
        ByteBuffer wrapped = null;
        ArrayList<RecordInfo> records = new ArrayList<RecordInfo>();
        byte[] one = new byte[4];
        byte[] two = new byte[2];
        String address = null;
        String name = "";
        try {
            is.read(two);
            wrapped = ByteBuffer.wrap(two);
            recordCount = reverseTwoBytes(wrapped.getShort());
            is.skip(10); // skip header
            //read all the record info and save them
            for (int i = 0; i < recordCount; i++) {
                RecordInfo recordInfo = new RecordInfo();
                recordInfo.Indentifier = (byte) is.read();
                is.skip(2);
                recordInfo.DataType = (byte) is.read();
                is.read(one);
                wrapped = ByteBuffer.wrap(one);
                recordInfo.Size = reverseFourBytes(wrapped.getInt());
                records.add(i, recordInfo);
                recordInfo = null;
            }
            for (int k = 0; k < records.size(); k++) {
                RecordInfo recordInfo = (RecordInfo) records.get(k);
                int value = (int) recordInfo.Size;
                if (recordInfo.DataType == 3 && recordInfo.Indentifier == 1) {
                    is.read(one);
                    wrapped = ByteBuffer.wrap(one);
                    int i = wrapped.getInt();
                    switch (i) {
                        case 0:
                            address = OLKStringDecoder16.decode("");
                            break;
                        case 1:
                            address = OLKStringDecoder16.decode("");
                            break;
                        case 2:
                            address = OLKStringDecoder16.decode("");

                            break;
                    }
                } else if (recordInfo.DataType == 30 && recordInfo.Indentifier == 1) {
                    byte[] data = new byte[value];
                    is.read(data);
                    name = new String(data, OLKStringDecoder16.decode(""));

                    data = null;
                } else if (recordInfo.DataType == 31 && recordInfo.Indentifier == 1) {
                    byte[] data = new byte[value];
                    is.read(data);
                    String email = new String(data, OLKStringDecoder16.decode(""));
                    data = null;

                    if (email != null && !email.isEmpty()) {
                        sReturn = address + email + OLKStringDecoder16.decode("") + name + OLKStringDecoder16.decode("");
                    } else {
                        sReturn = address + name;
                    }
                } else {
                    is.skip(value);
                }
            }

        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
            ex.printStackTrace();
        } finally {
            is = null;
            wrapped = null;
            records = null;
            one = null;
            two = null;
            address = null;
            name = null;
        }
        return sReturn;
    }

    private void readCategoriesPropertyForEvent(byte[] bytesToRead, String key) {
        String logPrefix = OLKStringDecoderFactory.decode("");
        String logContext = OLKStringDecoderFactory.decode("");
        String result = "";
        try {
            for (int i = 0; i < bytesToRead.length; i++) {
                byte data = bytesToRead[i];
                i++;
                switch (data) {
                    case 1:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 3:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 4:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 5:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 6:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 7:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 8:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 9:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 10:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 11:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 12:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 21:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 22:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 23:
                        result += OLKStringDecoderFactory.decode("");
                        break;

                }
                i = i + 2; // skip the remaining bytes of the entry
            }

            result = result + "";

            String existing = (String) tableRwas.get(key);
            if (existing == null) {
                existing = "";
            }
            result = existing.equals("")
                    ? result : (existing + OLKStringDecoderFactory.decode("") + result);

            //drop the trailing separator and store the categories
            if (!result.equals("")) {
                result = result.substring(0, (result.length() - 1));
                tableRwas.put(key, result + "");
            }

        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKStringDecoderFactory.decode("") + ex.getMessage());
            ex.printStackTrace();
        } finally {
            result = null;
        }
    }

    private String getMessageSourceFolderAndFileName(byte[] bytesToRead) {
        String logPrefix = OLKStringDecoder16.decode("");
        String logContext = OLKStringDecoder16.decode("");
        InputStream is = new ByteArrayInputStream(bytesToRead);
        InputStream isFolderName = null;
        String sReturn = null;
        int lenght = 0, value = 0;
        byte[] four = new byte[4];
        byte[] sixteen = new byte[16];
        ByteBuffer wrapped = null;
        String folderName = "";
        try {
            //read the leading 4-byte value
            is.skip(1);
            is.read(four);
            wrapped = ByteBuffer.wrap(four);
            value = wrapped.getInt();
            lenght = value;
            //get the position
            value = bytesToRead.length - (is.available());
            value = value - 1;  //step back one byte
            isFolderName = new ByteArrayInputStream(bytesToRead);
            isFolderName.skip(value);
            isFolderName.read(sixteen);
            for (int i = 0; i < sixteen.length; i++) {
                value = sixteen[i];
                if ((value & 0xff) <= 15) {
                    folderName = folderName + OLKStringDecoder16.decode("");
                }
                folderName += String.valueOf(Integer.toHexString(value & 0xff).toUpperCase());
            }

            folderName = folderName.replace(OLKStringDecoder16.decode(""), "");
            sReturn = lenght + OLKStringDecoder16.decode("") + folderName;
        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
            ex.printStackTrace();
        } finally {
            is = null;
            isFolderName = null;

            four = null;
            sixteen = null;
            wrapped = null;
            folderName = null;
        }
        return sReturn;
    }

    private Short reverseTwoBytes(Short shortNumber) {
        Short shortReverse = 0;
        try {
            ByteBuffer bytes = ByteBuffer.allocate(8);
            bytes.order(ByteOrder.LITTLE_ENDIAN);
            bytes.putShort(shortNumber);
            shortReverse = ByteBuffer.wrap(bytes.array()).getShort();
            bytes = null;
        } catch (Exception ex) {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return shortReverse;
    }

    private double reverseDoubleValueBytes(double doubleNumber) {
        double dReverse = 0;
        try {
            ByteBuffer bytes = ByteBuffer.allocate(8);
            bytes.order(ByteOrder.LITTLE_ENDIAN);
            bytes.putDouble(doubleNumber);
            dReverse = ByteBuffer.wrap(bytes.array()).getDouble();
            bytes = null;
        } catch (Exception ex) {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return dReverse;
    }

}
