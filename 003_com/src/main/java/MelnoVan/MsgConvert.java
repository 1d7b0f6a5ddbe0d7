package MelnoVan;

public class MsgConvert {
    
    //trial days left
    public int TrialDaysLeft = 0;
    
    //Reg key/ Evaluation key
    public static String LicenseKey = null;
    
    //create msg as draft
    public boolean MsgAsDraft;
    
    //create msg as unicode
    public boolean MsgAsUnicode;
    
    //prefer rtf body to html
    public boolean PreferRtfBodyToHtml;
}
