/*
 * Marks verification parameters as CAdES by setting type code 7, the same code WSCADESSignInfo
 * uses, and logs its own header before the inherited fields.
 */
package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;

public class WSCADESVerifyInfo extends WSVerifyInfo {
    private static Log log = UtilLogs.getLog(WSCADESVerifyInfo.class);
    
    private final static long   serialVersionUID        = 1;
    
    public WSCADESVerifyInfo() {
        super();
        setTipo(Integer.parseInt("7"));
    }
    
    public void print() {
        log.writeTrace(UtilLogs.TRACE, "\tWSCADESVerifyInfo parameters");
        super.print(); // WSVerifyInfo
    }
}
