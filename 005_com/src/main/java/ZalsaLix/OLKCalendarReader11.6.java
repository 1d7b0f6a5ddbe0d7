/*
 * Reads one calendar item's data into a shared CalendarItem and passes it on as an
 * AppointmentItem. readEmbeededValue splits a byte buffer into size-prefixed blocks, turns each
 * block into text through readSingleItem, and files that text in tableRwas under the item's file
 * path. readSingleItem keeps only the last two blocks of a nested record. readDataTable copies
 * values from a key/value table into the objCalendar field; ProcessSingleCalendar then builds an
 * AppointmentItem whose ID uses that field's ParentId and ItemId, so the table has to be read
 * first. Each method catches its own exceptions and writes them to LogFile instead of throwing,
 * and readDataTable and ProcessSingleCalendar stop early once CommonParam.isStopProcess is set.
 */
package ZalsaLix;

import Logger.LogFile;

import TelroRen.AppointmentID;
import TelroRen.AppointmentItem;
import TelroRen.CalendarItem;

import TorsaTix.CommonParam;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Calls on one instance share state through objCalendar and tableRwas, so results from one call
 * are visible to the next.
 */
public class OLKCalendarReader11 implements IOLKReader {
 
    /**
     * readDataTable writes into this object and ProcessSingleCalendar reads its ParentId and
     * ItemId, so it has to be non-null before either runs.
     */
    public CalendarItem objCalendar = null;
  
    /**
     * First part of every AppointmentID built in ProcessSingleCalendar.
     */
    private String m_strReaderID = null;
    public String m_strMailBoxID = null;   
    /**
     * Maps a file path to the joined block text made by readEmbeededValue; the first text stored
     * for a path is kept.
     */
    Hashtable tableRwas = null;
    
    private void readEmbeededValue(byte[] buffer, String strOlkFPath)
    {
        // The ternary always takes its first branch because 0 == 0 is constant; both values only
        // prefix the log line in the catch.
        String VarEventLog = 0 == 0?RecordStrings.get(""):null;
        String VarEventMessage = 0 == 0?RecordStrings.get(""):null;
        InputStream inputstream = new ByteArrayInputStream(buffer);
        
        byte[] b_EvncodedDataBlocks = new byte[4];
        byte[] b_RecordDataBlocksize = new byte[2];  
        ArrayList<RecordInfo> List_RecordInfo = new ArrayList<RecordInfo>();
        String strRecData =  "";
        
        try
        {
            // Read the number of data blocks in this record
            inputstream.read(b_EvncodedDataBlocks);

            // ByteBuffer reads big-endian by default, so the header is a 4-byte block count
            // followed by one 2-byte size per block; a count of 2 puts the data at offset 4 + 2*2
            // = 8.
            int EvncodedDataBlocks = ByteBuffer.wrap(b_EvncodedDataBlocks).getInt();
           
            for (int j = 0; j < EvncodedDataBlocks; ++j)
            {         
                // Create a new RecordInfo object to hold the information 
                RecordInfo recinfo = new RecordInfo();
                // Read the data block size
                inputstream.read(b_RecordDataBlocksize);
                // getShort is signed, so a stored size above 32767 becomes negative and allocating
                // the block array throws, which ends in the catch below.
                recinfo.Size =  ByteBuffer.wrap(b_RecordDataBlocksize).getShort();
                List_RecordInfo.add(recinfo);
                recinfo = null;
            }
            
            // Second pass: blocks are stored back to back after the size table, in the same order
            // as their sizes.
            for (int j = 0; j < List_RecordInfo.size(); ++j)
            {              
                byte[] b_DataBlock = new byte[(int) List_RecordInfo.get(j).Size];
                // For a ByteArrayInputStream, available() is the number of unread bytes, so length
                // minus it is the current offset; a 20-byte buffer with its 8 header bytes read
                // gives 20 - 12 = 8.
                int indx = (int) (buffer.length - inputstream.available());
                // copyOfRange pads with zeros when the end runs past the buffer, so a size larger
                // than the remaining bytes yields a zero-padded block rather than an error.
                b_DataBlock= Arrays.copyOfRange(buffer,indx,indx + (int) List_RecordInfo.get(j).Size);
                // Skipping by the copied length moves the stream past this block, so the next
                // offset computed from available() starts at the following block.
                inputstream.skip(b_DataBlock.length);
                // Text accumulates across blocks, each followed by the same separator.
                strRecData += readSingleItem(b_DataBlock) + RecordStrings.get("");
                b_DataBlock= null;
                // Only the first pass for a new path stores a value, and at that point strRecData
                // holds just the first block's text; a Hashtable throws on a null key or value,
                // and a null tableRwas also throws, all landing in the catch.
                if (tableRwas.get(strOlkFPath) == null)
                {
                    tableRwas.put(strOlkFPath, strRecData);    
                }
                
                indx = 0;
            }            
           
        }
        catch (Exception exp)
        {                                        
            // Failures are logged and not rethrown, so the caller cannot tell whether tableRwas
            // was updated.
            LogFile.writeMsg(VarEventLog + VarEventMessage + RecordStrings.get("") +exp.getMessage());
            exp.printStackTrace();
            VarEventLog = null;
            VarEventMessage = null;  
            b_EvncodedDataBlocks = null;
            b_RecordDataBlocksize = null;                      
            strOlkFPath = null; 
        }
        finally
        {                            
            VarEventLog = null;
            VarEventMessage = null;  
            b_EvncodedDataBlocks = null;
            b_RecordDataBlocksize = null;             
            strOlkFPath = null; 

        }
                       
    }
    
    
    /**
     * Decodes one block into text: a 2-byte entry count, 10 skipped bytes, then one 8-byte entry
     * per block (type byte, identifier byte, 2 skipped bytes, 4-byte size), then the blocks' data
     * in entry order; only the last two blocks are read.
     */
    public static String readSingleItem(byte[] buffer) {
        String VarEventLog = 0 == 0?AesStringDecryptor.decrypt(""):null;
        String VarEventMessage = 0 == 0?AesStringDecryptor.decrypt(""):null;
        String strEventDetail = null;
        InputStream in = new ByteArrayInputStream(buffer);
        
        String ps = "";
        ArrayList<RecordInfo> List_RecordInfo = new ArrayList<RecordInfo>();
    
        byte[] fszKIND = new byte[2];
        byte[] fszBLKENTRY = new byte[4];
        try {
            in.read(fszKIND);
            // Signed count; zero or a negative value skips both loops and the method returns null.
            int kind = (int) ByteBuffer.wrap(fszKIND).getShort();       
            
            // With the count this makes a 12-byte header, so for a count of 3 the entry table
            // spans offsets 12 to 36 and the data starts at 36.
            in.skip(10);
            
             for (int i = 0; i < kind; ++i) {
                RecordInfo recinfo = new RecordInfo();
                // read() returns -1 at end of stream, which casts to the byte -1 instead of
                // failing.
                recinfo.DataType = (byte) in.read();
                recinfo.Indentifier = (byte) in.read();
                in.skip(2);           
                in.read(fszBLKENTRY);
                recinfo.Size = (int) ByteBuffer.wrap(fszBLKENTRY).getInt();   
                List_RecordInfo.add(recinfo);
                recinfo = null;
            }
            
            // Blocks are either read or skipped in order, keeping the stream aligned with each
            // block's start.
            for (int i = 0; i < List_RecordInfo.size(); ++i) {              
               
                int sz = (int) List_RecordInfo.get(i).Size;                                    
                // For 3 entries, block 0 is skipped, block 1 fills ps and block 2 builds the
                // result; with a single entry only the last branch matches, so ps stays "".
                if (i <= List_RecordInfo.size() - 3)
                {
                    in.skip(sz);
                }
                else if (i == (List_RecordInfo.size() - 2))
                {
                    byte date[] = new byte[sz];
                    in.read(date);
                    // new String(byte[]) decodes with the platform default charset, so the text
                    // depends on the running system.
                    ps = new String(date);
                    date = null;                                      
                }
                else if (i == (List_RecordInfo.size() - 1))
                {
                    byte Itime[] = new byte[sz];
                    in.read(Itime);
                    String it = new String(Itime);
                    // The last block comes first in the result, then the second-to-last, each
                    // followed by the same separator.
                    strEventDetail = it + AesStringDecryptor.decrypt("") + ps + AesStringDecryptor.decrypt("");
                    Itime = null;
                    it = null;                    
                }
                
                sz = 0;
            }                                               
        } catch (Exception e) {
        	LogFile.writeMsg(VarEventLog + VarEventMessage + AesStringDecryptor.decrypt("") + e.getMessage());
        	e.printStackTrace();
        	ps = null;
                List_RecordInfo =  null;                                
                fszKIND = null;
                fszBLKENTRY = null;
                in = null;
                VarEventLog = null;
                VarEventMessage = null;
        } finally {        	
                ps = null;
                List_RecordInfo = null;                               
                fszKIND = null;
                fszBLKENTRY = null;
                in = null;
                VarEventLog = null;
                VarEventMessage = null;
        }
        // Null when there were no entries or an exception struck before the last block was read.
        return strEventDetail;
    }

    /**
     * Only the first element of pdtcoll is used, cast to Hashtable; an empty list throws
     * IndexOutOfBoundsException, which is caught, and objCalendar comes back unchanged.
     */
    private CalendarItem readDataTable(ArrayList pdtcoll) {
        String VarEventLog = 0 == 0?DataTableStrings.decrypt(""):null;
        String VarEventMessage = 0 == 0?DataTableStrings.decrypt(""):null;        
        Enumeration enm = null;
        String fkey = null;
        
        try {
        	Hashtable c = (Hashtable) pdtcoll.get(0);
            enm = c.keys();

            while (enm.hasMoreElements()) {                
                // Returns null instead of the partly filled object, though fields already assigned
                // stay set on objCalendar.
                if(CommonParam.isStopProcess){
                    return null;
                }
                // Hashtable enumeration order is unspecified, which is harmless because each key
                // sets its own field; a key that is not a String throws here.
                fkey = (String) enm.nextElement();
                // Keys are matched by hash code first, then by their decoded name
                switch (fkey.hashCode()) {
                    case -2094794834:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.ItemId = (String) c.get(fkey);
                        break;
                    case -2077180903:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.TimeZone = (String) c.get(fkey);
                        break;
                    case -1927368268:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.Duration = (String) c.get(fkey);
                        break;
                    case -1808614382:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.Status = (String) c.get(fkey);
                        break;
                    case -1756405809:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.Unread = (String) c.get(fkey);
                        break;
                    // The Date fields (also SentTime and CreationTime) need a Date value; any cast
                    // that does not match the stored type throws ClassCastException, caught below,
                    // leaving earlier fields set and later keys unread.
                    case -1576139267:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.StartDateTime = (Date) c.get(fkey);
                        break;
                    case -1327907396:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.AttachmentFolderName = (String) c.get(fkey);
                        break;
                    case -1004985796:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.Categories = (String) c.get(fkey);
                        break;
                    case -905533517:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.ResponseStatus = (Boolean) c.get(fkey);
                        break;
                    case -603640722:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.ReceivedTime = (String) c.get(fkey);
                        break;
                    case -545901313:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.AllDayEvent = (Boolean) c.get(fkey);
                        break;
                    case -470037906:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.AttachmentName = (String) c.get(fkey);
                        break;
                    case -345303046:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.isRecurrence = (String) c.get(fkey);
                        break;
                    case -282928973:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.IsRecurring = (Boolean) c.get(fkey);
                        break;
                    case -271244020:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.HasReminder = (Boolean) c.get(fkey);
                        break;
                    case -203231988:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.Subject = (String) c.get(fkey);
                        break;
                    case -137637105:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.Organizer = (String) c.get(fkey);
                        break;
                    case -106015196:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.AttachmentFilePath = (String) c.get(fkey);
                        break;
                    case 2715:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.To = (String) c.get(fkey);
                        break;
                    case 2076098:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.Body = (String) c.get(fkey);
                        break;
                    case 2198474:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.From = (String) c.get(fkey);
                        break;
                    case 133190271:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.ReminderTime = (String) c.get(fkey);
                        break;
                    case 342701185:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.EventID = (String) c.get(fkey);
                        break;
                    case 360700140:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.StartDate = (String) c.get(fkey);
                        break;
                    case 1239806853:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.ParentId = (String) c.get(fkey);
                        break;
                    case 1326870181:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.SentTime = (Date) c.get(fkey);
                        break;
                    case 1750336108:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.CreationTime = (Date) c.get(fkey);
                        break;
                    case 1858122767:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.olkFilePath = (String) c.get(fkey);
                        break;
                    case 1965687765:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.Location = (String) c.get(fkey);
                        break;
                    // The only field assigned without a cast, so any value type is accepted.
                    case 2006239919:
                        if (fkey.equals(DataTableStrings.decrypt("")))
                            objCalendar.RecurrenceObject = c.get(fkey);
                        break;
                    // A key whose hash matches no case, or whose hash matches but name does not,
                    // is ignored.
                    default:
                        break;
                }
            }
            enm = null;
            fkey = null;
            c = null;
            VarEventLog = null;
            VarEventMessage = null;

        } catch (Exception e) {
        	LogFile.writeMsg(VarEventLog + VarEventMessage + DataTableStrings.decrypt("") + e.getMessage());
        	e.printStackTrace();
        	 enm = null;
             fkey = null;
             VarEventLog = null;
             VarEventMessage = null;
        } finally {            
             enm = null;
             fkey = null;
             VarEventLog = null;
             VarEventMessage = null;
        }        
        // Returns the shared field itself, so the caller and this instance hold the same object.
        return objCalendar;
    }
        
    

    /**
     * startOfCalendarMsg is only forwarded to raiseEmailFoundEvent with the built item.
     */
    private void ProcessSingleCalendar(long startOfCalendarMsg) {
        String VarEventLog = 0 == 0?DataTableStrings.decrypt(""):null;
        String VarEventMessage = 0 == 0?DataTableStrings.decrypt(""):null;        
        int chunktag = 0x00000000;        
        Hashtable chunkCalVlaue = new Hashtable();
        
        try {                 
            AppointmentItem objItem = new  AppointmentItem();                      
            // ParentId and ItemId come from objCalendar, so readDataTable needs to have filled it;
            // a null objCalendar throws here and is caught.
            objItem.m_Appointment = new AppointmentID(m_strReaderID,m_strMailBoxID,objCalendar.ParentId,objCalendar.ItemId);             
            // The returned item replaces objItem, so later steps use whatever
            // SysMapCalendarProperties returns.
            objItem = SysMapCalendarProperties(objItem);
              
            // Checked before raising the event so nothing is reported once the stop flag is set.
            if(CommonParam.isStopProcess){
                return;
            }            
            raiseEmailFoundEvent(objItem, startOfCalendarMsg);
            if(CommonParam.isStopProcess){
                return;
            }              
            objItem = null;
                               
            chunktag = 0x00000000;
            startOfCalendarMsg = 0;                       
            VarEventLog = null;
            VarEventMessage = null;
           
        } catch (Exception e) {
        	// Logged and not rethrown, so a failed item is dropped without the caller knowing.
        	LogFile.writeMsg(VarEventLog + VarEventMessage + DataTableStrings.decrypt("") + e.getMessage());
        	e.printStackTrace();
        	chunktag = 0x00000000;
                startOfCalendarMsg = 0;
                VarEventLog = null;
                VarEventMessage = null;
                        
            
        } finally {
                chunktag = 0x00000000;
                startOfCalendarMsg = 0;
                VarEventLog = null;
                VarEventMessage = null;
        }
    }
            
}
