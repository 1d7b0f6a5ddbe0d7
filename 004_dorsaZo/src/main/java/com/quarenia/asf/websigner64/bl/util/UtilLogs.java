package com.quarenia.asf.websigner64.bl.util;

import com.quarenia.asf.websigner64.services.util.Constants;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;
import ws64use.libs.com.quarenia.tbsutil.logs.LogGenerator;
import ws64use.libs.com.quarenia.tbsutil.logs.LogGeneratorFactory;
import ws64use.libs.com.quarenia.tbsutil.stream.FileOutputStream;

/**
 * Static log settings shared by the whole process. setComponentLogGenerator hands a generator to
 * each bundled library's own log holder.
 */
public class UtilLogs {    
    /** NIVELES DE LOG */
         
    /** error */     
    public static final int ERROR = 10;
         
    /** trace */     
    public static final int TRACE = 20;
         
    /** debug */     
    public static final int DEBUG = 30;
   
    /** TIPOS DE LOG */ 
    
    /** Fichero */
    public static final int FILE_LOG = 0;

    /** Salida estandar */
    public static final int SYSTEMOUT_LOG = 1; 
    
    /** Fichero diario */
    public static final int DAILY_FILE_LOG = 2; 
    
    /** Sin log */ 
    public static final int NO_LOG = -1;

    /** Todavia no se ha inicializado el log */ 
    public static final int INITIAL_LOG = -5;    
    
    /** COMPONENTES DE LOG */
    
    /** Constante tipo componente Websigner */
    public static final int WEBSIGNER_COMPONENT = 1;
    
    /** Constante tipo componente TBSCrypto */
    public static final int TBSCRYPTO_COMPONENT = 2;
    
    /** Constante tipo componente TBSConnection */
    public static final int TBSCONNECTION_COMPONENT = 3;
    
    /** Constante tipo componente TBSConnection SSL */
    public static final int TBSCONNECTION_SSL_COMPONENT = 4;
    
    /** Constante tipo componente XMLComponent */
    public static final int XMLCOMPONENT_COMPONENT = 5;
    
    /** Constante tipo componente ASFXMLSec */
    public static final int ASFXMLSEC_COMPONENT = 6;

    /** El nivel del log */
    private static int logLevel = DEBUG;    
    /**
     * Retorna el nivel del log.
     * @return int.
     */
    public static int getLogLevel()
    {
        // The level starts at DEBUG (30), the most verbose of the three levels defined here.
        return logLevel;
    }

    /**
     * Establece el nivel del log.
     * @param _logLevel int.
     */
    public static void setLogLevel(int _logLevel)
    {
        logLevel = _logLevel;
    }
    
    /** El separador de linea */
    private static String lineSeparator = null;    
    /**
     * Establece el separador de linea, si no es nulo ni vacio.
     * @param _lineSeparator String.
     */
    public static void setLineSeparator(String _lineSeparator)
    {
        // A null or empty value is ignored. Once set, the separator cannot be cleared back to
        // null.
        if (_lineSeparator != null && !"".equals(_lineSeparator))
            lineSeparator = _lineSeparator;
    }
    
    /**
     * Retorna el separador de linea
     * @return String.
     */
    public static String getLineSeparator()
    {
        return lineSeparator;
    }
    
    /** El tipo de log */
    private static int logType = INITIAL_LOG;
    
    /**
     * Retorna el tipo de log.
     * @return int.
     */
    public static int getLogType()
    {
        return logType;
    }
    
    /**
     * Establece el tipo de log.
     * @param _logType int.
     */
    public static void setLogType(int _logType)
    {
        logType = _logType;
    }
    
    private static FileOutputStream logFOS;
    
    public static FileOutputStream getLogFOS()
    {
        return logFOS;
    }
    
    private static LogGenerator logGenerator;    
    public static void setLogGenerator(LogGenerator _logGenerator)
    {
        logGenerator = _logGenerator;        
    }
    
    /**
     * If no generator is set, one is created from Constants.WEBSIGNER_LOG_GENERATOR_CLASS_NAME on
     * first use. It then stays in place until setLogGenerator replaces it.
     */
    public static Log getLog(Class clase)
    {        
        if (logGenerator != null)
        {
            return logGenerator.getLog(clase);            
        }
        
        createLogInstance(Constants.WEBSIGNER_LOG_GENERATOR_CLASS_NAME);                
        return logGenerator.getLog(clase);        
    }
    
    /**
     * Replaces any generator already set, including one passed to setLogGenerator.
     */
    public static void createLogInstance(String logGeneratorClassName)
    {
        logGenerator = LogGeneratorFactory.createLogGeneral(logGeneratorClassName);
    }

    /**
     * Only the WEBSIGNER component changes this class's generator. Other values go to the matching
     * library's holder, and an unknown code does nothing.
     */
    public static void setComponentLogGenerator(int component, LogGenerator logGenerator)
    {
        switch (component)
        {
            case WEBSIGNER_COMPONENT:                
                setLogGenerator(logGenerator);                
                break;
            case TBSCRYPTO_COMPONENT:
                ws64use.libs.com.quarenia.tbscrypto.crypto.asn1.util.Util.setLogGenerator(logGenerator);                
                break;
            case TBSCONNECTION_COMPONENT:
                ws64use.libs.com.quarenia.tbsconnection.Util.setLogGenerator(logGenerator);                                
                break;
            case TBSCONNECTION_SSL_COMPONENT:
                ws64use.libs.com.quarenia.tbsconnection.ssl.Util.setLogGenerator(logGenerator);                                
                break;
            case XMLCOMPONENT_COMPONENT:
                ws64use.libs.com.quarenia.commoncomponent.util.UtilLogs.setLogGenerator(logGenerator);                                
                break;
            case ASFXMLSEC_COMPONENT:
                ws64use.libs.org.apache.xml.security.utils.UtilLogs.setLogGenerator(logGenerator);                                
                break;
        }
    }    
}
