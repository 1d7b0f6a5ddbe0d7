package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Daily;
import TelroRen.Recurrence.Monthly;
import TelroRen.Recurrence.RecSubType;
import TelroRen.Recurrence.WeekDays;
import TelroRen.Recurrence.Weekly;
import TelroRen.Recurrence.Weeks;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;

public class OLKCalendarReader11 implements IOLKReader {

    private ArrayList setMonthlyRecurrence(InputStream objstrm, ArrayList lsttmrinfo, Monthly objmr, Recurrence objrec) {
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        RecordInfo tmpinfo = null;
        int iPos = 0;
        ArrayList lstobj = new ArrayList();
        byte bTmpArr[] = new byte[4];
        try {
            for (int i = 1; i < lsttmrinfo.size(); i++) {
                tmpinfo = (RecordInfo) lsttmrinfo.get(i);
                if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 1)) {
                    objstrm.read(bTmpArr);//reading sub type
                    if (ByteBuffer.wrap(bTmpArr).getInt() == 2) {
                        objmr.m_enumRecSub = RecSubType.Absolute;
                    } else {
                        objmr.m_enumRecSub = RecSubType.Relative;
                    }
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0xA)) {
                    objstrm.read(bTmpArr);//reading week of month
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Weeks eWeeks = setWeekValue(iPos, objrec);
                    objmr.m_iWeek = iPos;
                    objmr.m_strRepeatforUnit = String.valueOf(eWeeks.getNumVal());
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x2)) {
                    objstrm.read(bTmpArr);//reading Interval
                    objmr.m_intInterval = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x3)) {
                    objstrm.read(bTmpArr);//reading ends type
                    switch (ByteBuffer.wrap(bTmpArr).getInt()) {
                        case 0x2021: {
                            objmr.m_bEndBy = true;
                            break;
                        }
                        case 0x2022: {
                            objmr.m_bEndAfter = true;
                            break;
                        }
                        case 0x2023: {
                            objmr.m_bNoEndDate = true;
                            break;
                        }
                    }
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x4)) {
                    objstrm.read(bTmpArr);//reading number of occurrence
                    objmr.m_intOccurrence = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x6)) {
                    objstrm.read(bTmpArr);//value is read but not used
                    int iCnt = ByteBuffer.wrap(bTmpArr).getInt() / (31 * 24 * 60);
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x8)
                        && (objmr.m_enumRecSub == RecSubType.Absolute)) {
                    objstrm.read(bTmpArr);//reading day of month
                    objmr.m_strDayOfMonth = String.valueOf(ByteBuffer.wrap(bTmpArr).getInt());
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x9)) {
                    objstrm.read(bTmpArr);//reading week day
                    WeekDays eWeekDays = setMonthlyDayValue(ByteBuffer.wrap(bTmpArr).getInt());
                    objmr.m_strWeek_Day = String.valueOf(eWeekDays);
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0xF)) {
                    objstrm.read(bTmpArr);//reading start date
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    // value is in minutes since 1601-01-01
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecStartDate = gc.getTime();
                    gc = null;
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x10)
                        && (objmr.m_bEndAfter || objmr.m_bEndBy)) {
                    objstrm.read(bTmpArr);//reading end date
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecEndDate = gc.getTime();
                    gc = null;
                } else {
                    objstrm.skip(tmpinfo.Size);
                }

            }
            tmpinfo = null;
            objstrm = null;
            if (objmr.m_strDayOfMonth == null) {
                objmr.m_strDayOfMonth = objmr.m_strRepeatforUnit;
            }
            lstobj.add(0, objmr);
            lstobj.add(1, objrec);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
        } finally {

            lsttmrinfo = null;
            objmr = null;
        }

        return lstobj;
    }

    private WeekDays setMonthlyDayValue(int iVal) {
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        //0000 0000 0000 0000 0000 0000 0000 0000
        //Week day is represented by bits...and position of bit is represented by weekday
        WeekDays eWDays = null;
        try {
            switch (iVal) {
                case 0x1:// sunday
                    eWDays = WeekDays.Sunday;
                    break;
                case 0x2:// monday
                    eWDays = WeekDays.Monday;
                    break;
                case 0x4:// tue
                    eWDays = WeekDays.Tuesday;
                    break;
                case 0x8:// wed
                    eWDays = WeekDays.Wednesday;
                    break;
                case 0x10:// thu
                    eWDays = WeekDays.Thursday;
                    break;
                case 0x20:// fri
                    eWDays = WeekDays.Friday;
                    break;
                case 0x40:// sat
                    eWDays = WeekDays.Saturday;
                    break;
                case 0x3E:// only week days mon to fri
                    eWDays = WeekDays.WeekDays;
                    break;
                case 0x41:// weekend days
                    eWDays = WeekDays.WeekendDays;
                    break;
                case 0x7F:
                    eWDays = WeekDays.AllDay;
            }//end switch
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
        }
        return eWDays;
    }

    private Weeks setWeekValue(int iVal, Recurrence ref_rec) {
        String strLogHead = OLKStringDecoder16.decode("");
        String strLogMid = OLKStringDecoder16.decode("");
        Weeks eweek = null;
        try {
            switch (iVal) {
                case 1:
                    eweek = Weeks.First;
                    break;
                case 2:
                    eweek = Weeks.Second;
                    break;
                case 3:
                    eweek = Weeks.Third;
                    break;
                case 4:
                    eweek = Weeks.Fourth;
                    break;
                case 5:
                    eweek = Weeks.Fifth;
                    break;
            }
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder16.decode("") + exp.getMessage());
            exp.printStackTrace();
        }
        return eweek;
    }

    private ArrayList setWeeklyRecurrence(InputStream objstrm, ArrayList lsttwinfo, Weekly objwd, Recurrence objrec) {
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        ArrayList lstobj = new ArrayList();
        RecordInfo tmpinfo = null;
        byte bTmpArr[] = new byte[4];
        int iPos = 0;

        try {
            for (int i = 1; i < lsttwinfo.size(); i++) {
                tmpinfo = (RecordInfo) lsttwinfo.get(i);
                if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x2)) {
                    objstrm.read(bTmpArr);//reading Interval
                    objwd.m_intInterval = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x3)) {
                    objstrm.read(bTmpArr);//reading ends type
                    switch (ByteBuffer.wrap(bTmpArr).getInt()) {
                        case 0x2021: {
                            objwd.m_bEndBy = true;
                            break;
                        }
                        case 0x2022: {
                            objwd.m_bEndAfter = true;
                            break;
                        }
                        case 0x2023: {
                            objwd.m_bNoEndDate = true;
                            break;
                        }
                    }
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x4)) {
                    objstrm.read(bTmpArr);//reading number of occurs
                    objwd.m_intOccurrence = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x6)) {
                    objstrm.read(bTmpArr);//value is read but not used
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x7)) {
                    String strTmpVal = null;
                    objstrm.read(bTmpArr);//reading week days
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    objwd.m_strWeekDays = setDayValue(iPos, strTmpVal);
                    strTmpVal = null;
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0xF)) {
                    objstrm.read(bTmpArr);//reading start date
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecStartDate = gc.getTime();
                    gc = null;
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x10)
                        && (objwd.m_bEndAfter || objwd.m_bEndBy)) {
                    objstrm.read(bTmpArr);//reading end date
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecEndDate = gc.getTime();
                    gc = null;
                } else {
                    objstrm.skip(tmpinfo.Size);
                }

            }
            tmpinfo = null;
            objstrm = null;
            lstobj.add(0, objwd);
            lstobj.add(1, objrec);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
        } finally {
            objwd = null;
            lsttwinfo = null;
        }

        return lstobj;
    }

    private char[] GetIntBinaryString(int n) {
        char[] b = new char[32];
        char[] b1 = new char[32];
        int pos = 31;
        int i = 0;
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        try {
            while (i < 32) {
                if ((n & (1 << i)) != 0) {
                    b[pos] = '1';
                } else {
                    b[pos] = '0';
                }
                pos--;
                i++;
            }

            int iCnt = 0;
            for (i = b.length - 1; i >= 0;) {
                b1[iCnt] = b[i];
                iCnt++;
                i--;
            }

            return b1;
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
        } finally {
            b = null;
            b1 = null;
        }
        return null;
    }

    private String setDayValue(int iVal, String strtmpDays) {
        String strLogHead = OLKStringDecoderFactory.decode("");
        String strLogMid = OLKStringDecoderFactory.decode("");
        String strDays = null;
        try {
            //0000 0000 0000 0000 0000 0000 0000 0000
            //Week day is represented by bits...and position of bit is represented by weekday
            char ch[] = GetIntBinaryString(iVal);
            strDays = setWeek_day(ch, strtmpDays);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoderFactory.decode("") + exp.getMessage());
            exp.printStackTrace();
        }
        return strDays;
    }

    private String setWeek_day(char[] ch, String strDays) {
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        StringBuffer strBuff = new StringBuffer();
        try {

            // collect the position of every set bit (0 --> Sunday ... 6 --> Saturday),
            // each followed by a separator; the last character is dropped

            for (int i = 0; i < ch.length; i++) {
                if (ch[i] == '1') {
                    strBuff.append(String.valueOf(i)).append(OLKStringDecoder11.decode(""));
                }

            }
            strDays = strBuff.substring(0, strBuff.length() - 1);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
            strDays = strBuff.toString();
        } finally {
            strBuff = null;
        }
        return strDays;
    }

    private ArrayList setDailyRecurrence(InputStream objstrm, ArrayList lst, Daily ody, Recurrence objrec) {
        String strLogHead = OLKStringDecoderFactory.decode("");
        String strLogMid = OLKStringDecoderFactory.decode("");
        RecordInfo tmpinfo = null;
        ArrayList lst1 = new ArrayList();
        byte bTmpArr[] = new byte[4];
        try {
            for (int i = 1; i < lst.size(); i++) {
                tmpinfo = (RecordInfo) lst.get(i);
                if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x2)) {
                    objstrm.read(bTmpArr);//reading RecurFrequency
                    ody.m_intInterval = ByteBuffer.wrap(bTmpArr).getInt() / (24 * 60);
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x3)) {
                    objstrm.read(bTmpArr);//reading ends type
                    switch (ByteBuffer.wrap(bTmpArr).getInt()) {
                        case 0x2021: {
                            ody.m_bEndBy = true;
                            break;
                        }
                        case 0x2022: {
                            ody.m_bEndAfter = true;
                            break;
                        }
                        case 0x2023: {
                            ody.m_bNoEndDate = true;
                            break;
                        }
                    }
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x4)) {
                    objstrm.read(bTmpArr);//reading occurrence
                    ody.m_intOccurrence = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0xF)) {
                    objstrm.read(bTmpArr);//reading start date
                    int iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecStartDate = gc.getTime();
                    gc = null;
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x10)
                        && (ody.m_bEndAfter || ody.m_bEndBy)) {
                    objstrm.read(bTmpArr);//reading end date
                    int iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecEndDate = gc.getTime();
                    gc = null;
                } else {
                    objstrm.skip(tmpinfo.Size);
                }
            }
            lst1.add(0, ody);
            lst1.add(1, objrec);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoderFactory.decode("") + exp.getMessage());
            exp.printStackTrace();
        } finally {
            tmpinfo = null;
            objstrm = null;
            lst = null;
            ody = null;
        }
        return lst1;
    }

    public InputStream seekToBack(int offset, InputStream objstrm, byte bytcompval[]) {
        try {
            int iPos = bytcompval.length - objstrm.available();
            objstrm = null;
            objstrm = new ByteArrayInputStream(bytcompval);
            objstrm.skip(iPos - 2);
        } catch (Exception exp) {
        }
        return objstrm;
    }
}
