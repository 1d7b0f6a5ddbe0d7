package ZalsaLix;

import CDT_MailExaminerCommon.ScanParams;

import Logger.LogFile;
import MibeTor.FolderObj;

import TelroRen.AppointmentID;
import TelroRen.AppointmentItem;
import TelroRen.CalendarItem;
import TelroRen.Folder;
import TelroRen.FolderID;
import TelroRen.FolderType;
import TelroRen.Mailbox;
import TelroRen.MailboxID;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.UUID;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

public class OLKCalendarReader16 implements IOLKReader {
	public String m_strSrcFilePath = null;
	public String m_strDestFolderPath = null;
	public String m_strTempFolderPath = null;
	public CalendarItem objCalendar = null;
	public String m_StrEventFileName = null;
	
	private IEventListener _eventListener = null;
	
	ArrayList<String> lstraisedFolders = new ArrayList<String>();
	int f_RecoveredFolderCnt = 0;
	ArrayList<String> lstWaitingFolders = new ArrayList<String>();
	
	public Hashtable m_objOlkFolders = new Hashtable();
	public ArrayList f_Row = null;
	
	Hashtable tableRwas = null;
	String m_strReaderID = null;
	Hashtable m_objHshTable = new Hashtable();
	boolean m_blScanningIsInProgress = false;
	public String m_CalFolderPath = null;
	
	String m_StrFileName = "";
	public String m_strMailBoxID = null;
	String m_strMailBoxName = "";
	
	public RandomAccessFile raf = null;
	public FileChannel f_objBreader = null;
	
	public OLKCalendarReader16(String strReaderID, String strSourcePath, String strDestPath, String StrEventFileName) 
	{
		m_strSrcFilePath = strSourcePath;
		m_strDestFolderPath = strDestPath;
		m_strTempFolderPath = strDestPath;
		
		m_strReaderID = UUID.randomUUID().toString();
		m_StrEventFileName = StrEventFileName;
		
	}
	
	public boolean Scan(ScanParams objParam) 
	{		
		final String PROCESS_NAME = DirectoryInfo$ZalsaLixFactory$1.Y("");
		final String CLASS_NAME = DirectoryInfo$ZalsaLixFactory$1.Y("");
		
		try
		{
			m_blScanningIsInProgress = true;
			
			m_StrFileName = m_strSrcFilePath;
			raiseMailboxFoundEvent();
					
			m_CalFolderPath = m_strSrcFilePath;
			String strFolderPath;
			
			strFolderPath = m_StrEventFileName.substring(0,m_StrEventFileName.lastIndexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")) + 1);
			readAllFolders(strFolderPath + DirectoryInfo$ZalsaLixFactory$1.Y(""));
			
			readAllCalendars(m_StrEventFileName);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(PROCESS_NAME + CLASS_NAME + DirectoryInfo$ZalsaLixFactory$1.Y("") + ex.getMessage());
			ex.printStackTrace();
		}
		return false;
	}
	
	// Walks the year, month and day folder levels and collects the folder records found in the files below them.
	private void readAllFolders(String FolderName)
	{
		try
		{
	    	 final ArrayList<String> folderLst = readDirectory(FolderName); 
	    	 ArrayList<String> yearLst = null;
	    	 ArrayList<String> monthLst = null;
	    	 ArrayList<String> datLst = null;
	    	 
	    	 for (int y = 0; y < folderLst.size(); y++)
				{
					yearLst = readDirectory(folderLst.get(y));
					
					for(int m = 0; m < yearLst.size(); m++)
					{
						monthLst = readDirectory(yearLst.get(m));
						
						for(int d = 0; d < monthLst.size(); d++)
						{
							datLst = readDirectory(monthLst.get(d));
							
							for(int f = 0; f < datLst.size(); f++)
							{
								ArrayList<String> filelst = getAllFiles(datLst.get(f));
								
								for(int i = 0; i < filelst.size(); i++)
								{
									f_Row = new ArrayList();
									readOlk15Calendars(filelst.get(i));
									
									if(f_Row.isEmpty())
										continue;
									
									getValueFromDataTableToHshTable(f_Row);
								}
							}
							
							raiseFolderFoundEvent(m_objHshTable);
						}
					}
				}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	private void raiseFolderFoundEvent(Hashtable m_objHshTable)
	{
		try
		{
			
			Enumeration<String> e = m_objHshTable.keys();
			FolderObj objFldr = new FolderObj();
			
			while (e.hasMoreElements())
			{
				String strKey = e.nextElement();
				objFldr = (FolderObj) m_objHshTable.get(strKey);
				
				String strlstFolderID = objFldr.FolderId;

				String strParentIDOfSubFolder = objFldr.ParentFolderId;
				if (strParentIDOfSubFolder == (DirectoryInfo$ZalsaLixFactory$1.Y("")) || strParentIDOfSubFolder == (DirectoryInfo$ZalsaLixFactory$1.Y("")))
				{
					strParentIDOfSubFolder = m_strMailBoxID;
					lstraisedFolders.add(objFldr.ParentFolderId);
				}
				
				FolderID objFolderID = new FolderID(m_strReaderID, m_strMailBoxID, strlstFolderID);
				Folder objFolder = new Folder(objFolderID, m_strMailBoxName, strParentIDOfSubFolder, objFldr.strFolderName);
				
				String FullFolderPath = getFolderPath(strlstFolderID);
				objFolder.m_folderPath = FullFolderPath.substring(0,FullFolderPath.lastIndexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")));
				objFolder.m_folderPath = m_StrFileName.substring(m_StrFileName.lastIndexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")) + 1) + DirectoryInfo$ZalsaLixFactory$1.Y("") +  m_strMailBoxName.substring(m_strMailBoxName.lastIndexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")) + 1) + objFolder.m_folderPath;
				
				if(lstraisedFolders.contains(objFldr.ParentFolderId))
				{
					m_objOlkFolders.put(objFldr.FolderId, objFolder);
					lstraisedFolders.add(objFldr.FolderId);
				}
				else
				{
					m_objOlkFolders.put(objFldr.FolderId, objFolder);
					lstWaitingFolders.add(objFldr.FolderId);
				}
			}
			
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	private void getValueFromDataTableToHshTable(ArrayList f_Row) 
	{

		try
		{
			FolderObj objFolderObj = new FolderObj();
			
			Iterator<String> itr = tableRwas.keySet().iterator();
			String key;
			while (itr.hasNext())
			{
				
				key = itr.next();

				if (key.equals(OLKContactsReader11$DataType.b("")))
				{
					objFolderObj.strFolderName = (String) tableRwas.get(key);
				}
				else if(key.equals(OLKContactsReader11$DataType.b("")))
				{
					objFolderObj.ParentFolderId = (String) tableRwas.get(key);
				}
				else if(key.equals(OLKContactsReader11$DataType.b("")))
				{
					objFolderObj.FolderId = (String) tableRwas.get(key);
				}
				
			}		


			m_objHshTable.put(objFolderObj.FolderId, objFolderObj);
				
		}

		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}

	public ArrayList<String> getAllFiles(String folderPath)
	{
		ArrayList<String> PathLst = new ArrayList();
		try
		{
			@SuppressWarnings("rawtypes")
			Collection files = FileUtils.listFiles(new File(folderPath), TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);

	    	 for (Iterator iterator = files.iterator(); iterator.hasNext();) 
	    	 {
	    		 File file = (File) iterator.next();
	    		 PathLst.add(file.getAbsolutePath());
	    	}
	    	 
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		return PathLst;
	}
	
	public void raiseMailboxFoundEvent()
	{
		try
		{
			m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());
			
			int MailboxNamestartNdx = -1;
			
			m_strMailBoxName = m_StrFileName.substring(MailboxNamestartNdx + 1);
			MailboxID objMailboxID = new MailboxID(m_strReaderID, m_strMailBoxID);
			new Mailbox(objMailboxID, m_strMailBoxName);
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	public void readAllCalendars(String FolderName)
	{
		long ICntr = 0L;
		int calCnt = 1;
		try
		{
	    	 final ArrayList<String> folderLst = readDirectory(FolderName); 
	    	 File[] filelst = null;
	    	 for (int i = 0; i < folderLst.size(); i++)
	    	 {
		    		String ClssName = OLKContactsReader11$DataType.b("");
		    		if (CommonParam.isStopProcess)
		    		{
		    			return;
		    		}
		    		filelst = getAllFiles((String)folderLst.get(i), ClssName);
		    		if (CommonParam.isStopProcess)
		    		{
		    			return;
		    		}
		    		File[] files;
			    	 int i1 = (files = filelst).length;
			    	 for (int i2 = 0; i2 < i1; i2++)
			    	 {
			    		 File obj = files[i2];
			    	
						ArrayList ContactRows = readOlk15Calendars(obj.getAbsolutePath());
						if (CommonParam.m_StrIsDemoVersion.equals(OLKContactsReader11$DataType.b("")))
						{
							if (calCnt >= 26)
							{
								return;
							}
							calCnt++;
						}
						if (CommonParam.isStopProcess) {
							return;
						}
			    	 	objCalendar = new CalendarItem();
						objCalendar.olkFilePath = obj.getAbsolutePath();
		
						objCalendar = readDataTable(ContactRows);
			
						if (CommonParam.isStopProcess)
						{
							return;
						}
						ProcessSingleCalendar(ICntr);
						if (CommonParam.isStopProcess)
						{
							return;
						}
						objCalendar = null;
				   	 }
	    		 
	    	 }
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	private void ProcessSingleCalendar(long m_Icntr)
    {
		AppointmentItem objCal= null;
		final String PROCESS_NAME = OLKContactsReader11$DataType.b("");
		final String CLASS_NAME = OLKContactsReader11$DataType.b("");
		
		new Hashtable();
		try
        {
			if (CommonParam.isStopProcess) {
				return;
			}
            
            objCal = new AppointmentItem();
            AppointmentID objMailID= new AppointmentID(m_strReaderID, m_strMailBoxID, objCalendar.ParentId, objCalendar.ItemId);
            objCal.m_Appointment = objMailID;

            AppointmentItem objCal1 = SysMapCalendarProperties(objCal);
            if (CommonParam.isStopProcess) {
				return;
			}
            raiseEmailFoundEvent(objCal1,m_Icntr);
            if (CommonParam.isStopProcess) {
				return;
			}
        }
        catch (Exception ex)
        {
            LogFile.writeMsg(PROCESS_NAME + CLASS_NAME + OLKContactsReader11$DataType.b("") + ex.getMessage());
            ex.printStackTrace();
        }
    }
	
	private AppointmentItem raiseEmailFoundEvent(AppointmentItem objCal,long m_Icntr)
    {
        String strFolderPath = null;
     
        
        try
        {
            objCal.m_Appointment.m_objFolderID.m_FolderType = FolderType.NOTE;
            
            if(m_objHshTable.containsKey(objCalendar.ParentId))
            {
            	strFolderPath = m_StrFileName.split(OLKContactsReader11$DataType.b(""))[m_StrFileName.split(OLKContactsReader11$DataType.b("")).length -1]; //Source file Name
            	strFolderPath = strFolderPath + OLKContactsReader11$DataType.b("") + m_strMailBoxName.split(OLKContactsReader11$DataType.b(""))[m_StrFileName.split(OLKContactsReader11$DataType.b("")).length -1];
            	
            	strFolderPath = strFolderPath + getFolderPath(objCalendar.ParentId);
            	objCal.m_FolderPath = strFolderPath; 
            }
            else
            {	
            	f_RecoveredFolderCnt++;
            	FolderObj objFldr = new FolderObj();
        		objFldr.FolderId = objCalendar.ParentId;
        		objFldr.ParentFolderId = m_strMailBoxID;
            	objFldr.strFolderName = OLKContactsReader11$DataType.b("") + f_RecoveredFolderCnt + OLKContactsReader11$DataType.b("");
            	m_objHshTable.put(objFldr.FolderId, objFldr);
            	
            	FolderID objFolderID = new FolderID(m_strReaderID, m_strMailBoxID, objFldr.FolderId);
				Folder objFolder = new Folder(objFolderID, m_strMailBoxName, m_strMailBoxID, objFldr.strFolderName);
				
				objFolder.m_folderPath = m_StrFileName.split(OLKContactsReader11$DataType.b(""))[m_StrFileName.split(OLKContactsReader11$DataType.b("")).length -1]; //Source file Name
            	objFolder.m_folderPath = objFolder.m_folderPath + OLKContactsReader11$DataType.b("") + m_strMailBoxName.split(OLKContactsReader11$DataType.b(""))[m_StrFileName.split(OLKContactsReader11$DataType.b("")).length -1];
            	objFolder.m_folderPath = objFolder.m_folderPath + getFolderPath(objFldr.FolderId);
				
				m_objOlkFolders.put(objFolder.m_objFolderID.m_strFolderID, objFolder);
            	
            }   
               
            if (CommonParam.isStopProcess) {
				return null;
			}
            
        
			int foderLstCntr = 0;
				
				if(objCal.m_FolderPath.contains(OLKContactsReader11$DataType.b(""))){
					
					String[] strArr = objCal.m_FolderPath.split(OLKContactsReader11$DataType.b(""), 2);
					if (strArr.length >=1){
						objCal.m_FolderPath=strArr[1];
					}
					else{
						objCal.m_FolderPath=strArr[0];
					}
					if (objCal.m_FolderPath.startsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(1,objCal.m_FolderPath.length());
					}
					if (objCal.m_FolderPath.endsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(0,objCal.m_FolderPath.length()-1);
					}
				}
				else if(objCal.m_FolderPath.contains(OLKContactsReader11$DataType.b(""))){
					
					String[] strArr = objCal.m_FolderPath.split(OLKContactsReader11$DataType.b(""), 2);
					if (strArr.length >=1){
						objCal.m_FolderPath=strArr[1];
					}
					else{
						objCal.m_FolderPath=strArr[0];
					}
					if (objCal.m_FolderPath.startsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(1,objCal.m_FolderPath.length());
					}
					if (objCal.m_FolderPath.endsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(0,objCal.m_FolderPath.length()-1);
					}
				}
				else{
					String strname=objCal.m_FolderPath.split(OLKContactsReader11$DataType.b(""))[foderLstCntr];
					objCal.m_FolderPath=objCal.m_FolderPath.replaceAll(strname+OLKContactsReader11$DataType.b(""),"");
					if(objCal.m_FolderPath.equals(strname)){
						objCal.m_FolderPath=objCal.m_FolderPath.replace(strname, "");
					}
					if (objCal.m_FolderPath.startsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(1,objCal.m_FolderPath.length());
					}
					if (objCal.m_FolderPath.endsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(0,objCal.m_FolderPath.length()-1);
					}
				}
			
               
            if (CommonParam.isStopProcess) {
				return null;
			}
            
            _eventListener.eventRaised(objCal);
            
        }
        catch (Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return objCal;
    }
	
	private String getFolderPath(String FolID)
	{
		String strFolderPath = "";
		
		 try 
		 {
			boolean flg = true;
			while (flg)
			{
				int id = Integer.parseInt(FolID); 
				if(id <= 0)
					break;
				
				FolderObj objFldr = (FolderObj) m_objHshTable.get(FolID);
				FolID = objFldr.ParentFolderId;
				strFolderPath = DirectoryInfo$ZalsaLixFactory$1.Y("") + objFldr.strFolderName + strFolderPath; 
					
				if((objFldr.ParentFolderId == DirectoryInfo$ZalsaLixFactory$1.Y("")))
					flg = false;
			}
		 }
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return strFolderPath;
	}

}
