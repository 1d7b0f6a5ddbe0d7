/*
 * Carries the options for exporting one message: display flags, export mode, destination and
 * temporary paths, naming-convention lists, watermark, custodian, demo and PDF settings, and the
 * source message. All fields are public and start at Java defaults, false or null, so callers must
 * fill in whatever a writer reads.
 */
package TorsaTix;

import TelroRen.GenericMessageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

public class CreateParams {

	public boolean ShowAttachment;
	public boolean ShowDate;
	public boolean ShowReceiver;
	public boolean ShowSender;
	public boolean ShowRfcHeaders;
	public boolean ShowSubject;
	public boolean ShowImages;
	public boolean ShowCC;
	public Export_Mode ExportMode;
	public String HtmlContent;
	public String Delimiter;
	public String CssStyleSheetFilePath;
	public boolean CreateSeperateFolderForAttachment;
	public String TempStorageFolderPath;
	public String DestinationFolderPath;
	public String DestinationFileNameWithoutExtension;
	public String ShortFolderPath;
	public WatermarkDetails watermarkDetails;
	public CustodianDetails custodianDetails;
	public DemoLimitaionDetails demoLimitationDetails;
	public Hashtable<String, String> Properties;

	public PdfBatesNum pdfBatesDetail;
	/**
	 * This and the next two lists are raw ArrayLists with no element type, so elements must be
	 * cast when read.
	 */
	public ArrayList AttachmentNamingConventionProperties;
	public ArrayList MailNamingConventionProperties;
	public ArrayList AttachmentsName;
	public Date mailDate;
	public String fromName;
	public String m_strEMLFilePath;

	public String m_Categories;

	public PDFSettings pdfPageDetails;
	public String m_StrTempFilePath;
	public GenericMessageItem objGenericMsgItem;
}
