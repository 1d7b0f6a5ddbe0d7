/*
 * Marks verification parameters as CMS by setting type code 3, which WSCMSSignInfo and
 * WSCMSCipherInfo also use, and logs a header before the inherited fields.
 */
package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;

public class WSCMSVerifyInfo extends WSVerifyInfo {
    private static Log log = UtilLogs.getLog(WSCMSVerifyInfo.class);
    
    private final static long   serialVersionUID        = 1;
    
    public WSCMSVerifyInfo() {
        super();
        setTipo(Integer.parseInt("3"));
    }
    
    public void print() {
        log.writeTrace(UtilLogs.TRACE, "\tWSCMSVerifyInfo parameters");
        super.print(); // WSVerifyInfo
    }
}
