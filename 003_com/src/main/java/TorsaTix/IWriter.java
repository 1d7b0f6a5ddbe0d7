/*
 * Declares what an output writer must offer. This covers naming and creating the output file,
 * adding folders and their items as either CreateParam or GenericMessageItem arrays, and raising
 * drive-full, failure, success and renamed-file notices to the listener set through
 * setEventListener.
 */
package TorsaTix;

import CDT_MailExaminerCommon.CreateParam;

import TelroRen.Folder;
import TelroRen.GenericMessageItem;

public interface IWriter {

    public String getOutputFilePath();

    public void setOutputFilePath(String outputPath);

    public boolean add(IEventObject evt);

    public void setEventListener(IEventListener evt);

    public void dispose();

    public void createOutputFile(String FileNameWithOutExtn) ;

    public boolean AddFolder(Folder folder);

    public boolean AddFolderItems(Folder folder, CreateParam[] items);

    public boolean AddFolderItems(Folder folder, GenericMessageItem[] items);

    public boolean AddItem(Folder folder, CreateParams createParams);

    public void RaiseOnExportDriveFull();

    public void RaiseOnExportFailure(ItemInfo itemInfo);

    public void RaiseOnExportSuccess(ItemInfo itemInfo);

    public void RaiseOnFileNameChanged(ExportFileInfo change);

    public void Release();
}
