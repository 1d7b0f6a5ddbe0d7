/*
 * Holds several string fields decoded through StringDecoder when an instance is created. Its
 * static lookup loads a properties file from a given path and returns the value stored under one
 * key.
 */
package View;

import Logger.LogFile;

import java.io.FileInputStream;
import java.util.Properties;

public class ConfigKeyConstants {
	public String licenseFileName= StringDecoder.decode("");
	public String ApplicationSupportPath= StringDecoder.decode("");
	public String exportReportFolderName= StringDecoder.decode("");
	public String conversionReportName= StringDecoder.decode("");
	public String FailureReportName= StringDecoder.decode("");
	public String LongPathReport= StringDecoder.decode("");
	public String LongSubjectReport= StringDecoder.decode("");
	public static String getImagePath(String propertiesPath, String propertyName) {
		 // Decrypted through StringCipher, whose key depends on this calling class and method, so
		 // moving these calls elsewhere changes their text.
		 String methodName = StringCipher.decrypt("");
	      String className = StringCipher.decrypt("");
		 String returnVal = null;
	            try {
	                    Properties prop = new Properties();
	                    prop.load(new FileInputStream(propertiesPath));
	                    returnVal = prop.getProperty(propertyName);
	            } catch (Exception e) {
	            	e.printStackTrace();
	            	LogFile.writeMsg(methodName + StringCipher.decrypt("") + className + StringCipher.decrypt("") + e.getMessage());
	            }
	            // Null when the key is absent or loading failed; failures are also logged.
	            return returnVal;
	    } 
	
	}
