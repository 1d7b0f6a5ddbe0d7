/*
 * Runs an export job: for each selected source file it works out a destination folder, loads
 * converter, reader and writer settings into the reused Converter and the shared CommonParam
 * statics, then converts the file and adds its results to a conversion report. startExporting
 * drives the whole run. It first picks a fresh top-level folder from the company tag and opens the
 * report through ExportReport. It then walks m_SourceFileNameArrayList, checking
 * CommonParam.isStopProcess before and after each conversion. Settings come from an encrypted
 * properties file that readConfingFile decrypts again on every call, and addExportingElements
 * hands the parameters and this manager to a WorkerThread.
 */
package View;

import Control.Converter;

import Logger.LogFile;

import Model.ExportParam;

import TorsaTix.CommonParam;
import TorsaTix.ExportReport;
import TorsaTix.StatusEventObject.Status;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FilenameUtils;

public class ExportManager {
	
	/**
	 * Loads the report folder and report file names once per instance from ConfigKeyConstants; if
	 * that throws, both stay null and createCSVReport later joins null into the report path.
	 */
	public ExportManager() {
	      try {
	    	  
	    	  ConfigKeyConstants configKeyConstants=new ConfigKeyConstants();
	    	 f_StrExportReportFolderName=configKeyConstants.exportReportFolderName;
	    	 f_StrConversionReportName=configKeyConstants.conversionReportName;
	      }catch (Exception e) {
	          e.printStackTrace();
	      }
		  
	}
	
	/**
	 * Reset to zero at the start of each startExporting run.
	 */
	int m_fileExportCount=0;
	private String f_StrExportReportFolderName=null;
	public HomeWindow view;
	/**
	 * Must be filled before startExporting is called; each element's toString is trimmed into a
	 * source path inside the loop there.
	 */
	public Vector m_SourceFileNameArrayList;
	private String f_StrConversionReportName;
	/**
	 * Static, so it is shared by every ExportManager; a stopped run sets it back to true.
	 */
	public static boolean f_boolExportStatus=true;
	/**
	 * Fixed when the instance is created, from a system property plus a fixed suffix;
	 * startExporting deletes it at the end of every finished or stopped run.
	 */
	String m_StrTemporaryEMLFolder=System.getProperty(StringCipher.decrypt(""))+StringCipher.decrypt(""); 
	/**
	 * Refreshed by getApplicationSupportPath on every readConfingFile call rather than cached.
	 */
	private String m_StrApplicationSupportPath;
	/*Start export process for all selected source files*/
	public void startExporting(ExportParam exportParam,HomeWindow view) {
		
		try {
		 // The counters and date filters are reset here and below, so a second run on the same
		 // objects starts from zero instead of carrying over the last run's state.
		 m_fileExportCount=0;
		 String m_StrDestinationFolderPath=exportParam.m_StrDestinationFolderPath;
		 
		 LogFile.writeMsg(StringCipher.decrypt(""));
		 
		 // Reads CommonParam.m_StrIsDemoVersion before this run's setReaderParam has set it, so it
		 // sees the value left by an earlier run, or null on the first one.
		 checkIsDemoVersion();
		
		 // Must come before createCSVReport so the report is created inside the uniquely numbered
		 // company-tag folder rather than the bare destination.
		 exportParam=destPathByCompanyTagName(exportParam);
		 
		 createCSVReport(exportParam.m_StrDestinationFolderPath,view.readConfingFile(StringCipher.decrypt("")),
				                       view.readConfingFile(StringCipher.decrypt("")),view.readConfingFile(StringCipher.decrypt("")),
				                               view.readConfingFile(StringCipher.decrypt("")),StringCipher.decrypt(""));	
		 
		 // Publishes the run's root folder to other classes through CommonParam; the per-file
		 // subfolders added later are not copied here.
		 CommonParam.m_StrDestinationFolderPath=exportParam.m_StrDestinationFolderPath;
		 
		    // The root path is kept here because the per-file steps below append to
		    // exportParam.m_StrDestinationFolderPath, and it is restored at the top of each pass.
		    String destLocation = exportParam.m_StrDestinationFolderPath;
		
		    Enumeration elements = m_SourceFileNameArrayList.elements(); 
		    
		    CommonParam.autoIncrement =0;
		    
		    Converter mainConverter=new Converter();
		    
		    // The import type set here is only used by getReaderWriter; setConverterParam replaces
		    // it for each file with that file's upper-cased extension.
		    mainConverter.m_StrImportFileType=exportParam.m_StrImportType;
		    mainConverter.m_StrExportFileType=exportParam.m_StrExportType;
		    
		    mainConverter.getReaderWriter();
		    
		   
		    /*Reset the date parameters (from date,to date and demo scan date count)*/
			 CommonParam.m_fromDate=null;
			 CommonParam.m_toDate=null;	
			 CommonParam.m_intDemoScanFileCount=0;
			 
		    // The elements are processed in vector order and one Converter is reused for all of
		    // them, so any per-file field must be set again on each pass.
		    while(elements.hasMoreElements()) {
		    	
		    Object currentElement = elements.nextElement();
		    String m_StrCurrentSelectedFileName=currentElement.toString();
		    // Keeps the text from index 1 up to, but not including, the last occurrence of a
		    // marker. For example, a 12-character entry whose marker starts at index 10 becomes
		    // its characters 1 to 9. An entry without the marker gives lastIndex -1, substring
		    // throws, and the whole run ends in the outer catch.
		    int lastIndex=m_StrCurrentSelectedFileName.lastIndexOf(StringCipher.decrypt(""));
		    m_StrCurrentSelectedFileName= m_StrCurrentSelectedFileName.substring(0,lastIndex);
		    m_StrCurrentSelectedFileName=m_StrCurrentSelectedFileName.substring(1, m_StrCurrentSelectedFileName.length());
		    
		    // Checked before any per-file work, so a stop requested during the previous conversion
		    // ends the loop without touching another file.
		    if (CommonParam.isStopProcess) {
            	break;
            }
		
		    /*Destination part start*/
		    exportParam.m_StrDestinationFolderPath=destLocation;
		  	// The order matters: the hierarchy step decides the final folder, and the export-type
		  	// step then creates it on disk.
		  	exportParam=getPathFromFolderHierarchyCheck(exportParam,m_StrCurrentSelectedFileName);
		    exportParam=getDestPathFromExportType(exportParam, m_StrCurrentSelectedFileName);
		    exportParam.f_StrSourceFileName=m_StrCurrentSelectedFileName;
		    
			/*Initialize parameters for reader and writer[Start]*/
		   mainConverter=setConverterParam(exportParam,view,mainConverter);//setting converter parameter
		   setReaderParam(exportParam, view);//setting reader parameter
		   setWriterParam(exportParam);//setting writer parameter
		   /*Initialize parameters for reader and writer[End]*/
		   view.m_btnBackButton.setEnabled(true);
		   
			// setSource must come after setConverterParam, because convert uses the reader
			// together with the source and destination already set on the converter.
			mainConverter.m_objReader.setSource(m_StrCurrentSelectedFileName);
			mainConverter.convert();
			// Lets the view reach the most recent converter, which after the loop is the one used
			// for the last file.
			view.m_ObjConverter=mainConverter;
           
            // A stop raised during convert still records this file in the report with its mail and
            // fail counts and the Stopped status; the check at the top of the loop then breaks.
            if (CommonParam.isStopProcess) {
	         	mainConverter.updateConversionReport(CommonParam.m_StrconversionReportFileName,
		                   mainConverter.getSourceFile(),
		                   mainConverter.getDestinationFile(), mainConverter.m_intMailCount,
		                   mainConverter.m_intFailCount, Status.Stopped.name().toString());
             }
             
		   }
		    
		    // Both endings remove the temporary EML folder, but File.delete removes a directory
		    // only when it is empty. Only a completed run shows the completion popup and goes on
		    // to the button updates below.
		    if (!CommonParam.isStopProcess) {
		       LogFile.writeMsg(StringCipher.decrypt(""));
		    	PopUpView popUpView=new PopUpView();
		    	popUpView.ExportCompletedPopUp();
		    	/*delete temporary EML folder*/
		    	File file =new File(m_StrTemporaryEMLFolder);
		    	file.delete();
             }
		    else{
		      // The stopped path returns early, so the Next button and the Back button label and
		      // tooltip keep their earlier state.
		      f_boolExportStatus=true;
		      view.updateExportingStatus(Status.Stopped.name());
		      File file =new File(m_StrTemporaryEMLFolder);
		      file.delete();
		      return; 
	       }
		    /*View part start*/
            view.m_btnNextButton.setEnabled(true);
            if(HomeWindow.m_btnBackButton!=null){
            HomeWindow.m_btnBackButton.setVisible(true);	
            }
            HomeWindow.m_btnBackButton.setText(readConfingFile(StringCipher.decrypt("")));
            HomeWindow.m_btnBackButton.setToolTipText(readConfingFile(StringCipher.decrypt(""))
            		.replace(StringCipher.decrypt(""), StringCipher.decrypt("")));
		} catch(Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(StringCipher.decrypt("")+e.getMessage());
		}
	}
	
	/* Get file name from Directory path */
	public String getFileNameFromDirectoryPath(File folder) {
		
	        // Returns the absolute path of the last non-directory entry in the listing of this
	        // folder. Subfolders are visited, but their results are not kept, so a folder holding
	        // only subfolders returns null.
	        File[] listFiles = folder.listFiles();
	        String path = null;
	        for (File nextFile : listFiles) {
	        	
	            if (nextFile.isDirectory()) {
	            	getFileNameFromDirectoryPath(nextFile);
	            } else {
	                path = nextFile.getAbsolutePath();
	            }
	        }
	        return path;
	}
	
	/*Create conversion report at selected destination location*/
	private void createCSVReport(String m_StrDestinationFolderPath,String m_StrMailCountHeader,
			                        String m_StrSourceHeader,String m_StrDestinationHeader,
			                        String m_StrImportTypeHeader,String m_StrExportTypeHeader){	
		
	   try {
		    // ExportReport returns a two-item list: index 0 is the report file name and index 1 is
		    // the open FileWriter. Both are stored in CommonParam so that the converter and
		    // updateConversionReport can add rows during the run.
		    ArrayList<Object> list = new ExportReport().createConversionReport(m_StrDestinationFolderPath+
		  		                                                              StringDecoderWorker.decode("") + f_StrExportReportFolderName,
		  		                    f_StrConversionReportName,m_StrMailCountHeader,
		  		                    m_StrSourceHeader,m_StrDestinationHeader,m_StrImportTypeHeader,m_StrExportTypeHeader);
		    
		    // These two names are only read here; they are cleared once the report exists.
		    f_StrExportReportFolderName=null;
		    f_StrConversionReportName=null;
		    
	        CommonParam.m_StrconversionReportFileName=(String) list.get(0);
	        CommonParam.m_ObjFileWriter=(FileWriter) list.get(1);
	        list=null;
        } catch (Exception e) {
	         e.printStackTrace();
        }	
	}
	/**************************************************************************
	 * Method is used for initialize source file,destination file and import type(source File type)
	 * @param exportParam
	 * @param view
	 * @param mainConverter
	 * @return Converter
	 *************************************************************************/
	private Converter setConverterParam(ExportParam exportParam,HomeWindow view,Converter mainConverter){
		    
		try {
	    	// Returns the same Converter it was given, after mutating it. If a step throws, the
	    	// fields set before it are kept and the rest keep the previous file's values.
	    	mainConverter.setView(view);
	    	mainConverter.setSourceFile(exportParam.f_StrSourceFileName);
	    	mainConverter.setDestinationFile(exportParam.m_StrDestinationFolderPath);
		    // For example, a source named box.pst gives PST; a name without an extension gives an
		    // empty type.
		    mainConverter.m_StrImportFileType =	FilenameUtils.getExtension(exportParam.f_StrSourceFileName).toUpperCase();
		  
		 } catch (Exception e) {
		     	e.printStackTrace();
		     	LogFile.writeMsg(StringDecoderWorker.decode("")+e.getMessage());
		 }
		    return mainConverter;
	}
	/*Method used to set the export file name format*/
	private void setWriterParam(ExportParam exportParam){
		 try {
		   // Copied into a static, so the naming convention applies to whichever writer reads
		   // CommonParam next, not only to this converter.
		   CommonParam.m_StrNamingConvension=exportParam.m_StrNamingConvension;
		 } catch (Exception e) {
		     	e.printStackTrace();
		     	LogFile.writeMsg(ResourcePathStringDecoder.decode("")+e.getMessage());
		 }    
	}
    /********************************************************************
	 * setReaderParam.<br>
	 * set value of Date filter of Reader Parameter<br/>
	 * @param view reference of HomeWindow class
	 * @param exportParam importParam
	 * @return void
	 ********************************************************************/
	private void setReaderParam(ExportParam exportParam,HomeWindow view){
		 try {
		   // The date range is copied only when both ends are present. Otherwise the values stay
		   // at the nulls set before the loop in startExporting, so a half-filled range acts as no
		   // range.
		   CommonParam.m_boolIsDateFilterCheck=exportParam.m_boolIsDateFilterCheck;
		   if(exportParam.m_fromDate!=null && exportParam.m_toDate!= null){
		   CommonParam.m_fromDate= convertDateFormat(exportParam.m_fromDate);
		   CommonParam.m_toDate=convertDateFormat(exportParam.m_toDate);
		   }
		   // The demo flag and limit are read from the encrypted config on every file, and each
		   // read decrypts the config file again.
		   CommonParam.m_StrIsDemoVersion=view.readConfingFile(ResourcePathStringDecoder.decode(""));
		   CommonParam.m_StrDemoVersionLimit=	view.readConfingFile(ResourcePathStringDecoder.decode(""));
		 } catch (Exception e) {
		     	e.printStackTrace();
		     	LogFile.writeMsg(ResourcePathStringDecoder.decode("")+e.getMessage());
		 }   
	}
	
	private Date convertDateFormat(Date date){
	 String m_strMethodName=StringCipher.decrypt("");
	 try{
     // Formatting the date and parsing it back with the same pattern drops any fields the pattern
     // does not contain. A ParseException is logged and the untouched date is returned.
     final SimpleDateFormat formatter =new SimpleDateFormat(StringCipher.decrypt(""));
     return formatter.parse(formatter.format(date));
	 }catch(ParseException e){
	     LogFile.writeMsg(this.getClass().toString()+StringCipher.decrypt("")+m_strMethodName+
	    		 StringCipher.decrypt("")+e.getMessage());
	     return date;
	 } 
    }
	 /*************************************************************************
		 * getPathFromFolderHierarchyCheck.<br/>
		 * get path from path/folder hierarchy check box is check or uncecked<br/>
		 * @param exportParam
		 * @param m_StrSourcePath
		 * @return exportParam
	 *************************************************************************/
	private ExportParam getPathFromFolderHierarchyCheck(ExportParam exportParam,String m_StrSourcePath){
		try{	
		 // When the hierarchy box is ticked, createFolderHierarchy builds and creates the folder
		 // itself. Otherwise this method only adds a fixed subfolder name chosen by export type,
		 // leaves other types unchanged, and getDestPathFromExportType creates the folder later.
		 if(exportParam.m_boolIsFolderHierarchyCheck){
			 exportParam=createFolderHierarchy(exportParam,m_StrSourcePath);
		 }else{
			 if(exportParam.m_StrExportType.equals(ResourcePathStringDecoder.decode("")) ||exportParam.m_StrExportType.equals(ResourcePathStringDecoder.decode("")) ){
				 // For the two export types named in the condition, the value taken from the
				 // source path is always replaced by a fixed name in the branches below.
				 String m_StrMailPath=m_StrSourcePath.substring(m_StrSourcePath.lastIndexOf(ResourcePathStringDecoder.decode("")), m_StrSourcePath.length());
				 if(exportParam.m_StrExportType.equals(ResourcePathStringDecoder.decode(""))){
					 m_StrMailPath=ResourcePathStringDecoder.decode("");
				 }else if(exportParam.m_StrExportType.equals(ResourcePathStringDecoder.decode(""))){
					 m_StrMailPath=ResourcePathStringDecoder.decode("");
				 }
	   		     exportParam.m_StrDestinationFolderPath=exportParam.m_StrDestinationFolderPath+m_StrMailPath;
			 }else if(exportParam.m_StrExportType.equals(ResourcePathStringDecoder.decode(""))){
				 String m_StrExportedPath=m_StrSourcePath.substring(m_StrSourcePath.lastIndexOf(ResourcePathStringDecoder.decode("")), m_StrSourcePath.length());
				 String m_StrDocPath=ResourcePathStringDecoder.decode("");
				 exportParam.m_StrDestinationFolderPath=exportParam.m_StrDestinationFolderPath+m_StrDocPath;
			 }
			 else if(exportParam.m_StrExportType.equals(ResourcePathStringDecoder.decode(""))){
				 String m_StrExportedPath=m_StrSourcePath.substring(m_StrSourcePath.lastIndexOf(ResourcePathStringDecoder.decode("")), m_StrSourcePath.length());
				 String m_StrDocPath=ResourcePathStringDecoder.decode("");
				 exportParam.m_StrDestinationFolderPath=exportParam.m_StrDestinationFolderPath+m_StrDocPath;
			 }
		     
		 }
		 
		}catch (Exception e) {
	    	e.printStackTrace();
	    	LogFile.writeMsg(ResourcePathStringDecoder.decode("")+e.getMessage());
	       }
		return exportParam;
	}
	
	/**
	 * Shows the demo popup only when the flag is non-null, non-empty and equal to the configured
	 * marker; any other value, or an exception, lets the export go on unchanged.
	 */
	private void checkIsDemoVersion(){
		try{
    	if((CommonParam.m_StrIsDemoVersion!=null)&&(!CommonParam.m_StrIsDemoVersion.isEmpty()) 
    			&& (CommonParam.m_StrIsDemoVersion.equals(StringDecryptor.decrypt("")))){
	     	PopUpView popUpView=new PopUpView();
    	    popUpView.DemoVersionPopUp();
    	    return;
    	}
		}catch (Exception e) {
	     LogFile.writeMsg(StringDecryptor.decrypt("")+e.getMessage());
	     e.printStackTrace();
		}
	}
	   /*This method is used for building the destination path based on export type*/
	private ExportParam getDestPathFromExportType(ExportParam importParam,String currentSelectedFileName){
		try{	
			/*switch on the hash code of the export type, confirmed by equals*/
			String exportType;
			// Each case label is the String.hashCode of one supported type, and the equals check
			// guards against other strings with the same hash. Every matching branch ends in
			// mkdirs on the current destination path, and unmatched types create nothing.
			switch ((exportType = importParam.m_StrExportType).hashCode()) {
			    case 68772:
			    	if (exportType.equals(StringDecryptor.decrypt(""))) {
			    		createFileAtDestination(importParam);
			    	}
					break;
			    case 79537:
			    	if (exportType.equals(StringDecryptor.decrypt(""))) {
			    		createFolderAtDestination(importParam.m_StrDestinationFolderPath);
			    	}
					break;
			    case 2132020:
			    	if (exportType.equals(StringDecryptor.decrypt(""))) {
			    		createFileAtDestination(importParam);
			    	}
					break;
			    case 2359870:
			    	if (exportType.equals(StringDecryptor.decrypt(""))) {
			    		createFolderAtDestination(importParam.m_StrDestinationFolderPath);
			    	}
					break;
			    default:
			    	break;
            }	
		}catch (Exception e) {
	    	e.printStackTrace();
	    	LogFile.writeMsg(StringDecryptor.decrypt("")+e.getMessage());
	       }
		return importParam;
	}
	/**************************************************************
     * Method is use for creating folder from specified path<br/>
	 * @param string
	 **************************************************************/
	private void createFolderAtDestination(String string) {
			// mkdirs also creates missing parent folders; an existing folder is left as is and no
			// error is raised for it.
			File folder =new File(string);
		try{	
			if(!folder.exists()){
			   folder.mkdirs();
						
			}
		  			
		}catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StringDecryptor.decrypt("")+e.getMessage());
		}finally{
			folder=null;
		}
			
	}
	/*Crate file at destination location*/
	private void createFileAtDestination(ExportParam exportParam) {
		File file = null;
		try {
			// Treats the destination path as a folder and creates it with its parents, in the same
			// way as createFolderAtDestination.
			file = new File(exportParam.m_StrDestinationFolderPath);
			if (!file.exists()) {
				file.mkdirs();
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StringDecryptor.decrypt("")+e.getMessage());
		} finally {
			file = null;
		}

	}
	
    public void addExportingElements(ExportParam importInfoDTO,ExportManager exportManager) {
           try {			
                   // The thread gets the current view before the field is cleared, so a second
                   // call on this manager passes a null view unless view is set again.
                   WorkerThread exportThread = new WorkerThread(importInfoDTO, view,exportManager);
                   exportThread.start();
                   exportThread=null;
                   view=null;
           } catch (Exception e) {
                   	e.printStackTrace();
                   	LogFile.writeMsg(StringDecoderWorker.decode("")+e.getMessage());
           }
   } /*addExportingElements closed*/   
	
    private ExportParam createFolderHierarchy(ExportParam exportParam,String m_StrCurrentSelectedFileName){
		try{
		// The user ID and company tag come from the encrypted config, and the user name comes from
		// a system property.
		String m_StrUserID=readConfingFile(ResourcePathStringDecoder.decode(""));
		String m_StrCompanyTag=readConfingFile(ResourcePathStringDecoder.decode(""));
		String m_StrUserName=System.getProperty(ResourcePathStringDecoder.decode(""));
	    // When the path contains the user name, the name is removed everywhere, then the first
	    // user ID is removed, and the path is cut to start at the next user ID. If no second user
	    // ID exists, substring gets -1, throws, and the destination is left unchanged.
	    if(m_StrCurrentSelectedFileName.contains(m_StrUserName)){
	    	m_StrCurrentSelectedFileName=m_StrCurrentSelectedFileName.replace(m_StrUserName,"");
	  	    m_StrCurrentSelectedFileName=m_StrCurrentSelectedFileName.replaceFirst(m_StrUserID,"");
	        m_StrCurrentSelectedFileName=m_StrCurrentSelectedFileName.substring(m_StrCurrentSelectedFileName.indexOf(m_StrUserID),
			          m_StrCurrentSelectedFileName.length());
	    }
	    // For these export types each source gets its own folder named after its base name. For
	    // example, destination /out and source /a/inbox.pst give /out plus the separator piece
	    // plus inbox.
	    if((exportParam.m_StrExportType.contains(ResourcePathStringDecoder.decode(""))) ||(exportParam.m_StrExportType.contains(ResourcePathStringDecoder.decode(""))))
	    {
	       File destinationFolder=new File(exportParam.m_StrDestinationFolderPath+ResourcePathStringDecoder.decode("")+FilenameUtils.getBaseName(m_StrCurrentSelectedFileName));
	       destinationFolder.mkdirs();
		   exportParam.m_StrDestinationFolderPath=destinationFolder.getAbsolutePath();
	    }else{
		   Boolean m_boolSelectedPathHasExtension=!FilenameUtils.getExtension(m_StrCurrentSelectedFileName)
		 		                                                       .equals("");
		   // A source without an extension is treated as a folder; the company tag is removed from
		   // it before its base name becomes the new subfolder.
		   if(!m_boolSelectedPathHasExtension){
			   if(m_StrCurrentSelectedFileName.contains(m_StrCompanyTag)){
			     m_StrCurrentSelectedFileName=m_StrCurrentSelectedFileName.replace(m_StrCompanyTag ,"");
		   }
			   File destinationFolder=new File(exportParam.m_StrDestinationFolderPath+ResourcePathStringDecoder.decode("")
			   		                                +FilenameUtils.getBaseName(m_StrCurrentSelectedFileName));
		       destinationFolder.mkdirs();
			   exportParam.m_StrDestinationFolderPath=destinationFolder.getAbsolutePath();
		   }else{
		      // Otherwise the path up to the first occurrence of a marker is added to the
		      // destination, and the last name segment is dropped. For example, /out plus
		      // /mail/box gives /out/mail/box, and getFullPathNoEndSeparator then gives /out/mail.
		      // A missing marker makes indexOf -1, substring throws, and the path stays unchanged.
		      String m_StrPath=m_StrCurrentSelectedFileName.substring
		    	                 (0,m_StrCurrentSelectedFileName.indexOf(ResourcePathStringDecoder.decode("")));
		      File destinationFolder=new File(FilenameUtils.getFullPathNoEndSeparator(exportParam.m_StrDestinationFolderPath+
			  		             m_StrPath));
		      destinationFolder.mkdirs();
			  exportParam.m_StrDestinationFolderPath=destinationFolder.getAbsolutePath();
		   }
		   
	    }
	}catch (Exception e) {
    	e.printStackTrace();   	
    	LogFile.writeMsg(ResourcePathStringDecoder.decode("")+e.getMessage());
	 }
		return exportParam;
	}
    
private ExportParam destPathByCompanyTagName(ExportParam exportParam){
  try{
    String m_StrCompanyTagName=readConfingFile(ResourcePathStringDecoder.decode(""));
      // An empty tag leaves the destination unchanged. A null tag, when the key is absent from the
      // config, fails on equals, is caught, and also leaves it unchanged.
      if(!m_StrCompanyTagName.equals("")){
    	  File destinationFolder=new File(exportParam.m_StrDestinationFolderPath+m_StrCompanyTagName);
    	  if(destinationFolder.exists()){
    		// Looks for the first free name by putting a counter between two fixed pieces after
    		// the tag. If the plain tag folder and the counter-1 folder both exist, the loop ends
    		// on counter 2 and creates that folder.
    		int m_intFileCounter=1;
    		  while(destinationFolder.exists()){
    		      String path=exportParam.m_StrDestinationFolderPath+m_StrCompanyTagName+ResourcePathStringDecoder.decode("")+
    		    		  m_intFileCounter+ResourcePathStringDecoder.decode("");
    		      destinationFolder=new File(path);
    		      m_intFileCounter++;
    		  }
    	      destinationFolder.mkdirs();
    	  }else{
    	 	  destinationFolder.mkdirs();
    	  }				   
    	  exportParam.m_StrDestinationFolderPath=destinationFolder.getAbsolutePath();
     }
	 }catch (Exception e) {
    	e.printStackTrace();
    	LogFile.writeMsg(ResourcePathStringDecoder.decode("")+e.getMessage());
	  }
  return exportParam;
 }
/**********************************************************************************************
* getApplicationSupportPath.<br>
* @param NULL
* @return void<br>
**********************************************************************************************/
private void getApplicationSupportPath() {

	try {
		// A failure here leaves the previous path in place, or null on the first call, and
		// readConfingFile then opens a file path that starts with null.
		m_StrApplicationSupportPath = new ConfigKeyConstants().ApplicationSupportPath;
	} catch (Exception e) {
		e.printStackTrace();
	}
}
		
		/***************************************************************************************************************
		 * readConfingFile.<br>
		 * get the values from the encrypted config file<br>
		 * @param configKey
		 * @return labelName
		 **************************************************************************************************************/
		public String readConfingFile(String configKey)	{

			InputStream inputStream=null;
			Properties propertiesFile =null;
			String labelName=null;

			try{
				// Each lookup re-reads and decrypts the whole config file. A missing key, or any
				// failure, including a null stream from decryptConfig that makes Properties.load
				// throw, returns null.
				getApplicationSupportPath();
				String fileName = StringCipher.decrypt("");
				String configFile = m_StrApplicationSupportPath+fileName;
				inputStream=decryptConfig(configFile);
				propertiesFile = new Properties();
				propertiesFile.load(inputStream);
				labelName = propertiesFile.getProperty(configKey);
			}catch (Exception e){
				e.printStackTrace();
				LogFile.writeMsg(StringCipher.decrypt("")+e.getMessage());
			}
			return labelName;
		}  
		/***************************************************************************************************************
		 * decryptConfig.<br>
		 * get decrypted input stream of Config file<br>
		 * @param encryptedFilePath
		 * @return inputStream
		 **************************************************************************************************************/
		private InputStream decryptConfig(String encryptedFilePath)	{

			SecretKeySpec key = null;
			Cipher cipher = null;
			byte[] decValue = null;
			ByteArrayInputStream inputStream = null;
			try{
				File encFile = new File(encryptedFilePath);
				FileInputStream fis = new FileInputStream(encFile);

				// Reads the file into a buffer sized to its length in a single read call. The
				// content is expected to be Base64 text that is decoded before decryption.
				byte[] encByte = new byte[(int) encFile.length()];
				fis.read(encByte);

				byte[] keyStringBytes = StringDecryptor.decrypt("").getBytes(StringDecryptor.decrypt(""));
				MessageDigest sha = MessageDigest.getInstance(StringDecryptor.decrypt(""));
				byte[] digested = sha.digest(keyStringBytes);
				// Arrays.copyOf cuts the digest to its first 16 bytes, or pads it with zeros if it
				// is shorter, so the key is always 128 bits long.
				digested = Arrays.copyOf(digested, 16);
				key = new SecretKeySpec(digested, StringDecryptor.decrypt(""));

				cipher = Cipher.getInstance( StringDecryptor.decrypt(""));
				cipher.init(Cipher.DECRYPT_MODE, key);

				// On any failure, such as a bad Base64 payload, a wrong key or a missing file, the
				// error is logged and null is returned.
				decValue = cipher.doFinal(Base64.getDecoder().decode(encByte));
				inputStream = new ByteArrayInputStream(decValue);
			} catch (Exception e){
				e.printStackTrace();
				LogFile.writeMsg(StringDecryptor.decrypt("")+e.getMessage());
			}
			return inputStream;
		} 	
}
/*************************************************************************
 * ExportManger class closed.<br>
 *************************************************************************/
