package View;

import Control.Converter;

import Logger.LogFile;

import Model.ExportParam;

import TorsaTix.CommonParam;
import TorsaTix.ExportReport;
import TorsaTix.StatusEventObject;

import java.io.ByteArrayInputStream;
import java.io.File;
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

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * This class is responsible to get value after iterating list of checked items through WorkerThread class for exporting the files and folder .
 * This class also used for generating export report file and updating the next and back buttons of the GUI.
 *
 */
public class ExportManager {

	private String m_StrTemporaryEMLFolder = System.getProperty(KeyedStringDecoder.decryptString("")) + KeyedStringDecoder.decryptString("") + KeyedStringDecoder.decryptString("") ;
	private String m_StrExportReportFolderName = null;
	private String m_StrApplicationSupportPath = null;
	private String m_StrConversionReportName = null;
	public HomeWindow m_view = null;
	public static boolean m_boolExportStatus = true;

	/**
	 * This method returns the HomeWindow class object 
	 * @return the HomeWindow class object 
	 */
	public  HomeWindow getHomeView(){
		return m_view;
	}

	/**
	 * This method set the HomeWindow class object 
	 * @param view HomeWindow class object
	 */
	public  void setHomeView(HomeWindow view){
		this.m_view = view;
	}

	/**
	 * Constructor ExportManager
	 *<ul>
	 *<li>Assigns constant values to member variables like export report folder name and conversion report name <br>
	 *</ul>
	 */
	public ExportManager()
	{
		try{

			// Get properties from configKeyConstants.
			ConfigKeyConstants configKeyConstants = new ConfigKeyConstants();
			m_StrExportReportFolderName = configKeyConstants.m_strExportReportFolderName;
			m_StrConversionReportName = configKeyConstants.m_strConversionReportName;
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/** This method starts the exporting of the checked files and folders
	 * <ul>
	 *  <li> Creates csv report of export file and folder</li>
	 * <li> Sets the date filter parameters</li>
	 * <li> Sets the status of file whether it is in progress or completed</li>
	 * </ul> 
	 * @param ebj_FileMerge: object of ExportParam class
	 * @param view: object of HomeWindow class
	 */
	public void startExporting(Model.ExportParam ebj_FileMerge,HomeWindow view){
		File folderFIle = null;
		try{
			folderFIle = new File(m_StrTemporaryEMLFolder);
			FileUtils.deleteDirectory(folderFIle);
			
			Converter converter = null;
			String m_StrDestinationFolderPath = ebj_FileMerge.m_StrDestinationFolderPath;
			LogFile.writeMsg(KeyedStringDecoder.decryptString(""));
			checkIsDemoVersion();
			ebj_FileMerge = destPathByCompanyTagName(ebj_FileMerge);
			CommonParam.m_boolIsInterrupt = false;
			createCSVReport(ebj_FileMerge.m_StrDestinationFolderPath,view.readConfingFile(KeyedStringDecoder.decryptString("")),view.readConfingFile(KeyedStringDecoder.decryptString("")),view.readConfingFile(KeyedStringDecoder.decryptString("")),view.readConfingFile(KeyedStringDecoder.decryptString("")),view.readConfingFile(KeyedStringDecoder.decryptString("")),view.readConfingFile(KeyedStringDecoder.decryptString("")),view.readConfingFile(KeyedStringDecoder.decryptString("")));
			CommonParam.m_StrDestinationFolderPath = ebj_FileMerge.m_StrDestinationFolderPath;
			String strDestinationFolderPath = ebj_FileMerge.m_StrDestinationFolderPath;
			for(Enumeration<?> enumeration = getHomeView().m_tableModel.getDataVector().elements(); enumeration.hasMoreElements() && !CommonParam.isStopProcess;){
				String strPath = enumeration.nextElement().toString();
				strPath = strPath.substring(0, strPath.lastIndexOf(KeyedStringDecoder.decryptString("")));
				final String strSourceFilePath = strPath.substring(1,strPath.length());
				ebj_FileMerge.m_StrDestinationFolderPath =strDestinationFolderPath;
				ebj_FileMerge = getPathFromFolderHierarchyCheck(ebj_FileMerge, strSourceFilePath.substring(0, strSourceFilePath.lastIndexOf(KeyedStringDecoder.decryptString(""))));
				ebj_FileMerge.m_StrDestinationFolderPath = getDestPathFromExportType(ebj_FileMerge, strSourceFilePath).m_StrDestinationFolderPath;
				ebj_FileMerge.m_StrSourceFileName = strSourceFilePath;
				converter = new Converter();
				view.m_ObjConverter = converter;
				StatusEventObject statusEventObject = new StatusEventObject();
				statusEventObject.setStatus(StatusEventObject.Status.InProgress);
				double digits=  view.getFileSize(ebj_FileMerge.m_StrSourceFileName);			
				view.fillExportTable(ebj_FileMerge.m_StrSourceFileName ,0, 0, 0, 0, BigDecimal.valueOf(digits).setScale(1, RoundingMode.HALF_UP).doubleValue(),
						statusEventObject.getStatus().name());
				HomeWindow.m_btnBackButton.setEnabled(true);
				converter = setConverterParam(ebj_FileMerge, view, converter);
				setCommonParam(ebj_FileMerge, view);
				converter.addConversionReport(strSourceFilePath, 0, 0, 0, 0, BigDecimal.valueOf(digits).setScale(1, RoundingMode.HALF_UP).doubleValue(),
						statusEventObject.getStatus().name() ); 
				CommonParam.isboolExportAsMails =ebj_FileMerge.m_IsboolExportAsMails;
				CommonParam.isboolExportAsCalendar =ebj_FileMerge.m_IsboolExportAsCalendar;
				CommonParam.isboolExportAsContacts =ebj_FileMerge.m_IsboolExportAsContacts;
				CommonParam.m_boolIsFolderHierarchyCheck=ebj_FileMerge.m_boolIsFolderHierarchyCheck;
				converter.m_exportFileSize = BigDecimal.valueOf(digits).setScale(1, RoundingMode.HALF_UP).doubleValue();
				converter.convert();
				converter = null;
				CommonParam.m_fromDate = null;
				CommonParam.m_toDate = null;
			}
			updateExportCompleting(folderFIle);
			updateNextAndBackButtons(view);
		}catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(KeyedStringDecoder.decryptString("")+e.getMessage());
		}finally{
			folderFIle = null;
		}
	}

	/**
	 * @param ebj_FileMerge
	 * @param view
	 */
	private void setCommonParam(ExportParam ebj_FileMerge, HomeWindow view) {
		try {
			CommonParam.m_boolIsDateFilterCheck = ebj_FileMerge.m_boolIsDateFilterCheck;
			if(ebj_FileMerge.m_fromDate != null){
				CommonParam.m_fromDate = convertDateFormat(ebj_FileMerge.m_fromDate);
			}
			if(ebj_FileMerge.m_toDate != null){
				CommonParam.m_toDate = convertDateFormat(ebj_FileMerge.m_toDate);
			}
			CommonParam.m_StrIsDemoVersion = view.readConfingFile(StringDecryptor.decrypt(""));
			CommonParam.m_StrDemoVersionLimit = view.readConfingFile(StringDecryptor.decrypt(""));	
			CommonParam.m_StrNamingConvension = ebj_FileMerge.m_StrNamingConvension;
			CommonParam.m_intAutoIncrement = 0;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+StringDecryptor.decrypt("")+StringDecryptor.decrypt("")+StringDecryptor.decrypt("")+e.getMessage());
		}
	}

	/** This method updates the export completing status and deletes temporary folders
	 * @param folderFIle
	 * @throws IOException
	 */
	private void updateExportCompleting(File folderFIle) throws IOException {
		try {
			if(m_boolExportStatus)
			{
				m_boolExportStatus = true;
				LogFile.writeMsg(StringDecryptor.decrypt(""));

				PopUpView objPopUpView = new  PopUpView();
				objPopUpView.ExportCompletedPopUp();
				FileUtils.deleteDirectory(folderFIle);
			}else{
				m_boolExportStatus = true;
				FileUtils.deleteDirectory(folderFIle);
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StringDecryptor.decrypt("")+e.getMessage());
		}
	}

	/** This methods updates back and next buttons of gui.
	 * @param view: object of HomeWindow class.
	 */
	private void updateNextAndBackButtons(HomeWindow view) {
		try {
			if(CommonParam.m_boolIsInterrupt){
				HomeWindow.m_btnBackButton.setEnabled(true);
				view.m_btnNextButton.setEnabled(false);
			}else{
				view.m_btnNextButton.setEnabled(true);
			}
			if(HomeWindow.m_btnBackButton != null)
				HomeWindow.m_btnBackButton.setVisible(true);
			HomeWindow.m_btnBackButton.setText(readConfingFile(RoundKeyStringDecoder.decryptString("")));
			HomeWindow.m_btnBackButton.setToolTipText(readConfingFile(RoundKeyStringDecoder.decryptString("")).replace(RoundKeyStringDecoder.decryptString(""), RoundKeyStringDecoder.decryptString("")));
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(RoundKeyStringDecoder.decryptString("")+ e.getMessage());
		}
	}

	/**
	 * This method creates the export CSV report
	 * @param strDestinationFolderPath: value of destination folder path
	 * The remaining parameters are values read from the config file and passed to the report.
	 */
	private void createCSVReport(String strDestinationFolderPath, String strConvertedFileType, String strMergedFileType,
			String strExportToExcelFileType, String strExportAsMails, String strExportAsCalendar,String strExportAsContacts,String strSelectedDestinationPath) {
		ExportReport objExportCSVReport = null;

		try {
			objExportCSVReport = new ExportReport();				

			ArrayList<Object> exportReportParametersList = objExportCSVReport.createConversionReport(strDestinationFolderPath+RoundKeyStringDecoder.decryptString("")+ m_StrExportReportFolderName, m_StrConversionReportName,
					strConvertedFileType, strMergedFileType, strExportToExcelFileType,strExportAsMails,strExportAsCalendar,strExportAsContacts,strSelectedDestinationPath);
			CommonParam.m_StrconversionReportFileName = (String) exportReportParametersList.get(0);
			CommonParam.m_ObjFileWriter = (FileWriter) exportReportParametersList.get(1);
			if(!(Boolean) exportReportParametersList.get(2)){
				m_view.updateExportingFullStatus(strDestinationFolderPath);
				if(!CommonParam.isStopProcess){
					createCSVReport(strDestinationFolderPath, strConvertedFileType, strMergedFileType,
							strExportToExcelFileType, strExportAsMails, strExportAsCalendar,strExportAsContacts,strSelectedDestinationPath);
				}else{
					CommonParam.m_boolIsInterrupt = true;
				}
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(RoundKeyStringDecoder.decryptString("")+ e.getMessage());
		}
		finally{
			objExportCSVReport = null;
			m_StrExportReportFolderName = null;
			m_StrConversionReportName = null;
		}

	}

	/** Assigns the value of variables to converter object
	 * @param ebj_FileMerge: object of ExportParam class
	 * @param view: object of HomeWindow class
	 * @param converter: object of converter class
	 */
	private Converter setConverterParam(ExportParam ebj_FileMerge, HomeWindow view, Converter converter){
		try {
			converter.m_StrExportFileType = ebj_FileMerge.m_StrExportType;
			converter.setView(view);
			converter.setSourceFile(ebj_FileMerge.m_StrSourceFileName);
			converter.setDestinationFile(ebj_FileMerge.m_StrDestinationFolderPath);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(RoundKeyStringDecoder.decryptString("")+ e.getMessage());
		}
		return converter;
	}

	/**
	 * method convertDateFormat for converting the date to particular format specified.
	 * 
	 * @param fromDate - receives the date in date format (java.util.Date)
	 * @return - returns to fromDate variable as date in date format(java.util.Date)
	 * 
	 */
	private Date convertDateFormat(Date fromDate)
	{
		String strDate = StringDecryptor.decrypt("");
		try{
			SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""));
			// Format the date and parse it back to normalize it to the pattern
			fromDate = objSimpleDateFormat.parse(objSimpleDateFormat.format(fromDate));
			// when exception occurs
		}catch (ParseException e)
		{
			LogFile.writeMsg(getClass().toString()+StringDecryptor.decrypt("")+strDate+StringDecryptor.decrypt("")+ e.getMessage());
		}
		return fromDate;
	}

	/**
	 * This method generates the full path for exporting files.
	 * @param objEMLSplitParam: object of ExportParam class
	 * @param strSourceFilePath: value of file path which is to be exported
	 * @return object of ExportParam class
	 */
	private ExportParam getPathFromFolderHierarchyCheck(ExportParam objEMLSplitParam, String strSourceFilePath) {
		try {
			if (objEMLSplitParam.m_boolIsFolderHierarchyCheck) {
				objEMLSplitParam = createFolderHierarchy(objEMLSplitParam, strSourceFilePath);
			}
			else if (!objEMLSplitParam.m_StrExportType.equals(TableStringDecoder.decryptString(""))){
				String folderName = strSourceFilePath.substring(strSourceFilePath.lastIndexOf(TableStringDecoder.decryptString("")), strSourceFilePath.length());
				if (folderName.contains(TableStringDecoder.decryptString("")))
					folderName = folderName.replace(TableStringDecoder.decryptString(""), "");
				else if (folderName.contains(TableStringDecoder.decryptString("")))
					folderName = folderName.replace(TableStringDecoder.decryptString(""), "");
				objEMLSplitParam.m_StrDestinationFolderPath += folderName;
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(TableStringDecoder.decryptString("")+ e.getMessage());
		}
		return objEMLSplitParam;
	}

	/**
	 * This method check whether the version of software is Demo or full version.
	 */
	private void checkIsDemoVersion() {
		try {
			if(CommonParam.isDemoVersion !=null && ! CommonParam.isDemoVersion.isEmpty())
			{
				if (CommonParam.isDemoVersion.equals(KeyedStringDecoder.decryptString(""))) {
					PopUpView objPopUpView = new  PopUpView();
					objPopUpView.DemoVersionPopUp();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(KeyedStringDecoder.decryptString("")+ e.getMessage());
		}
	}

	/**
	 * This method returns the full path for files
	 * @param objEMLSplitParam: object of ExportParam; 
	 * @param strSourceFilePath: value of source path which is to be converted to destination
	 * @return object of ExportParam after modifying destination path.
	 */
	private ExportParam getDestPathFromExportType(ExportParam objEMLSplitParam, String strSourceFilePath) {
		try {
			String strExportType = objEMLSplitParam.m_StrExportType;
			if (strExportType.equals(KeyedStringDecoder.decryptString(""))) {
				objEMLSplitParam=folderHierarchyPath(objEMLSplitParam);
			} else if (strExportType.equals(KeyedStringDecoder.decryptString(""))) {
				objEMLSplitParam=folderHierarchyPath(objEMLSplitParam);
			} else if (strExportType.equals(KeyedStringDecoder.decryptString(""))) {
				String folderName = null;
				if (strSourceFilePath.contains(KeyedStringDecoder.decryptString("")))
					folderName = strSourceFilePath.replace(KeyedStringDecoder.decryptString(""), "");
				else if (strSourceFilePath.contains(KeyedStringDecoder.decryptString("")))
					folderName = strSourceFilePath.replace(KeyedStringDecoder.decryptString(""), "");
				folderName = folderName.substring(folderName.lastIndexOf(KeyedStringDecoder.decryptString(""))+1, folderName.length());
				objEMLSplitParam.m_StrDestinationFolderPath += KeyedStringDecoder.decryptString("")+folderName+KeyedStringDecoder.decryptString("");
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(KeyedStringDecoder.decryptString("")+ e.getMessage());
		}
		return objEMLSplitParam;
	}

	/** This method checks and autoincrement the folder name if folder name already exists.
	 * @param objFileMerge: object of ExportParam;
	 * @return ExportParam object after modifying destination folder path.
	 */
	private ExportParam folderHierarchyPath(ExportParam objFileMerge) {
		try {
			if (!objFileMerge.m_boolIsFolderHierarchyCheck) {
				int index = 1;
				String destinationFolderPath = null;
				File destinationfolder = null;
				destinationfolder = new File(objFileMerge.m_StrDestinationFolderPath);
				while(destinationfolder.exists()){
					destinationFolderPath = null;
					destinationFolderPath = objFileMerge.m_StrDestinationFolderPath+StringDecryptor.decrypt("")+index+StringDecryptor.decrypt("");
					destinationfolder = new File(destinationFolderPath);
					index++;
				} 
				if(!destinationfolder.exists())
					destinationfolder.mkdirs();
				objFileMerge.m_StrDestinationFolderPath =  destinationfolder.getAbsolutePath();
			}else if(!new File(objFileMerge.m_StrDestinationFolderPath).exists()){
				new File(objFileMerge.m_StrDestinationFolderPath).mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StringDecryptor.decrypt("")+e.getMessage());
		}
		return objFileMerge;
	}

	/**  This method starts the worker thread which performs the exporting.
	 * @param objFileMerge: object of ExportParam;
	 * @param objExportManager: object of ExportManger class
	 */
	public void addExportingElements(ExportParam objFileMerge, ExportManager objExportManager) {
		try {
			WorkerThread mergeThread = new WorkerThread(objFileMerge,m_view,objExportManager);
			mergeThread.start();
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(TableStringDecoder.decryptString("")+ e.getMessage());
		}
	}

	/**
	 * This method creates the folder hierarchy.
	 * @param objFileMerge: object of ExportParam;
	 * @param strSourceFilePath: value of fileName, which can be converted to Folder and created.
	 * @return objFileMerge: object of ExportParam.
	 */
	private ExportParam createFolderHierarchy(ExportParam objFileMerge, String strSourceFilePath) {
		try {
			String folderNamePrefix = readConfingFile(RoundKeyStringDecoder.decryptString(""));
			String folderNamePostfix = readConfingFile(RoundKeyStringDecoder.decryptString(""));
			String userName = System.getProperty(RoundKeyStringDecoder.decryptString(""));
			if(strSourceFilePath.contains(userName)){
				strSourceFilePath = strSourceFilePath.replace(userName, "");
				strSourceFilePath = strSourceFilePath.replaceFirst(folderNamePrefix, "");
				strSourceFilePath = strSourceFilePath.substring(strSourceFilePath.indexOf(folderNamePrefix), strSourceFilePath.length());
				if(objFileMerge.m_StrExportType.equals(RoundKeyStringDecoder.decryptString(""))){
					strSourceFilePath = strSourceFilePath.substring(0, strSourceFilePath.lastIndexOf(RoundKeyStringDecoder.decryptString("")));
				}
			}
			if (FilenameUtils.getExtension(strSourceFilePath).equals("")) {
				if(strSourceFilePath.contains(folderNamePostfix))
					strSourceFilePath = strSourceFilePath.replace(folderNamePostfix, "");
				File destinationfolder = new File(objFileMerge.m_StrDestinationFolderPath+strSourceFilePath);
				destinationfolder.mkdirs();
				objFileMerge.m_StrDestinationFolderPath =  destinationfolder.getAbsolutePath();
			}else {
				String temp = strSourceFilePath.substring(0, strSourceFilePath.indexOf(RoundKeyStringDecoder.decryptString("")));
				File destinationfolder = new File(objFileMerge.m_StrDestinationFolderPath+temp);
				destinationfolder.mkdirs();
				objFileMerge.m_StrDestinationFolderPath =  destinationfolder.getAbsolutePath();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(RoundKeyStringDecoder.decryptString("")+ e.getMessage());
		}
		return objFileMerge;
	}

	/**
	 * This method creates the destination path for files and folder by adding company tag name.
	 * @param objFileMerge: object of ExportParam;
	 * @return objFileMerge: object of ExportParam.
	 */
	private ExportParam destPathByCompanyTagName(ExportParam objFileMerge) {
		try {
			String companyTagName = readConfingFile(StringDecryptor.decrypt(""));
			if (!companyTagName.equals("")) {
				File destinationfolder = new File(objFileMerge.m_StrDestinationFolderPath + companyTagName);
				if(destinationfolder.exists()){
					int index = 1;
					String destinationFolderPath = null;
					while(destinationfolder.exists()){
						destinationFolderPath = null;
						destinationFolderPath = objFileMerge.m_StrDestinationFolderPath
								+ companyTagName + StringDecryptor.decrypt("")+ index + StringDecryptor.decrypt("");
						destinationfolder = new File(destinationFolderPath);
						index++;
					}
					destinationfolder.mkdirs();
				}
				else{
					destinationfolder.mkdirs();
				}
				objFileMerge.m_StrDestinationFolderPath = destinationfolder.getAbsolutePath();
				CommonParam.m_StrCDTPLFolderPath = objFileMerge.m_StrDestinationFolderPath+StringDecryptor.decrypt("")+StringDecryptor.decrypt("");
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(StringDecryptor.decrypt("")+e.getMessage());
		}
		return objFileMerge;
	}

	/** This method sets the application support path member from the config constants
	 */
	private void getApplicationSupportPath() {
		try {
			ConfigKeyConstants configKeyConstants = new ConfigKeyConstants();
			m_StrApplicationSupportPath = configKeyConstants.m_strApplicationSupportPath;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** This method reads the config file and returns to the caller method 
	 * @param strSearchKey: name which to get after searching config file
	 * @return value for required key from config file
	 */
	public String readConfingFile(String strSearchKey) {
		String resultStatus = null;
		InputStream inputStream = null;
		Properties propertyFile = null;
		try {
			getApplicationSupportPath();
			inputStream = decryptConfig((m_StrApplicationSupportPath + KeyedStringDecoder.decryptString("")));
			propertyFile = new Properties();
			propertyFile.load(inputStream);
			resultStatus = propertyFile.getProperty(strSearchKey);

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(KeyedStringDecoder.decryptString("")+e.getMessage());
		}
		return resultStatus;
	}


	/** Reads the Base64 encoded, encrypted config file and returns its decrypted content as a stream.
	 * @param strPath: path of the encrypted config file
	 * @return stream of the decrypted content, or null on failure
	 */
	private InputStream decryptConfig(String strPath) {
		InputStream inputstream = null;
		FileInputStream fis = null;
		File decryptedFile = null;
		ByteArrayInputStream inputStream = null;
		try {
			decryptedFile = new File(strPath);
			fis = new FileInputStream(decryptedFile);
			byte[] cipher = new byte[(int) decryptedFile.length()];
			fis.read(cipher);
			try {
				byte[] keyBytes = RoundKeyStringDecoder.decryptString("").getBytes(RoundKeyStringDecoder.decryptString(""));
				byte[] key = Arrays.copyOf(MessageDigest.getInstance(RoundKeyStringDecoder.decryptString("")).digest(keyBytes), 16);
				SecretKeySpec secretKeySpec = new SecretKeySpec(key, RoundKeyStringDecoder.decryptString(""));
				Cipher localCipher = Cipher.getInstance(RoundKeyStringDecoder.decryptString(""));
				localCipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
				byte[] deocded = localCipher.doFinal(Base64.getDecoder().decode(cipher));
				inputStream=new ByteArrayInputStream(deocded);
				return inputStream;
			} catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(RoundKeyStringDecoder.decryptString("")+e.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(RoundKeyStringDecoder.decryptString("")+e.getMessage());
		}
		return inputstream;
	}

}
