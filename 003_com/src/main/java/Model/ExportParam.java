package Model;

import TorsaTix.IEventListener;

import java.util.Date;

/**
 * This class contains the entity Export Parameter.
 * It is used as a parameter to export function.
 */
public class ExportParam {
    
    public String m_StrExportType = null;
    public String m_StrDestinationFolderPath = null;
    public String m_StrSourceFileName = null;
    public String m_StrNamingConvension = null;
    public boolean m_IsboolExportAsMails = false;
    public boolean m_IsboolExportAsCalendar = false;
    public boolean m_IsboolExportAsContacts = false;
    public boolean m_boolIsDateFilterCheck;
    public boolean m_boolIsFolderHierarchyCheck;
    public Date m_fromDate = null;
    public Date m_toDate = null;
    public IEventListener m_eventListener = null;
}
