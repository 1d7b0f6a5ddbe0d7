/*
 * Runs one export job end to end. It clears a temporary folder, works out a destination folder (a
 * tag-named subfolder, numbered if the name is taken), opens the CSV conversion report, and
 * collects record folders from every row of the view's table. For each record it computes that
 * record's destination, sets up a fresh Converter and the static CommonParam fields, and calls
 * convert. State is shared through static fields: CommonParam, m_boolExportStatus and HomeWindow's
 * back button. Settings come from an encrypted properties file that readConfingFile decrypts in
 * memory on every lookup. Most methods catch any exception, print and log it, and return their
 * input unchanged.
 */
package View;

import Control.Converter;

import Logger.LogFile;

import Model.ExportParam;

import TorsaTix.CommonParam;
import TorsaTix.ExportReport;
import TorsaTix.StatusEventObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * Runs the export of the selected source files and prepares the destination folders.
 */
public class ExportManager {

    // Temporary folder for EML files, deleted before and after each export.
    private String m_StrTemporaryEMLFolder = System.getProperty(LabelFormatStrings.decrypt("")) +LabelFormatStrings.decrypt("")+ LabelFormatStrings.decrypt("");
    private String m_StrExportReportFolderName=null;
    /**
     * Filled again by getApplicationSupportPath on every readConfingFile call.
     */
    private String m_StrApplicationSupportPath=null;
    private String m_StrConversionReportName=null;
    public HomeWindow m_view=null;
    /**
     * Static, so every instance shares it. The completion pop-up shows only if this is still true
     * when the loop ends, and updateExportCompleting sets it back to true in both branches, so
     * each run starts out as a success.
     */
    public static boolean m_boolExportStatus=true;


    public HomeWindow getHomeView() {
        return m_view;
    }
    
    public void setHomeView(HomeWindow m_view) {
        this.m_view = m_view;
    }
    /**
     * If ConfigKeyConstants throws, the report folder name and report name stay null and the
     * exception is only printed.
     */
    public ExportManager() 
    {
    	try
    	{
    		ConfigKeyConstants constants = new ConfigKeyConstants();
    		m_StrExportReportFolderName=constants.m_strExportReportFolderName;
    		m_StrConversionReportName=constants.m_strConversionReportName;
    	}
    	catch (Exception e) 
    	{
			e.printStackTrace();
		}     
    }
    

    /**
     * This method starts the export operation
     */
    public void startExporting(ExportParam param,HomeWindow view) 
    {
        Converter objConverter = null;
        StatusEventObject eventObject=null;
        ArrayList<String> recordPaths=null;
        String getResult=null;
        try
        {	  	
        	// Deleting the temporary folder first keeps files from an earlier run out of this one.
        	// Commons IO returns quietly when the directory does not exist.
        	File deleteTemp=new File(m_StrTemporaryEMLFolder);
        	FileUtils.deleteDirectory(deleteTemp);
        	String selectionPath=param.m_StrDestinationFolderPath;
        	LogFile.writeMsg(LabelFormatStrings.decrypt(""));
            // The demo check and the destination change both happen before the report is created,
            // so the report lands inside the tag folder.
            checkIsDemoVersion();
            param= destPathByCompanyTagName(param);
            // Cleared before createCSVReport, which sets it again if the user stops while the
            // report is being retried.
            CommonParam.m_boolIsInterrupt=false;
            createCSVReport(param.m_StrDestinationFolderPath,view.readConfingFile(LabelFormatStrings.decrypt("")), view.readConfingFile(LabelFormatStrings.decrypt(""))
            		, view.readConfingFile(LabelFormatStrings.decrypt("")), view.readConfingFile(LabelFormatStrings.decrypt("")),view.readConfingFile(LabelFormatStrings.decrypt(""))
            		,view.readConfingFile(LabelFormatStrings.decrypt("")),view.readConfingFile(LabelFormatStrings.decrypt("")));
            CommonParam.m_StrDestinationFolderPath=param.m_StrDestinationFolderPath;
            // Taken after destPathByCompanyTagName so that every record starts from the tag
            // folder, not from the folder the user picked.
            selectionPath=param.m_StrDestinationFolderPath;
            if(recordPaths==null)
            	recordPaths=new ArrayList<String>();
            // Each row's toString is cut at the last occurrence of a separator and loses its first
            // character, leaving the text that readDataRecordPath scans. The stop flag is checked
            // between rows, so a cancel takes effect at the next row.
            for (Enumeration e = getHomeView().m_tableModel.getDataVector().elements(); e.hasMoreElements();) 
            {
            	if(CommonParam.isStopProcess)
            		break;
            	String FilePath = e.nextElement().toString();
                getResult=FilePath.substring(0, FilePath.lastIndexOf(LabelFormatStrings.decrypt("")));
                getResult=getResult.substring(1, getResult.length());
                readDataRecordPath(getResult, recordPaths);     
            }
            for (String recordPath : recordPaths) 
            {
            	if(CommonParam.isStopProcess)
            		break;
            	getResult=recordPath;
            	// Reset for each record because the two path helpers append to the destination.
            	// Without the reset, each record's folder would nest inside the previous one.
            	param.m_StrDestinationFolderPath=selectionPath;
            	param=getDestPathFromExportType(getPathFromFolderHierarchyCheck(param, getResult), getResult);
            	param.m_StrSourceFileName=getResult;
            	// A new Converter for each record; the view keeps a reference to the one that is
            	// running.
            	objConverter=new Converter();
            	view.m_ObjConverter=objConverter;
            	eventObject = new StatusEventObject();
                eventObject.setStatus(StatusEventObject.Status.InProgress);
                // The size is rounded to one decimal, half up, for the table, the report and the
                // converter. For example, 12.25 becomes 12.3.
                double exportSize=view.getFileSize(param.m_StrSourceFileName);
            	view.fillExportTable(param.m_StrSourceFileName,0,0,0,0,BigDecimal.valueOf(exportSize).setScale(1, RoundingMode.HALF_UP).doubleValue(),eventObject.getStatus().name());
            	HomeWindow.m_btnBackButton.setEnabled(true);
            	// Must run after the source name and destination are set on param, because the
            	// converter copies both here.
            	objConverter=setConverterParam(param,view,objConverter);
                setCommonParam(param,view);
                objConverter.addConversionReport(getResult,0,0,0,0,BigDecimal.valueOf(exportSize).setScale(1, RoundingMode.HALF_UP).doubleValue(),eventObject.getStatus().name());
                // The export-type flags are copied to the statics before convert, which runs
                // synchronously within this loop.
                CommonParam.isboolExportAsMails=param.m_IsboolExportAsMails;
    			CommonParam.isboolExportAsCalendar=param.m_IsboolExportAsCalendar;
    			CommonParam.isboolExportAsContacts=param.m_IsboolExportAsContacts;
                CommonParam.m_boolIsFolderHierarchyCheck=param.m_boolIsFolderHierarchyCheck;
                objConverter.m_exportFileSize=BigDecimal.valueOf(exportSize).setScale(1, RoundingMode.HALF_UP).doubleValue();
                objConverter.convert();
                // setCommonParam only assigns dates that are non-null, so clearing them here stops
                // one record's range from carrying over to a record without one.
                CommonParam.m_fromDate = null;
                CommonParam.m_toDate = null;
            	objConverter=null;
            }
            // Runs after the loop whether it finished or was stopped. An exception in the loop
            // skips this step and the button update.
            updateExportCompleting(deleteTemp);
            updateNextAndBackButtons(view);

        }       
        catch(Exception e)
        {
        	e.printStackTrace();
        	LogFile.writeMsg(new StringBuilder(LabelFormatStrings.decrypt("")).append(e.getMessage()).toString());
        }
        finally
        {
            getResult=null;
            objConverter = null;
            recordPaths=null;
        }
    }

    /*
    * Walks the sub-directories of the given path and collects the parent folder of the first matching entry on each level.
    */
    private ArrayList<String> readDataRecordPath(String sSource,ArrayList<String> recordPaths)
    {
    	// Depth-first walk. On each level, the first subfolder whose absolute path contains any of
    	// four markers adds its parent path and ends that level, so siblings after it are not
    	// visited; other subfolders are walked deeper. For example, if src/A/B matches, src/A is
    	// added. A null listing (the path is not a directory, or cannot be read) throws a
    	// NullPointerException that reaches startExporting's catch.
    	File arr[]=getDirectoriesOnly(sSource);
    	for (File file : arr) 
    	{	        
    		if(file.getAbsolutePath().contains(SplashStrings.decrypt(""))||file.getAbsolutePath().contains(SplashStrings.decrypt(""))||file.getAbsolutePath().contains(SplashStrings.decrypt(""))||file.getAbsolutePath().contains(SplashStrings.decrypt("")))
    		{	            
    			if(!CommonParam.isStopProcess)
    			{
    				// When stopped, nothing is added, but the break still ends the level.
    				recordPaths.add(FilenameUtils.getFullPathNoEndSeparator(file.getAbsolutePath()));
    			}
    			break;
    		}
    		else 
    		{
            	if(file.isDirectory())
            		readDataRecordPath(file.getAbsolutePath(),recordPaths);
	        }
	    }
		return recordPaths;
    }

    /**
     * Returns the sub-directories of the given path.
     */
    public File[] getDirectoriesOnly(String sMDEFName)
    { 
    	File[] listFile=null;
    	try
    	{
    		File file = new File(sMDEFName);
    		// listFiles returns null when the path is not a directory or cannot be read, and that
    		// null is passed back unchanged.
    		listFile = file.listFiles(new FileFilter() 
            {
                @Override
                public boolean accept(File file) 
                {
                    boolean isBoolDirectory=false;
                    isBoolDirectory=file.isDirectory();
                    return isBoolDirectory;
                }
            });
    	}
    	catch (Exception e) 
    	{
    		LogFile.writeMsg(e.getMessage());
    		e.printStackTrace();
		}  
    	return listFile;
    }
    
    private void setCommonParam(ExportParam param,HomeWindow view)
    {
        try
        {
            // Dates go through convertDateFormat. A null date leaves the previous CommonParam
            // value in place, which is why startExporting clears them after each record.
            CommonParam.m_boolIsDateFilterCheck=param.m_boolIsDateFilterCheck;
            if(param.m_fromDate!=null)
                CommonParam.m_fromDate=convertDateFormat(param.m_fromDate);
            if(param.m_toDate!=null)
                CommonParam.m_toDate=convertDateFormat(param.m_toDate);
            // The demo flag and demo limit are read from the config again for every record.
            CommonParam.m_StrIsDemoVersion=view.readConfingFile(SplashStrings.decrypt(""));
            CommonParam.m_StrDemoVersionLimit=view.readConfingFile(SplashStrings.decrypt(""));
            CommonParam.m_StrNamingConvension = param.m_StrNamingConvension;
            // The auto-increment counter restarts at 0 for each record.
            CommonParam.m_intAutoIncrement=0;
        }
        
        catch (Exception e) 
        {
            e.printStackTrace();
            LogFile.writeMsg(new StringBuilder(this.getClass().getName()).append(SplashStrings.decrypt("")).append(SplashStrings.decrypt("")).append(SplashStrings.decrypt("")).append(e.getMessage()).toString());
        }
    }

    /**
    * Shows the completion pop-up when the export succeeded and deletes the temporary folder.
    */
    private void updateExportCompleting(File deleteTemp)throws IOException
    {
        try
        {
            // A successful run shows the pop-up. Both branches delete the temporary folder again
            // and reset the flag.
            if(m_boolExportStatus)
            {
                m_boolExportStatus=true;
                LogFile.writeMsg(LabelFormatStrings.decrypt(""));
                PopUpView objPopUpView = new PopUpView();
                objPopUpView.ExportCompletedPopUp();                 
                FileUtils.deleteDirectory(deleteTemp);
            }
            else
            {
                m_boolExportStatus=true;
                FileUtils.deleteDirectory(deleteTemp);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            LogFile.writeMsg(new StringBuilder(LabelFormatStrings.decrypt("")).append(e.getMessage()).toString());
        }
    }
    private void updateNextAndBackButtons(HomeWindow view)
    {
        try 
        {
            // After a stop, Back is enabled and Next disabled. Otherwise Next is enabled.
            if(CommonParam.m_boolIsInterrupt)
            {
                HomeWindow.m_btnBackButton.setEnabled(true);
                view.m_btnNextButton.setEnabled(false);
            }   
            else
            {
                view.m_btnNextButton.setEnabled(true);
            }
            if(HomeWindow.m_btnBackButton!=null)
            HomeWindow.m_btnBackButton.setVisible(true);
            // The label and tooltip come from the config; the tooltip text has one substring
            // replaced first.
            HomeWindow.m_btnBackButton.setText(readConfingFile(StringDecryptor.decrypt("")));
			HomeWindow.m_btnBackButton.setToolTipText(readConfingFile(StringDecryptor.decrypt("")).replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
            LogFile.writeMsg(new StringBuilder(StringDecryptor.decrypt("")).append(e.getMessage()).toString());
        }
    }
    
    /*
    * Call createConversionReport method of ExportReport class to create CSV Report
    */
    private void createCSVReport(String strdestPath,String strInputFormatExtension,String strOutputFormatExtensionValue,String strFromDate,
                    String strToDate,String strDate,String strOperationDate,String conversionReportFileName)
	{
		ArrayList<Object> listConversionReport = null;
		ExportReport objExportReport =null;
		try
		{
			objExportReport=new ExportReport();
			// The report goes into a folder named by config under the destination. The returned
			// list holds the report file name, an open FileWriter that is stored globally for
			// later writers, and a Boolean success flag, in that order.
			listConversionReport = objExportReport.createConversionReport(strdestPath+StringDecryptor.decrypt("")+m_StrExportReportFolderName,m_StrConversionReportName,strInputFormatExtension,
	               strOutputFormatExtensionValue,strFromDate,strToDate,strDate,strOperationDate,conversionReportFileName);
			CommonParam.m_StrconversionReportFileName = (String)listConversionReport.get(0);
			CommonParam.m_ObjFileWriter = (FileWriter)listConversionReport.get(1);
			// On failure, the view is told the destination is full and the call repeats until it
			// succeeds or the user stops, in which case the interrupt flag is set instead.
			if(!(Boolean)listConversionReport.get(2))
			{
				m_view.updateExportingFullStatus(strdestPath);
				if(!CommonParam.isStopProcess)
					createCSVReport(strdestPath,strInputFormatExtension,strOutputFormatExtensionValue,strFromDate,strToDate,strDate,strOperationDate,conversionReportFileName);
				else
					CommonParam.m_boolIsInterrupt=true;
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder(StringDecryptor.decrypt("")).append(e.getMessage()).toString());
		}
		finally
		{
			listConversionReport = null;
			objExportReport=null;
			m_StrExportReportFolderName=null;
			m_StrConversionReportName=null;
		}
	}

    private Converter setConverterParam(ExportParam param,HomeWindow view,Converter objConverter)
    {
        try
        {
        	// Fills in the converter passed in and returns that same instance.
        	objConverter.m_StrExportFileType=param.m_StrExportType;
            objConverter.setView(view);
            objConverter.setSourceFile(param.m_StrSourceFileName);
            objConverter.setDestinationFile(param.m_StrDestinationFolderPath);   
            // The import type is the upper-cased extension, for example "box.pst" gives "PST". A
            // name with no extension gives an empty string.
            objConverter.m_StrImportFileType = FilenameUtils.getExtension(param.m_StrSourceFileName).toUpperCase();
        }

        catch (Exception e) 
        {		          
        	e.printStackTrace();
        	LogFile.writeMsg(new StringBuilder(WindowStrings.decrypt("")).append(e.getMessage()).toString());
        }  
        return objConverter;
    }

    /*
    * Normalises the date by formatting and parsing it with the configured date format.
    */
    private Date convertDateFormat(Date date) 
    {
    	// Formatting and then parsing with the configured pattern drops any field the pattern
    	// lacks. For example, a pattern with only day, month and year turns the time of day into
    	// midnight. If parsing fails, the message is logged and the original date is returned.
    	String strLogText = StringDecryptor.decrypt("");
    	try 
        {
    		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""));
    		String dateToString = simpleDateFormat.format(date);
    		date = simpleDateFormat.parse(dateToString);
    		return date;
    	} 
        catch (ParseException internalException) 
        {
    		LogFile.writeMsg(new StringBuilder(String.valueOf(this.getClass().toString())).append(StringDecryptor.decrypt("")).append(strLogText).append(StringDecryptor.decrypt("")).append(internalException.getMessage()).toString());
    	} 
    	return date;
	}
    private ExportParam getPathFromFolderHierarchyCheck(ExportParam param,String getResult)
    {
    	try
    	{
    		// With hierarchy on, createFolderHierarchy builds the folder path. With it off, every
    		// type but one gets the tail of the record path, starting at the last marker, appended
    		// to the destination. At most one of the two strip markers is removed, because of the
    		// else-if.
    		if(param.m_boolIsFolderHierarchyCheck)
    			param=createFolderHierarchy(param,getResult);
    		else
    		{
    			if(!param.m_StrExportType.equals(LabelFormatStrings.decrypt("")))
    			{	
    				String strRecordName = getResult.substring(getResult.lastIndexOf(LabelFormatStrings.decrypt("")), getResult.length());
    				if(strRecordName.contains(LabelFormatStrings.decrypt("")))
    					strRecordName=strRecordName.replace(LabelFormatStrings.decrypt(""),"");
    				else if(strRecordName.contains(LabelFormatStrings.decrypt("")))
    					strRecordName=strRecordName.replace(LabelFormatStrings.decrypt(""),"");
    				param.m_StrDestinationFolderPath=param.m_StrDestinationFolderPath+strRecordName;
    			}
    			
    		}
    	}
    	catch (Exception e) 
    	{
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder(LabelFormatStrings.decrypt("")).append(e.getMessage()).toString());
		}
    	return param;
    	
    }
    private void checkIsDemoVersion()
    {
        try
        {
            // The pop-up appears only when the demo flag is non-empty and equals the configured
            // value; a null or empty flag skips it.
            if (CommonParam.isDemoVersion != null && !CommonParam.isDemoVersion.isEmpty() && CommonParam.isDemoVersion.equals(SplashStrings.decrypt("")))
            {
                PopUpView objPopUpView = new PopUpView();
                objPopUpView.DemoVersionPopUp();
            }
        }
        catch (Exception e) 
        {
            e.printStackTrace();
            LogFile.writeMsg(new StringBuilder(SplashStrings.decrypt("")).append(e.getMessage()).toString());
        }
    }
    private ExportParam getDestPathFromExportType(ExportParam param, String file)
	{
    	try
    	{
    		String strExportType = param.m_StrExportType;
    		// Two types create or number a folder through folderHierarchyPath. A third appends a
    		// separator, the record's base name and a suffix; FilenameUtils.getBaseName drops
    		// folders and extension, so "/data/box.pst" gives "box". Any other type leaves the
    		// path as it is.
    		if(strExportType.equals(StringDecryptor.decrypt("")))
    		{
    			param= folderHierarchyPath(param);
    		}
    		else if(strExportType.equals(StringDecryptor.decrypt("")))
    		{
    			param= folderHierarchyPath(param);
    		}
    		else if(strExportType.equals(StringDecryptor.decrypt("")))
    		{
    			param.m_StrDestinationFolderPath = param.m_StrDestinationFolderPath+StringDecryptor.decrypt("")+FilenameUtils.getBaseName(file)+StringDecryptor.decrypt("");
    		}
    	}	
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		LogFile.writeMsg(new StringBuilder(StringDecryptor.decrypt("")).append(e.getMessage()).toString());
    	}
		return param;
	}
    private ExportParam  folderHierarchyPath(ExportParam param)
    {
    	try
    	{
    		String strTempdestPath=null;
    		// With hierarchy off, the first free name is picked. The destination is tried first,
    		// then destination + mark + 1 + mark, then 2, and so on. Each try is built from the
    		// unchanged destination, so the numbers do not pile up.
    		if(!param.m_boolIsFolderHierarchyCheck)
    		{
        		int intcount=1;
        		File file = new File(param.m_StrDestinationFolderPath);
        		while(file.exists())
        		{	           			
        				strTempdestPath=param.m_StrDestinationFolderPath + SplashStrings.decrypt("")+intcount+SplashStrings.decrypt("");
        				file=new File(strTempdestPath);
        				intcount++;	           			
          		}
        		if(!file.exists())
        		{
        			file.mkdirs();
        		}
        		param.m_StrDestinationFolderPath=file.getAbsolutePath();
    		}
    		else
        	{
        		// With hierarchy on, createFolderHierarchy has already picked the folder, so it is
        		// only created if it is missing.
        		if(!new File(param.m_StrDestinationFolderPath).exists())
        		{
        			new File(param.m_StrDestinationFolderPath).mkdirs();
        		}
        	}
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		LogFile.writeMsg(new StringBuilder(SplashStrings.decrypt("")).append(e.getMessage()).toString());
    	}
    	return param;
    }
    public void addExportingElements(ExportParam param,ExportManager manager) 
    {
        try 
        {
        	// Hands param, the stored view and the given manager to a new WorkerThread and starts
        	// it, without waiting.
        	WorkerThread workerThread = new WorkerThread(param,m_view,manager);
			workerThread.start();
        }

        catch (Exception e) 
        {
            e.printStackTrace();
            LogFile.writeMsg(new StringBuilder(LabelFormatStrings.decrypt("")).append(e.getMessage()).toString());
        }
    }
    private ExportParam createFolderHierarchy(ExportParam param,String getResult)
	{
    	File file =null;
    	try
    	{
    		// If the record path contains the value of a system property, that prefix is removed.
    		// Then the first match of the suffix is removed; replaceFirst reads the suffix as a
    		// regex. The path is kept from the next suffix onward. If no suffix is left, indexOf
    		// gives -1, substring throws, and param comes back unchanged.
    		String strHierarchySuffix=readConfingFile(WindowStrings.decrypt(""));
    		String strHierarchyFolder=readConfingFile(WindowStrings.decrypt(""));
    		String strPropertyPath=System.getProperty(WindowStrings.decrypt(""));
    		if(getResult.contains(strPropertyPath))
    		{
    			getResult=getResult.replace(strPropertyPath,"");
    			getResult=getResult.replaceFirst(strHierarchySuffix, "");
    			
    			int hierarchyIndex=getResult.indexOf(strHierarchySuffix);
    			
    			int intDriveIndex=getResult.length();
        		getResult=getResult.substring(hierarchyIndex,intDriveIndex);
        		if(param.m_StrExportType.equals(WindowStrings.decrypt("")))
        		 	getResult=getResult.substring(0, getResult.lastIndexOf(WindowStrings.decrypt("")));
    		}
    		
    		String strExtension=FilenameUtils.getExtension(getResult);
    		// With no extension, the whole remaining path becomes a folder under the destination.
    		// With an extension, the path is cut at the first marker first. In both cases the name
    		// is numbered as destination + path + mark + n + mark, starting at n = 1, unless the
    		// type is the one excluded type.
    		if(strExtension.equals(""))
    		{
    			if(getResult.contains(strHierarchyFolder))
            		getResult=getResult.replace(strHierarchyFolder, "");
    			file =new File(param.m_StrDestinationFolderPath+getResult);
        		if(!param.m_StrExportType.equals(WindowStrings.decrypt("")))
        		{
            		int intcount=1;
            		String strTempdestPath=null;
            		while(file.exists())
            		{	           			
            			strTempdestPath=param.m_StrDestinationFolderPath +getResult+WindowStrings.decrypt("")+intcount+WindowStrings.decrypt("");
            			file=new File(strTempdestPath);
            			intcount++;	           			
            		}
        		}
        		file.mkdirs();
        		param.m_StrDestinationFolderPath=file.getAbsolutePath();
    		}
    		else
    		{
    	    	getResult=getResult.substring(0, getResult.indexOf(WindowStrings.decrypt("")));
    			file =new File(param.m_StrDestinationFolderPath+getResult);
        		if(!param.m_StrExportType.equals(WindowStrings.decrypt("")))
        		{
            		int intcount=1;
            		String strTempdestPath=null;
            		while(file.exists())
            		{	           			
            			strTempdestPath=param.m_StrDestinationFolderPath +getResult+WindowStrings.decrypt("")+intcount+WindowStrings.decrypt("");
            			file=new File(strTempdestPath);
            			intcount++;	           			
            		}
        		}
        		file.mkdirs();
        		param.m_StrDestinationFolderPath=file.getAbsolutePath();
    		}
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    		LogFile.writeMsg(new StringBuilder(WindowStrings.decrypt("")).append(e.getMessage()).toString());
    	}
		return param;
    }
	private ExportParam destPathByCompanyTagName(ExportParam param)
	{
		try
		{
			// An empty tag leaves param unchanged. A missing key returns null, equals then throws,
			// and the catch also returns param unchanged.
			String strTagName=readConfingFile(WindowStrings.decrypt(""));
			if(!strTagName.equals(""))
			{               	
				File file=new File(param.m_StrDestinationFolderPath+strTagName);
				if(file.exists())
				{
					int intcount=1;
					String strTempdestPath=null;
					while(file.exists())
					{	           			
						strTempdestPath=param.m_StrDestinationFolderPath + strTagName+WindowStrings.decrypt("")+intcount+WindowStrings.decrypt("");
						file=new File(strTempdestPath);	           			
						intcount++;	           			
					}
					file.mkdirs();
				}
				else
					file.mkdirs();
				param.m_StrDestinationFolderPath=file.getAbsolutePath();
				// Later code uses this folder path under the new tag folder through CommonParam.
				CommonParam.m_StrCDTPLFolderPath=param.m_StrDestinationFolderPath+WindowStrings.decrypt("")+WindowStrings.decrypt("");
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder(WindowStrings.decrypt("")).append(e.getMessage()).toString());
		}
		return param;
	}
    private void getApplicationSupportPath()
    {
        try 
        {
        	// A new ConfigKeyConstants is built on every call.
        	m_StrApplicationSupportPath=new ConfigKeyConstants().m_strApplicationSupportPath;
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }
	public String readConfingFile(String strKey)
	{
		Properties prop = null;
		InputStream input = null;
		String strConstants = null;
		try
		{
			// Each lookup re-reads and decrypts the whole file. A missing key returns null. A
			// failed decryption passes null to Properties.load, which throws, so the lookup also
			// returns null.
			getApplicationSupportPath();			
	        input =decryptConfig(m_StrApplicationSupportPath+WindowStrings.decrypt(""));
			prop = new Properties();
			prop.load(input);
			strConstants=prop.getProperty(strKey);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(new StringBuilder(WindowStrings.decrypt("")).append(e.getMessage()).toString());
		}
		finally
		{
			prop = null;
			input = null;
		}

		return strConstants;
	}
	private InputStream decryptConfig(String input)
    {
        InputStream is =null;
        ByteArrayInputStream bais =null;
        MessageDigest md = null;
        byte[] key = null;
        SecretKeySpec secretKey = null;
        File file=null;
        byte[] fileContent=null;
        FileInputStream fis = null;
        try
        {
        	file = new File(input);
            fis = new FileInputStream(file);
            // Reads the whole file into a buffer sized to its length, in one read call.
            fileContent = new byte[(int)file.length()];
            fis.read(fileContent);
            String secretValue=StringDecryptor.decrypt("");
            // The key is the configured secret encoded in the configured charset, then hashed with
            // the configured digest.
            key = secretValue.getBytes(StringDecryptor.decrypt(""));
            md = MessageDigest.getInstance(StringDecryptor.decrypt(""));
            key = md.digest(key);
            key = Arrays.copyOf(key, 16); // use only first 128 bit
            secretKey = new SecretKeySpec(key, StringDecryptor.decrypt(""));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(StringDecryptor.decrypt(""));
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey);
            // The file holds Base64 text, which is decoded before doFinal. Any failure returns
            // null.
            byte[] decblob = Base64.getDecoder().decode(fileContent);
            byte[] decValue = cipher.doFinal(decblob);
            bais = new ByteArrayInputStream(decValue);
            is = bais;
        }
        catch(Exception e) 
        {
            e.printStackTrace();
            LogFile.writeMsg(new StringBuilder(StringDecryptor.decrypt("")).append(e.getMessage()).toString());
        }
        finally
        {
            bais = null;
            md = null;
            key = null;
            secretKey = null;
            file=null;
            fileContent=null;
            fis = null;
        }
        return is;
    }
}
