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
import java.io.FileFilter;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.UUID;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

public class OLKCalendarReader11 implements IOLKReader
{
	//variable declarations
	public  String m_strSrcFilePath = null;
	public  String m_strDestFolderPath = null;
	public  String m_strTempFolderPath = null;	
	
	private IEventListener m_ObjEventListener = null;
	public  CalendarItem objCalendar = null;
	public String m_StrEventFileName = null;
	private String m_strReaderID = null;
	String m_StrFileName="";
	public String m_strMailBoxID = null;
	private String m_strMailBoxName = "";
	public  RandomAccessFile raf = null;
	public FileChannel f_objBreader = null;
	boolean   blIscreateEml= false;
	
	boolean m_blScanningIsInProgress = false;
	int f_RecoveredFolderCnt=0;
	ArrayList<String> lstWaitingFolders = new ArrayList<String>();
	ArrayList<String> lstraisedFolders = new ArrayList<String>();
	public ArrayList f_Row=null;
	Hashtable tableRwas= null;
	public  Hashtable m_objHshTable= null;
	public  Hashtable m_objOlkFolders = new Hashtable();
	public OLKCalendarReader11(String srcName,String srcPath,
			String destPath,String OLKFilePath)
	{
		m_strSrcFilePath = srcPath;
		m_strDestFolderPath = destPath;	
		m_strTempFolderPath = destPath;
		m_strReaderID = UUID.randomUUID().toString();		
		
		m_StrEventFileName = OLKFilePath;
	}
	
	/**
	 * Scans the source: sets up the mailbox, reads the folder tree
	 * and then reads all calendar items.
	 */
	public boolean Scan(ScanParams CP)
	{
		String stMsgParam = StringLookup.decode("");
		String stMsg = StringLookup.decode("");
		try 
		{
			m_blScanningIsInProgress = true;
			m_StrFileName = m_strSrcFilePath ;
			raiseMailboxFoundEvent();
			String strChkPath = m_StrEventFileName.substring(0,   m_StrEventFileName.lastIndexOf( StringLookup.decode("")) + 1  )+StringLookup.decode(""); 		
			readAllFolders(strChkPath);
			readAllCalendars(m_StrEventFileName);			
			stMsgParam = null;
			stMsg = null;
		} 
		catch (Exception e)
		{
			LogFile.writeMsg(stMsgParam+ stMsg + StringLookup.decode("")+ e.getMessage());
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Walks the folder tree below the given path and fills the folder hashtable.
	 */
	private void readAllFolders(String m_StrEventFileName) 
	{
		
		try 
		{
			
			//Step 1 :- Get the Root Folder				
			ArrayList<String> lstRootDir= readDirectory(m_StrEventFileName);
			
			//Step 2 :- Get Immediate SubFolders
			for(int loopcount1 = 0 ; loopcount1 < lstRootDir.size(); loopcount1++)
			{
				ArrayList<String> lstSubDirs = readDirectory(lstRootDir.get(loopcount1));
				
				//Step 3 :- Get Immediate SubFolders of SubFolders 
				for(int loopcount2 = 0 ;loopcount2 < lstSubDirs.size(); loopcount2++)
				{
					ArrayList<String> ChildSubDirs = readDirectory(lstSubDirs.get(loopcount2));
					
		           //Step 4 :-  Creating Folder Hashtable
					
					for(int loopcount3 = 0 ;loopcount3 < ChildSubDirs.size(); loopcount3++)
					{	
						ArrayList<String> LeafSubDirs = readDirectory(ChildSubDirs.get(loopcount3));
						
						for(int loopcount4 = 0 ;loopcount4 < LeafSubDirs.size(); loopcount4++)
						{
							String strFolder=LeafSubDirs.get(loopcount4);
							ArrayList<String> lstfiles = getAllFiles(strFolder);
							
							for(String strFile : lstfiles)
							{
								f_Row= new ArrayList();
								readOlk14Calendars(strFile);
								if(f_Row.isEmpty())
								{
									File f= new File(strFile);
									f.delete();									
								}
								getValueFromDataTableToHshTable(f_Row);
							}
						}					
						
						//Step 4 :- Raising Folder Found Event
						raiseFolderFoundEvent(m_objHshTable);						
					}
				}
			}
		}
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds a Folder for every entry of the given table and stores it in m_objOlkFolders.
	 */
	private void raiseFolderFoundEvent(Hashtable m_ohtb)
	{
		try 
		{
			Enumeration enm = m_ohtb.keys();			
			String strfolderID;
			FolderObj  ModelLcater = new FolderObj();
			Folder olkFolder = null;
			
				while (enm.hasMoreElements())
				{
					strfolderID=(String)enm.nextElement();
					ModelLcater = (FolderObj)m_ohtb.get(strfolderID);
					String strFolderID=ModelLcater.FolderId;
					String strParentFolderID=ModelLcater.ParentFolderId;	
					
					if(strParentFolderID == DirectoryStringLookup.decode("") || strParentFolderID == DirectoryStringLookup.decode("")
							)
					{
						
						 strParentFolderID = m_strMailBoxID;
						 lstraisedFolders.add(ModelLcater.ParentFolderId);
						
						
					}
					
					olkFolder= new Folder(new FolderID(m_strReaderID, m_strMailBoxID, strFolderID),
							m_strMailBoxName, strParentFolderID,
							ModelLcater.strFolderName);
					 olkFolder.m_folderPath=getFolderPath(strFolderID);
					 olkFolder.m_folderPath=olkFolder.m_folderPath.substring(0,olkFolder.m_folderPath.lastIndexOf(DirectoryStringLookup.decode("")));
					 olkFolder.m_folderPath = m_StrFileName.substring(m_StrFileName.lastIndexOf(DirectoryStringLookup.decode(""))+1)+ DirectoryStringLookup.decode("")+m_strMailBoxName.substring(m_strMailBoxName.lastIndexOf(DirectoryStringLookup.decode(""))+1)+ olkFolder.m_folderPath;				
					
					 if(lstraisedFolders.contains(ModelLcater.ParentFolderId))
					{
						    m_objOlkFolders.put(ModelLcater.FolderId, olkFolder);
							lstraisedFolders.add(ModelLcater.FolderId);
					}
					else
					{ 
						 m_objOlkFolders.put(ModelLcater.FolderId, olkFolder);	
						lstWaitingFolders.add(ModelLcater.FolderId);
					}		
					
					ModelLcater=null;
					olkFolder=null;
					strFolderID=null;
					strParentFolderID=null;
			}		
			return;
		
		}
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

	}
	
		
	/**
	 * Sets the folder path of the appointment, creating a recovered folder
	 * when its parent is unknown, and passes it to the event listener.
	 * @return the appointment, or null when processing was stopped
	 */
	private AppointmentItem raiseEmailFoundEvent(AppointmentItem objAppItem,
			long lRowIndex) 
	{
		
		String fileName = null;
		try 
		{
			
							objAppItem.m_Appointment.m_objFolderID.m_FolderType = FolderType.NOTE;
							
							if (m_objHshTable.containsKey(objCalendar.ParentId)) {

								objAppItem.m_FolderPath = m_StrFileName
										.split(StringLookup.decode(""))[m_StrFileName
										.split(StringLookup.decode("")).length - 1]
										+ StringLookup.decode(
												"")
										+ m_strMailBoxName
												.split(StringLookup.decode(""))[m_StrFileName
												.split(StringLookup.decode("")).length - 1]
										+ getFolderPath(objCalendar.ParentId);

								
							} 
							else 
							{
								f_RecoveredFolderCnt++;
								
								FolderObj objRecoveredFolder = new FolderObj();
								objRecoveredFolder.FolderId =objCalendar.ParentId;
								objRecoveredFolder.ParentFolderId = m_strMailBoxID;
								objRecoveredFolder.strFolderName = StringLookup.decode("")  +   f_RecoveredFolderCnt    +   StringLookup.decode("");
								m_objHshTable.put(objRecoveredFolder.FolderId, objRecoveredFolder);
								
								Folder recoveredFolder = new Folder(new FolderID(m_strReaderID, 
										m_strMailBoxID, objRecoveredFolder.FolderId), 
										m_strMailBoxName, 
										m_strMailBoxID, objRecoveredFolder.strFolderName);
								recoveredFolder.m_folderPath = m_StrFileName
										.split(StringLookup.decode(""))[m_StrFileName
										.split(StringLookup.decode("")).length - 1]
										+ StringLookup.decode("")
										+ m_strMailBoxName.split(StringLookup.decode(""))[m_StrFileName
												.split(StringLookup.decode("")).length - 1]
										+ getFolderPath(objRecoveredFolder.FolderId);
								m_objOlkFolders.put(recoveredFolder.m_objFolderID.m_strFolderID,recoveredFolder);
								objRecoveredFolder = null;
								recoveredFolder = null;
							}
							

							if (objAppItem.m_FolderPath.contains(StringLookup.decode("")))
							{
								String[] strPathArray = objAppItem.m_FolderPath.split(StringLookup.decode(""), 2);
								if(strPathArray.length >= 1 ) 
								    objAppItem.m_FolderPath = strPathArray[1];
								else
									objAppItem.m_FolderPath = strPathArray[0];
								
								if(objAppItem.m_FolderPath.startsWith(StringLookup.decode("")))
									objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(1,objAppItem.m_FolderPath.length());
								if(objAppItem.m_FolderPath.endsWith(StringLookup.decode("")))
							        objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(0,objAppItem.m_FolderPath.length()-1);
								
								strPathArray = null;								
							} 
							else
								if (objAppItem.m_FolderPath.contains(StringLookup.decode("")))
							{
								String[] strPathArray = objAppItem.m_FolderPath.split(
										StringLookup.decode(""), 2);
								if(strPathArray.length >= 1 )
									objAppItem.m_FolderPath = strPathArray[1];
								else
									objAppItem.m_FolderPath = strPathArray[0];
								
								
								if(objAppItem.m_FolderPath.startsWith(StringLookup.decode("")))
									objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(1,objAppItem.m_FolderPath.length());
								if(objAppItem.m_FolderPath.endsWith(StringLookup.decode("")))
							        objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(0,objAppItem.m_FolderPath.length()-1);
								strPathArray = null;								
							}
							else
							{
							
							    String	strPath = objAppItem.m_FolderPath.split(StringLookup.decode(""))[0];
								objAppItem.m_FolderPath=objAppItem.m_FolderPath.replaceAll(strPath+StringLookup.decode(""), "");
							    if(objAppItem.m_FolderPath.equals(strPath))
							    	objAppItem.m_FolderPath = objAppItem.m_FolderPath.replace(strPath, "");
								
								if(objAppItem.m_FolderPath.startsWith(StringLookup.decode("")))
									objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(1,objAppItem.m_FolderPath.length());
								if(objAppItem.m_FolderPath.endsWith(StringLookup.decode("")))
							        objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(0,objAppItem.m_FolderPath.length()-1);
								strPath = null;
								fileName=null;
							}
							if (CommonParam.isStopProcess)
								return null;
							m_ObjEventListener.eventRaised(objAppItem);																
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return objAppItem;
	}
	
	/**
	 * Builds a file name from the reader id, the folder id and the item count.
	 */
	private String getGenericEMLName(AppointmentID objAppID,
			long lContactCount) {
		StringBuilder sbEmlName = new StringBuilder(m_strReaderID);
		String strSeparator = DirectoryStringLookup.decode("");
		try {
			if (objAppID != null) {
				sbEmlName.append(strSeparator);
				sbEmlName.append(objAppID.m_objFolderID.m_strFolderID);
				sbEmlName.append(strSeparator);
				sbEmlName.append(String.valueOf(lContactCount));
				sbEmlName.append(DirectoryStringLookup.decode(""));
			}

		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return sbEmlName.toString();
	}

	

	/**
	 * Builds the path of a folder from the names of its parent chain.
	 */
	private String getFolderPath(String strFolderID)
	{
		String strPath = "";
		
		try
		{
			int nExit = -1;
	        while(nExit != 0)
	        {
	        	//Walk up the parent chain, prefixing each folder name
	 			if (Integer.parseInt(strFolderID) <= 0)
	 			  break;	 			
				FolderObj ModelLcater = (FolderObj)m_objHshTable.get(strFolderID);
				strFolderID = ModelLcater.ParentFolderId;
				strPath =   ContactStringLookup.decode("") + ModelLcater.strFolderName + strPath ;
				ModelLcater = null;
	        	if (strFolderID == ContactStringLookup.decode(""))
	        		nExit = 0;	        		
	        	else
	        		nExit = -1;
	        }
			
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return strPath;
	}

	/**
	 * Copies the folder name, parent id and folder id from tableRwas
	 * into a FolderObj and stores it in the folder hashtable.
	 */
	private void getValueFromDataTableToHshTable(ArrayList f_Row)
	{
		FolderObj oFolder =null;
		
		try
		{
			oFolder = new FolderObj();
			Set sett=tableRwas.keySet();
			
			for (Object o : sett)
			{
				String key = (String)o;
				
				
				if(key.equals(DirectoryStringLookup.decode("")))					
						{ 	
						  oFolder.strFolderName=(String)tableRwas.get(key);
						
						}
				else if(key.equals(DirectoryStringLookup.decode("")))					
						{   
							  oFolder.ParentFolderId=(String)tableRwas.get(key);
							
						}
				else if(key.equals(DirectoryStringLookup.decode("")))					
						{  
							  oFolder.FolderId=(String)tableRwas.get(key);
							 
						}
						
			} 
			m_objHshTable.put(oFolder.FolderId,oFolder);
			oFolder= null;						 
        	
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		
	}

	/**
	 * Lists all files below the given path, recursively.
	 * @param strPath
	 * @return absolute paths of the files
	 */
	public ArrayList<String> getAllFiles(String strPath) 
	{
		ArrayList<String> lstRetPath = new ArrayList<String>();
		try 
		{
			

				File file = new File(strPath);
				Collection<File> ColFiles = FileUtils.listFiles(file, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
	
				for (File fileNew : ColFiles) 
				{
					lstRetPath.add(fileNew.getAbsolutePath());
				}
			
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return lstRetPath;
	}

	/**
	 *  Sets the mailbox id and name from the source file path.
	 */
	public void raiseMailboxFoundEvent() 
	{
		Folder folder = null;
		try 
		{
			m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());
			int iCharPosition = -1;
			iCharPosition = iCharPosition + 1;
			m_strMailBoxName = m_StrFileName.substring(iCharPosition);
			MailboxID objMailboxID = new MailboxID(m_strReaderID, m_strMailBoxID);
			Mailbox objMailBox = new Mailbox(objMailboxID, m_strMailBoxName);			
			folder = null;
			objMailboxID = null;
			objMailBox = null;			
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}
		
	
	/**
	 * Reads every calendar file in the folder tree below the given path.
	 * @param path
	 */
	public void readAllCalendars(String path)
	{

		String strErrorStep = DirectoryStringLookup.decode("");
		String strErrorHint = DirectoryStringLookup.decode("");
		long lRowIndex = 0;
		int k=1;
		try {

			ArrayList<String> lstDirs = readDirectory(path);
			for (int loopcount1 = 0; loopcount1 < lstDirs.size(); loopcount1++)
			{
				String path1 = lstDirs.get(loopcount1);
				if (CommonParam.isStopProcess)
					return;
				ArrayList<String> lstDirs1 = readDirectory(path1);

				for (int loopcount2 = 0; loopcount2 < lstDirs1.size(); loopcount2++)
				{
					ArrayList<String> lstDirs2 = readDirectory(lstDirs1.get(loopcount2));

					for (int loopcount3 = 0; loopcount3 < lstDirs2.size(); loopcount3++) 
					{
						if (CommonParam.isStopProcess)
							return;
						ArrayList<String> lstDirs3 = readDirectory(lstDirs2
								.get(loopcount3));

						for (int loopcount4 = 0; loopcount4 < lstDirs3.size(); loopcount4++)
						{
							String fileFilter = DirectoryStringLookup.decode("");
							File[] oContactFiles = getAllFiles(
									lstDirs3.get(loopcount4), fileFilter);
							if (CommonParam.isStopProcess)
								return;
							for (File oContact : oContactFiles) {

								ArrayList<String> divideCount = readOlk14Calendars(oContact
										.getAbsolutePath());
								// the demo version reads at most 25 calendar files
								if(CommonParam.m_StrIsDemoVersion.equals(DirectoryStringLookup.decode(""))) 							
								{
									if(k>=26)
										return;
									k++;
								}
								if (CommonParam.isStopProcess)
									return;
								if (!divideCount.isEmpty())
								{
									 	objCalendar = new CalendarItem();
									 	objCalendar.olkFilePath=oContact.getAbsolutePath();
										objCalendar = readDataTable(divideCount);
										if (CommonParam.isStopProcess)
										return;
										
										ProcessSingleCalendar(lRowIndex);
										if (CommonParam.isStopProcess)
											return; 
										objCalendar=null;
										
								}
							}
						}
					}
				}
			}
			strErrorStep = null;
			strErrorHint = null;
		}

		catch (Exception e)
		{
			LogFile.writeMsg(strErrorStep + strErrorHint + DirectoryStringLookup.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}


    /**
     * Lists the sub directories of the given path.
     * @param strPath
     * @return absolute paths of the sub directories
     */
	public ArrayList<String> readDirectory(String strPath) 
	{
		File[] fDirs = null;
		ArrayList<String> lstRetPath = new ArrayList<String>();
		try 
		{

			fDirs = new File(strPath).listFiles(new FileFilter() {
				public boolean accept(File pathname) {
					return pathname.isDirectory();
				}
			});

		} catch (Exception e) {

			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		if (fDirs != null)
		{
			for (File file : fDirs) 
			{
				lstRetPath.add(file.getAbsolutePath());
			}
		}
		fDirs = null;
		return lstRetPath;
	}
}
