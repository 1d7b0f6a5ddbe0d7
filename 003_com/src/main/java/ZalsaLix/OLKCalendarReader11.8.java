package ZalsaLix;

import Logger.LogFile;
import TelroRen.AppointmentItem;
import TelroRen.Attachment;
import TelroRen.AttachmentID;
import TorsaTix.IEventListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;

public class OLKCalendarReader11 implements IOLKReader
{

        private IEventListener m_ObjEventListener = null;
    private String m_strReaderID = null;
    public String m_strMailBoxID = null;

    private String getAttachmentSourceFilePath(String FilePath,String attNum)
    {
        String strLogPrefix=DataTypeStrings.decode("");
String strErrorMessage1= DataTypeStrings.decode("");
String strFullFilePath="";
        try
        {
            boolean mCondition=true;
            int startIndex=0;
            int endIndex=999;
            int intAttNum=Integer.parseInt(attNum);

            // Find the block of 1000 numbers that holds the attachment number
            while(mCondition)
{
                if(intAttNum >= startIndex && intAttNum <= endIndex)
                {
                    mCondition=false;
                    break;
                }
                else
                {
                    startIndex=startIndex+1000;
                    endIndex=endIndex+1000;
                }
            }
            String temp="";
{
                if(String.valueOf(endIndex).length() == 3)
                {
                    temp=DataTypeStrings.decode("");
                }
                else if(String.valueOf(endIndex).length() == 4)
                {
                    char[] tempArr=String.valueOf(endIndex).toCharArray();
                    Object objTemp=null;
                    temp=tempArr[0]+DataTypeStrings.decode("");
                    objTemp=null;
                }
                else if(String.valueOf(endIndex).length() == 5)
                {
                    char[] tempArr=String.valueOf(endIndex).toCharArray();
                    Object objTemp=null;
                    temp=String.valueOf(tempArr[0])+String.valueOf(tempArr[1])+DataTypeStrings.decode("");
                    objTemp=null;
                }
            }//end if
            Object objTemp=null;
            String fileDirPath=FilePath.split(DataTypeStrings.decode(""))[0];
            objTemp=null;
            fileDirPath=fileDirPath.substring(0,fileDirPath.length()-1);
            String fileDirPath_1=fileDirPath.substring(0,fileDirPath.lastIndexOf(DataTypeStrings.decode("")));
            String attFileDirPath=fileDirPath_1+DataTypeStrings.decode("")+temp;
            attFileDirPath=attFileDirPath.replace(DataTypeStrings.decode(""),DataTypeStrings.decode(""));

            File[] files=getAllFiles(attFileDirPath,DataTypeStrings.decode(""));
            String uname="";
{
                for(File f:files)
                {
                    uname=f.getName();
                    int stIn=f.getName().indexOf('_')+1;
                    int eIn=f.getName().indexOf('.');
                    String temp1=f.getName().substring(stIn,eIn);
                    Object objLoopTemp=null;
                    int numVal=Integer.parseInt(temp1);
                    objLoopTemp=null;
                    if(numVal == intAttNum)
                        break;
                }
            }//end for each
            strFullFilePath=attFileDirPath+DataTypeStrings.decode("")+uname;
        }
        catch(Exception objEx)
{
            LogFile.writeMsg(strLogPrefix+strErrorMessage1+DataTypeStrings.decode("")+objEx.getMessage());
            objEx.printStackTrace();
        }
        finally
{
            strLogPrefix=null;
            strErrorMessage1= null;

        }
        return strFullFilePath;
    }


    AppointmentItem processAttachmentForEvent(int blockCount,AppointmentItem appointment,String filenm)
    {
        String strLogPrefix= ContactsReaderStrings.decode("");
        String strErrorMessage1= ContactsReaderStrings.decode("");

        String strUnused=null;
        String attachEntryMarker=ContactsReaderStrings.decode("");
        int j=0;
        boolean isEncoded=false;
        int arrSize=1024*1024;
        String attachmentData=null;
        long prevPos=0;
        long currPos=0;
        ArrayList<Long> blockPos=new ArrayList<Long>();
        int attachNum=0;
        try
        {

            byte bytes[] = null;
            RandomAccessFile raf = new RandomAccessFile(filenm,ContactsReaderStrings.decode(""));
            FileChannel fc = raf.getChannel();

            for(int start=0;;)
            {
                {
                    if(start+4 > blockCount)
                        break;
                }
                if((start-3) > 0)
                {
                    //Adjust offset which was off while comparing in prev iteration.
                    start=start-3;
                    fc.position(fc.position()-3);
                }

                bytes = new byte[arrSize];
                int readCount=raf.read(bytes,0,arrSize);
                if(readCount > 0)
                {
                    //Get posstion from the byte array
                    for(int len=0;len<bytes.length;++len)
                    {
                        if(len+4 >= bytes.length)
                        {
                            //For the last four bytes
                            //Increment offset file pointer by 4
                            start=start+4;
                            break;
                        }



                        ArrayList<Object> tempArr=IsPKMarkerFound(bytes,len);
                        bytes=(byte[]) tempArr.get(1);
                        len=(Integer) tempArr.get(2);
                        if((Boolean) tempArr.get(0))
                        {
                            if(prevPos < start)
                                blockPos.add((long) start);
                            currPos=start;
                            prevPos=currPos;
                            currPos=0;
                        }
                        ++start;
                    }//end for


                }//end if
                }//end for

            appointment.Attachments=new ArrayList<Attachment>();
            String strCalFolderid=appointment.m_Appointment.m_objFolderID.m_strFolderID;
            String strCalendarId=appointment.m_Appointment.strCalendarID;
            ArrayList<Object> tempArr=null;
            Attachment attachment=null;

{
                if(blockPos.size() != 0)
                {
                    raf = new RandomAccessFile(filenm,ContactsReaderStrings.decode(""));
                    fc = raf.getChannel();
                    for(int i=0;i<blockPos.size();++i)
                    {
                        if(i == blockPos.size()-1)
                           break;

                        long currPosTemp=(Long) blockPos.get(i);
                        fc.position((int) currPosTemp);
                        long diffPos=blockPos.get(i+1)-currPosTemp;
                        byte br[]=new byte[(int) diffPos];
                        int count=raf.read(br,0,(int) diffPos);
                        if(count > 0)
                        {
                            attachmentData=new String(br,ContactsReaderStrings.decode(""));
                            attachmentData.getBytes();
                        }
                        int startFileContentIndex=attachmentData.indexOf(ContactsReaderStrings.decode(""))+6;
                        int endFileContentIndex=0;
                        if(attachmentData.contains(ContactsReaderStrings.decode("")))
                        {
                            endFileContentIndex=attachmentData.indexOf(ContactsReaderStrings.decode(""))-2;
                            isEncoded=true;
                        }
                        else
                        {
                            endFileContentIndex=attachmentData.indexOf(ContactsReaderStrings.decode(""))-2;
                        }
                        String attachmentContent=attachmentData.substring(attachmentData.indexOf(attachEntryMarker)+10,attachmentData.length());
                        tempArr=readAttachment(isEncoded,endFileContentIndex-startFileContentIndex,attachmentContent,attachNum,strCalFolderid,strCalendarId);
                        attachment=(Attachment) tempArr.get(0);
                        isEncoded=(Boolean) tempArr.get(1);
                        attachmentData=null;
                        if(attachment != null)
                        {
                            appointment.Attachments.add(attachment);
                            ++attachNum;
                        }
                    }//end for
                }
                else
                {
                    File f = new File(filenm);
                    FileInputStream fis=new FileInputStream(f);
                    bytes = new byte[(int) f.length()];
                    fis.read(bytes);
                    String fileContent=new String(bytes,ContactsReaderStrings.decode(""));
                    int startFileContentIndex=fileContent.indexOf(ContactsReaderStrings.decode(""))+6;
                    int endFileContentIndex=0;

                    if(fileContent.substring(0,startFileContentIndex).contains(ContactsReaderStrings.decode("")))
                    {
                        endFileContentIndex=fileContent.indexOf(ContactsReaderStrings.decode(""))-2;
                        isEncoded=true;
                    }
                    else {
                        endFileContentIndex=fileContent.indexOf(ContactsReaderStrings.decode(""))-2;
                    }

                    fileContent=fileContent.substring(fileContent.indexOf(attachEntryMarker)+10,fileContent.length());
                    fileContent=fileContent.substring(0,fileContent.length());


                    tempArr=readAttachment(isEncoded,endFileContentIndex-startFileContentIndex,fileContent,attachNum,strCalFolderid,strCalendarId);
                    attachment=(Attachment) tempArr.get(0);
                    isEncoded=(Boolean) tempArr.get(1);
                    attachmentData=null;
                    if(attachment != null)
                    {
                        appointment.Attachments.add(attachment);
                        ++attachNum;
                    }
                }
            }//end if

        }
        catch(Exception objEx)
{
            LogFile.writeMsg(strLogPrefix+strErrorMessage1+ContactsReaderStrings.decode("")+objEx.getMessage());
            objEx.printStackTrace();
            strUnused=null;
            strUnused=null;
            strUnused=null;
            strUnused=null;
            strUnused=null;
        }
        finally
{
            strLogPrefix=null;
            strErrorMessage1= null;
            strUnused=null;



        }
        return appointment;
    }

    private ArrayList<Object> IsPKMarkerFound(byte bytes[],int pos)
    {
        String strLogPrefix= ContactsReaderStrings.decode("");
        String strErrorMessage1= ContactsReaderStrings.decode("");
        ArrayList<Object> tempArr=new ArrayList<Object>();
        try
        {

{
                if(bytes[pos] == '-' && bytes[pos+1] == '-' && bytes[pos+2] == 'B' && bytes[pos+3] == '_')
                {
                    tempArr.add(true);
                }
                else
                {
                    tempArr.add(false);
                }
            }

        }
        catch(Exception objEx)
        {
            LogFile.writeMsg(strLogPrefix+strErrorMessage1+ContactsReaderStrings.decode("")+objEx.getMessage());
            objEx.printStackTrace();
        }
        finally
{
            strLogPrefix=null;
            strErrorMessage1= null;
            tempArr.add(bytes);
            tempArr.add(pos);

        }
        return tempArr;
    }

    private  ArrayList<Object> readAttachment(boolean isEncoded,int len,String attData,int attNum,String frid,String clid) throws IOException {
        String strLogPrefix = FileReaderFactoryStrings.decode("");
        String strErrorMessage1= FileReaderFactoryStrings.decode("");
        String strUnused=null;
        String strSpare=null;
        byte[] data = null;
        String enc =FileReaderFactoryStrings.decode("");
        String fileNm=null;

        Attachment attachment=null;
        ArrayList<Object> tempArr=new ArrayList<Object>();
        String att=null;

        try
        {
            fileNm=attData.substring(9,(9+(len-12)));

            if(fileNm.contains(enc))
            {
                String decodedStrTmp="";
                String[] temp=fileNm.split(FileReaderFactoryStrings.decode(""));
                for(int i=0;i<temp.length;++i)
                {
                   String decodedTemp=temp[i];
                    if(decodedTemp.contains(FileReaderFactoryStrings.decode("")))
                    {
                        decodedTemp=decodedTemp.replace(FileReaderFactoryStrings.decode(""),"");
                    }
                    byte[] tmpByteData=Base64.decodeBase64(decodedTemp);
                    String decodedData = new String(tmpByteData,FileReaderFactoryStrings.decode(""));

                    decodedStrTmp+=decodedData;

                    tmpByteData=null;
                    decodedData=null;
                    decodedTemp=null;
                }//end for

                fileNm=decodedStrTmp;
                strUnused=null;
                strUnused=null;


                temp=null;
            }
            else
            {
                byte[] tmpByteData=Base64.decodeBase64(fileNm);
                fileNm= new String(tmpByteData,FileReaderFactoryStrings.decode(""));
                tmpByteData=null;
            }//end if

            //Get the attachment data from the data insatnce
            att=attData.replace(attData.substring(0,len+1),"");


            if(isEncoded)
            {
                isEncoded=false;
                data=att.getBytes();
            }
            else
            {
                data=Base64.decodeBase64(att);
            }//end if

            attachment=new Attachment();
            attachment.Attachment_ID = new AttachmentID(this.m_strReaderID,this.m_strMailBoxID,frid,clid,String.valueOf(attNum),null);
            if(fileNm.contains(FileReaderFactoryStrings.decode("")))
            {
                fileNm=fileNm.replace(FileReaderFactoryStrings.decode(""),FileReaderFactoryStrings.decode(""));
            }
            attachment.Attachment_ID.m_strAttachmentID = String.valueOf(attNum);

            attachment.FileSize = data.length;
            attachment.Hidden = false;
            attachment.PathName = fileNm;
            attachment.FileName = fileNm;
            attachment.DisplayName = fileNm;
            attachment.Attachment_Path = fileNm;
            attachment.AsArray = data;
            attachment.Extension = FilenameUtils.getExtension(fileNm);

            String embededExt1=FileReaderFactoryStrings.decode("");
            String embededExt2=FileReaderFactoryStrings.decode("");
            if(attachment.Extension.toLowerCase().equals(embededExt1) || attachment.Extension.toLowerCase().equals(embededExt2))
                attachment.IsEmbeded = true;

        }

        catch(Exception objEx)
{
            LogFile.writeMsg(strLogPrefix+strErrorMessage1+FileReaderFactoryStrings.decode("")+objEx.getMessage());
            objEx.printStackTrace();
        }
        finally
{
            strLogPrefix=null;
            strErrorMessage1= null;
            strUnused=null;
            strSpare=null;
            data=null;
            enc=null;
            fileNm=null;

            att=null;
            tempArr.add(attachment);
            tempArr.add(isEncoded);

        }
        return tempArr;
    }

    @Override
    public String getSource()
    {
        return null;
    }

    @Override
    public void setSource(String source) throws FileNotFoundException
    {
    }

    @Override
    public IEventListener getEventListener()
    {
        return m_ObjEventListener;
    }

    @Override
    public void setEventListener(IEventListener eventListner)
    {
        this.m_ObjEventListener = eventListner;
    }

    @Override
    public void scan()
    {
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void setReaderParam(Object param)
    {
    }

    @Override
    public void setDestinationPath(String destinationPath)
    {
    }

}
