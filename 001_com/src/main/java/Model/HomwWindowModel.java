/*
 * Holds strings and column-name lists for a home window's view. Most are public fields that also
 * have get_ or set_ accessors, so callers may use either path and see the same value. Three fields
 * are static, so every instance shares them, and a setter called on any object changes what all
 * the others return. Lists are stored and returned by reference, so changes made through a
 * returned list show up in the model.
 */
package Model;

import java.util.ArrayList;

public class HomwWindowModel {

	/**
	 * Unlike the footer path, reachable only through its accessors.
	 */
	private String f_HeaderImagePath;
	public String f_FooterImagePath;
	public String m_SelectStrip;
	public String m_StrPojectTitle;
	public String RadioButton1Name;
	public String m_StrExportStepImagesPath;
	public ArrayList<String> m_tbViewColumnNames;
	public ArrayList<String> m_exportTbColumnNames;
	public String m_StrAddFileButtonName;
	public String m_StrAddFolderButtonName;
	public String m_StrAddRemoveButtonName;
	/**
	 * Static, so shared by every instance, and likewise for the two fields below.
	 */
	public  static String m_StrDestPathEditableStatus;
	public  static String m_StrPSTRadioButtonClick;
	public static String m_StrMaintainFoldHierarchyCheck;
	public String m_StrToolTipText;
	public String m_StrBackButtonName;
	public ArrayList<String> m_NextButtonArrayList;
	public String m_Background;
	private String helpImage;
	private String helpLinkName;
	private String buyImage;
	private String buyLink;
        private String namingConvesion;

    public String getNamingConvesion() {
        return namingConvesion;
    }

    public void setNamingConvesion(String namingConvesion) {
        this.namingConvesion = namingConvesion;
    }

    public String getBuyLink() {
		return buyLink;
	}
	public void setBuyLink(String buyLink) {
		this.buyLink = buyLink;
	}
	public String getBuyImage() {
		return buyImage;
	}
	public void setBuyImage(String buyImage) {
		this.buyImage = buyImage;
	}
	public String getHelpLinkName() {
		return helpLinkName;
	}
	public void setHelpLinkName(String helpLinkName) {
		this.helpLinkName = helpLinkName;
	}
	public String getHelpImage() {
		return helpImage;
	}
	public void setHelpImage(String helpImage) {
		this.helpImage = helpImage;
	}
	/**
	 * Returns the stored list itself, so edits to it change this model.
	 */
	public ArrayList<String> get_NextButtonArrayList() {
		return m_NextButtonArrayList;
	}
	public void set_NextButtonArrayList(
			ArrayList<String> m_NextButtonArrayList) {
		this.m_NextButtonArrayList = m_NextButtonArrayList;
	}
	public String get_BackButtonName() {
		return m_StrBackButtonName;
	}
	public void set_BackButtonName(String m_StrBackButtonName) {
		this.m_StrBackButtonName = m_StrBackButtonName;
	}
	/**
	 * @return the mToolTipText
	 */
	public String get_ToolTipText() {
		return m_StrToolTipText;
	}
	/**
	 * @param mToolTipText 
	 *            the mToolTipText to set
	 */
	public void set_ToolTipText(String mToolTipText) {
		this.m_StrToolTipText = mToolTipText;
	}
	public String get_MaintainFoldHierarchyCheck() {
		return m_StrMaintainFoldHierarchyCheck;
	}
	/**
	 * Writes the shared static field despite the parameter's name, so all instances see the new
	 * value.
	 */
	public void set_MaintainFoldHierarchyCheck(String mPSTRadioButtonClick) {
		this.m_StrMaintainFoldHierarchyCheck = mPSTRadioButtonClick;
	}

	public String get_PSTRadioButtonClick() {
		return m_StrPSTRadioButtonClick;
	}
	/**
	 * @param mPSTRadioButtonClick
	 *            the mPSTRadioButtonClick to set
	 */
	public void set_PSTRadioButtonClick(String mPSTRadioButtonClick) {
		this.m_StrPSTRadioButtonClick = mPSTRadioButtonClick;
	}
	public String get_DestPathEditableStatus() {
		return m_StrDestPathEditableStatus;
	}

	public void set_DestPathEditableStatus(String pDestPathEditableStatus) {
		// Assigns the static field through this; every instance sees the change.
		this.m_StrDestPathEditableStatus = pDestPathEditableStatus;
	}
	public String get_RemoveButtonName() {
		return m_StrAddRemoveButtonName;
	}
	public void set_RemoveButtonName(String mRemoveButtonName) {
		this.m_StrAddRemoveButtonName = mRemoveButtonName;
	}
	public String get_AddFolderButtonName() {
		return m_StrAddFolderButtonName;
	}
	public void set_AddFolderButtonName(String mAddFolderButtonName) {
		this.m_StrAddFolderButtonName = mAddFolderButtonName;
	}
	public String get_AddFileButtonName() {
		return m_StrAddFileButtonName;
	}
	public void set_AddFileButtonName(String mAddFileButtonName) {
		this.m_StrAddFileButtonName = mAddFileButtonName;
	}
	public ArrayList<String> get_ExportTbColumnNames() {
		return m_exportTbColumnNames;
	}
	public void set_ExportTbColumnNames(ArrayList<String> mExportTbColumnNames) {
		this.m_exportTbColumnNames = mExportTbColumnNames;
	}
	public ArrayList<String> get_tbViewColumnNames() {
		return m_tbViewColumnNames;
	}
	public void set_tbViewColumnNames(ArrayList<String> m_tbColumnNames) {
		this.m_tbViewColumnNames = m_tbColumnNames;
	}
	/**
	 * Reads and writes m_StrPojectTitle.
	 */
	public String getP_PojectTitle() {
		return m_StrPojectTitle;
	}
	public void setP_PojectTitle(String p_PojectTitle) {
		this.m_StrPojectTitle = p_PojectTitle;
	}
	/**
	 * Backed by the public field RadioButton1Name.
	 */
	public String getF_RadioButton1Name() {
		return RadioButton1Name;
	}
	public void setF_RadioButton1Name(String mRadioButton1Name) {
		this.RadioButton1Name = mRadioButton1Name;
	}
	/**
	 * Backed by m_StrExportStepImagesPath.
	 */
	public String getF_ExportStepImagePath() {
		return m_StrExportStepImagesPath;
	}
	public void setF_ExportStepImagePath(String f_ExportPanelStepImagePath) {
		this.m_StrExportStepImagesPath = f_ExportPanelStepImagePath;
	}
	public String getF_HeaderImagePath() {
		return f_HeaderImagePath;
	}
	public void setF_HeaderImagePath(String f_HeaderImagePath) {
		this.f_HeaderImagePath = f_HeaderImagePath;
	}
	public String getF_FooterImagePath() {
		return f_FooterImagePath;
	}
	public void setF_FooterImagePath(String f_FooterImagePath) {
		this.f_FooterImagePath = f_FooterImagePath;
	}
	/**
	 * Backed by m_SelectStrip.
	 */
	public String getF_SelectStripImagePath() {
		return m_SelectStrip;
	}
	public void setF_SelectStripImagePath(String f_SelectStripImagePath) {
		this.m_SelectStrip = f_SelectStripImagePath;
	}
}
