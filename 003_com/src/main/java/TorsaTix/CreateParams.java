/*
 * Carries the settings and per-message data for exporting one item as a single object, as taken by
 * IWriter.AddItem, instead of a long argument list. It has no behaviour, and callers set every
 * field directly.
 */
package TorsaTix;

import TelroRen.GenericMessageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

public class CreateParams {

    public Export_Mode ExportMode = null;
    /**
     * These boolean switches have no initializer, so each starts false until a caller sets it.
     */
    public boolean CreateSeperateFolderForAttachment;
    public boolean ShowSubject;
    public boolean ShowDate;
    public boolean ShowSender;
    public boolean ShowReceiver;
    public boolean ShowCC;
    public boolean ShowAttachment;
    public boolean ShowRfcHeaders;
    public boolean ShowImages;
    public PdfBatesNum pdfBatesDetail = null;
    public DemoLimitaionDetails demoLimitationDetails = null;
    public String TempStorageFolderPath = null;
    public GenericMessageItem objGenericMsgItem = null;
    public CustodianDetails custodianDetails = null;
    public WatermarkDetails watermarkDetails = null;
    public PDFSettings pdfPageDetails = null;
    public String CssStyleSheetFilePath = null;

    public String m_strEMLFilePath = null;
    public String DestinationFolderPath = null;

    public String Delimiter = null;
    public String ShortFolderPath = null;
    public String DestinationFileNameWithoutExtension = null;
    public Date mailDate = null;
    public String fromName = null;
    public String m_Categories = null;
    /**
     * Raw ArrayLists, so element types are not checked when items are added or read.
     */
    public ArrayList AttachmentsName = null;

    public ArrayList MailNamingConventionProperties = null;
    public ArrayList AttachmentNamingConventionProperties = null;

    // Path to Temp file 
    public String m_StrTempFilePath = null;
    /**
     * Hashtable throws NullPointerException on a null key or value, so every property stored here
     * must be non-null.
     */
    public Hashtable<String, String> Properties = null;
}
