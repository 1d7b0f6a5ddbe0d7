package Model;

import java.util.ArrayList;

/**
 * HomeWindowModel class provides getters and setters for all the elements used in the UI
 *
 */
public class HomwWindowModel {
    private String m_StrMailsCheckBoxName = null;
    private String m_StrCalendarCheckBoxName = null;
    private String m_StrContactsCheckBoxName = null;
    private String m_StrHeaderImagePath = null;
    private String m_StrFooterImagePath = null;
    private String m_StrSelectStrip = null;
    private String m_StrExportStepImagesPath = null;
    private String m_rdoRadioButton1Name = null;
    private String m_StrPojectTitle = null;
    private String m_StrAddFileButtonName = null;
    private String m_StrAddFolderButtonName = null;
    private String m_StrAddRemoveButtonName = null;
    private String m_StrToolTipText = null;
    private String m_StrBackButtonName = null;
    private String m_StrHelpImage = null;
    private String m_StrHelpLinkName = null;
    private String m_StrBuyImage = null;
    private String m_StrBuyLink = null;
    private String m_StrNamingConvesion = null;
    private ArrayList<String> m_arrNextButtonArrayList = null;
    private ArrayList<String> m_arrTbViewColumnNames = null;
    public ArrayList<String> m_arrExportTbColumnNames = null;
    public static String m_StrDestPathEditableStatus;
    public static String m_StrPSTRadioButtonClick;
    public static String m_StrMaintainFoldHierarchyCheck;
    public static boolean ShoulIncludeCalendarEvents;
    public static boolean m_boolIsCalendarCheckBoxSelected;
    public static boolean m_StrDateFilterCheckBox;
    
    
    /**
     * Returns the Calendar CheckBox name
     */
    public String getCalendarCheckBoxName() {
        return m_StrCalendarCheckBoxName;
    }
    
    /**
     * Sets the CalendarCheckBox Name      
     */
    public void setCalendarCheckBoxName(String m_StrCalendarCheckBoxName) {
        this.m_StrCalendarCheckBoxName = m_StrCalendarCheckBoxName;
    }
    
    /**
     * Returns the Contacts checkbox name
     */
    public String getContactsCheckBoxName() {
        return m_StrContactsCheckBoxName;
    }
    
    /**
     * Sets the Contacts Checkbox Name
     */
    public void setContactsCheckBoxName(String m_StrContactsCheckBoxName) {
        this.m_StrContactsCheckBoxName = m_StrContactsCheckBoxName;
    }
    
    /**
     *  Returns the Mail checkbox name
     */
    public String getMailsCheckBoxName() {
        return m_StrMailsCheckBoxName;
    }
    
    /**
     * Sets Mail Checkbox name
     */
    public void setMailsCheckBoxName(String m_StrMailsCheckBoxName) {
        this.m_StrMailsCheckBoxName = m_StrMailsCheckBoxName;
    }
    
    /**
     * returns the Naming Convension text
     */
    public String getNamingConvesion() {
        return m_StrNamingConvesion;
    }
    
    /**
     * Sets the Naming Convesion text
     */
    public void setNamingConvesion(String m_StrNamingConvesion) {
        this.m_StrNamingConvesion = m_StrNamingConvesion;
    }
    
    /**
     * Returns the Buy option Link
     */
    public String getBuyLink()
    {
        return m_StrBuyLink;
    }
    
    /**
     * Sets the Link for Buy option
     */
    public void setBuyLink(String m_StrBuyLink) {
        this.m_StrBuyLink = m_StrBuyLink;
    }
    
    /**
     *  Returns the BuyImage path
     */
    public String getBuyImage() {
        return m_StrBuyImage;
    }
    
    /**
     * sets the BuyImage Path
     */
    public void setBuyImage(String m_StrBuyImage) {
        this.m_StrBuyImage = m_StrBuyImage;
    }
    
    /**
     * Returns the Help option Link name
     */
    public String getHelpLinkName() {
        return m_StrHelpLinkName;
    }
    
    /**
     *  Sets the Help option Link Name
     */
    public void setHelpLinkName(String m_StrHelpLinkName) {
        this.m_StrHelpLinkName = m_StrHelpLinkName;
    }
    
    /**
     *  Returns the Help Image Path
     */
    public String getHelpImage() {
        return m_StrHelpImage;
    }
    
    /**
     * Sets the Help Image Path
     */
    public void setHelpImage(String m_StrHelpImage) {
        this.m_StrHelpImage = m_StrHelpImage;
    }
    
    /**
     * returns the Next Button Array List
     */
    public ArrayList<String> get_NextButtonArrayList() {
        return m_arrNextButtonArrayList;
    }
    
    /**
     *  Sets the Next Button Array List
     */
    public void set_NextButtonArrayList(ArrayList<String> m_arrNextButtonArrayList) {
        this.m_arrNextButtonArrayList = m_arrNextButtonArrayList;
    }
    
    /**
     *  Returns the Back button name
     */
    public String get_BackButtonName() {
        return m_StrBackButtonName;
    }
    
    /**
     * Sets the Back button name
     */
    public void set_BackButtonName (String m_StrBackButtonName) {
        this.m_StrBackButtonName = m_StrBackButtonName;
    }
    
    /**
     * returns the TooltipText
     */
    public String get_ToolTipText(){
        return m_StrToolTipText;
    }
    
    /**
     * Sets the Tooltip text    
     */
    public void set_ToolTipText (String m_StrToolTipText) {
        this.m_StrToolTipText = m_StrToolTipText;
    }
    
    /**
     * Returns the MaintainFolderHierarchy Check
     */
    public String get_MaintainFoldHierarchyCheck() {
        return m_StrMaintainFoldHierarchyCheck;
    }
    
    /**
     * Sets the MaintainFolderHierarchyCheck
     */
    public void set_MaintainFoldHierarchyCheck(String myVar)  {
        m_StrMaintainFoldHierarchyCheck = myVar;
    }
    
    /**
     * @return the _PSTRadioButtonClick
     */
    public String get_PSTRadioButtonClick() {
        return m_StrPSTRadioButtonClick;
    }
    
    /**
     * Sets the _PSTRadioButtonClick
     */
    public void set_PSTRadioButtonClick(String myvar) {
        m_StrPSTRadioButtonClick = myvar;
    }
    
    /**     
     * Returns the Editable status of Destination Path
     */
    public String get_DestPathEditableStatus(){
        return m_StrDestPathEditableStatus;
    }
    
    /**
     * Sets the Editable status of Destination Path
     */
    public void set_DestPathEditableStatus (String myvar){
        m_StrDestPathEditableStatus = myvar;
    }
    
    /**
     * Returns the remove Button name
     */
    public String get_RemoveButtonName() {
        return m_StrAddRemoveButtonName;
    }
    
    /**
     * Sets the Remove button name
     */
    public void set_RemoveButtonName(String m_StrAddRemoveButtonName) {
        this.m_StrAddRemoveButtonName = m_StrAddRemoveButtonName;
    }
    
    /**
     * Returns the Add Folder button name
     */
    public String get_AddFolderButtonName() {
        return m_StrAddFolderButtonName;
    }
    
    /**
     * Sets the Add Folder button name
     */
    public void set_AddFolderButtonName(String m_StrAddFolderButtonName) {
        this.m_StrAddFolderButtonName = m_StrAddFolderButtonName;
    }
    
    /**
     * Returns the Add File Button name
     */
    public String get_AddFileButtonName() {
        return m_StrAddFileButtonName;
    }
    
    /**
     * Sets the Add File Button Name
     */
    public void set_AddFileButtonName(String m_StrAddFileButtonName) {
        this.m_StrAddFileButtonName = m_StrAddFileButtonName;
    }
    
    /**
     * Returns the export TableColumn Names
     */

    public ArrayList<String> get_ExportTbColumnNames(){
        return m_arrExportTbColumnNames;
    }
    
    /**
     * Sets the Export Table Column Names
     */
    
    public void set_ExportTbColumnNames(ArrayList<String> m_ArrExportTbColumnNames)
    {
        this.m_arrExportTbColumnNames = m_ArrExportTbColumnNames;
    }
    /**
     * Returns the Table View Column Names
     */
    
    public ArrayList<String> get_tbViewColumnNames() {
        return m_arrTbViewColumnNames;
    }
    
    /**
     * Sets Table Viewer column names
     */
    
    public void set_tbViewColumnNames(ArrayList<String> m_arrTbViewColumnNames) {
        this.m_arrTbViewColumnNames=m_arrTbViewColumnNames;        
    }
    
    /**
     * Returns the Project Title
     */
    public String getP_PojectTitle() {
        return m_StrPojectTitle ;
    }
    
    /**
     * Sets the Project Title
     */
    public void setP_PojectTitle(String myVar) {
        this.m_StrPojectTitle=myVar;
    }
    
    /**
     * Returns the Radio Button name
     */
    public String getF_RadioButton1Name() {
        return m_rdoRadioButton1Name;
    }
    
    /**
     * Sets the RadioButton name
     */
    public void setF_RadioButton1Name(String myVar) {
        m_rdoRadioButton1Name=myVar;
    }
    
    /**
     * Returns the ExportStepImages
     * @return ExportStepImages path 
     */
    public String getF_ExportStepImagePath() {
        return m_StrExportStepImagesPath;
    }
    
    /**
     * Sets the Export Step Images path
     */
    public void setF_ExportStepImagePath(String myVar) {
        m_StrExportStepImagesPath=myVar;
    }
    
    /**
     * Returns the Header image path
     * @return Header Image path
     */
    public String getF_HeaderImagePath() {
        return m_StrHeaderImagePath;
    }
    
    /**
     * Sets the Header ImagePath
     */
    public void setF_HeaderImagePath(String myVar) {
        m_StrHeaderImagePath=myVar;
    }
    /**
     * Returns the Footer Image path
     * @return Footer Image Path
     */
    public String getF_FooterImagePath() {
        return m_StrFooterImagePath;
    }
    
    /**
     * Sets the Footer Image Path
     */
    public void setF_FooterImagePath(String myVar) {
        m_StrFooterImagePath=myVar;
    }
    
    /**
     * Returns the select strip image path
     * @return Select Strip Path
     */
    public String getF_SelectStripImagePath() {
        return m_StrSelectStrip;
    }
    
    /**
     * Sets the selectrip Image path
     */
    public void setF_SelectStripImagePath(String myVar) {
        m_StrSelectStrip= myVar;
    }
}
