package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * Clase WSCMSSignInfo.
 */
public class WSCMSSignInfo extends WSSignInfo {
    /**
     * Taken when the class loads, through UtilLogs.getLog.
     */
    private static Log log = UtilLogs.getLog(WSCMSSignInfo.class);

    /** The Constant serialVersionUID. */
    private final static long   serialVersionUID        = 1;
    
    /**
     * Constructor de la clase <code>WSCMSSignInfo</code>.
     */
	public WSCMSSignInfo() {
        // Type code 3 marks CMS, and the CAdES beans use 7. The base constructor runs first, so
        // this value overrides any type it sets.
        super();
        setTipo(Integer.parseInt("3"));
	}
    
    /*
     * Name: print
     * 
     * Description: This function print content of object on log
     * Returns: void
     */
    public void print() {
        log.writeTrace(UtilLogs.TRACE, "\tWSCMSSignInfo parameters");
        super.print(); // WSSignInfo
    }
}
