/*
 * Works out whether the machine uses a proxy, which host, port and bypass list it has, and whether
 * a URL should skip the proxy. Each public entry point branches on the os.name property. Mac OS X,
 * and names containing nix, nux or aix, read http_proxy, https_proxy and no_proxy from
 * /etc/environment. All other systems read the Internet Settings values through the NativeCodes
 * object from WindowsRegistryFactory. Environment lookups share two static Properties caches that
 * are loaded once, while getSystemProxyAddress asks the JVM's default ProxySelector instead.
 */
package dorsaZo.src.certificate;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dorsaZo.src.exceptions.WindowsRegistryException;

/**
 * Clase para detectar la disponibilidad de un proxy en el equipo.
 */
public class ProxyDetector {
    
   private static final Logger logger = LogManager.getLogger(ProxyDetector.class);
   /**
    * Lazily loaded copy of /etc/environment for the Unix branch; once set it is never reloaded, so
    * edits to the file after the first lookup are not seen.
    */
   private static Properties envCache;
   /**
    * Separate cache of the same file, filled independently of envCache, used by the Mac branch and
    * by the no_proxy lookup on both Mac and Unix.
    */
   private static Properties envCacheMacOs;
    /**
     * Detecta si el equipo tiene proxy habilitado.
     *
     * @return {@code true} Detecta si el equipo tiene proxy habilitado,{@code false}
     * si no lo detecta.
     */
    public static boolean isProxyEnabled() {
            // The OS test is case-sensitive: "Linux" matches through "nux", and anything not
            // recognised as Mac or Unix-like falls through to the registry path.
            String osName=System.getProperty("os.name");
            boolean valueTrueToReturn = true;
            boolean valueFalseToReturn = false;
            if (osName.startsWith("Mac OS X")) {
                return isMacProxyEnabled();
            }else if (osName.indexOf("nix") >= 0 || osName.indexOf("nux") >= 0 || osName.indexOf("aix") >= 0) {
                return isUnixProxyEnabled();
            }else {
                NativeCodes windowsRegistry;
                try {
                    windowsRegistry = WindowsRegistryFactory.getInstance();
                } catch (WindowsRegistryException e) {
                    logger.error("Error while getting instance of WindowsRegistryFactory");
                    // Without a registry object there is nothing to read, so the method reports no
                    // proxy rather than throwing.
                    return valueFalseToReturn;
                }
                int value = windowsRegistry.do__3(1,
                        "Software\\Microsoft\\Windows\\CurrentVersion\\Internet Settings",
                        "ProxyEnable");

                logger.info("Variable de Registro ProxyEnable: " + value);
                // Any nonzero ProxyEnable counts as enabled; for example 1 gives true and 0 gives
                // false.
                return value != 0?valueTrueToReturn:valueFalseToReturn;
            }
	}
        
    /**
     * https_proxy wins over http_proxy: once it is non-empty its match alone decides the answer,
     * so an unmatched https_proxy returns false even if http_proxy would match.
     */
    private static boolean isUnixProxyEnabled() {
        String httpsProxy=getUnixEnvVariable("https_proxy");
        boolean valueTrueToReturn = true;
        boolean valueFalseToReturn = false;
        if (httpsProxy!=null && !"".equals(httpsProxy))  {
           Pattern r = Pattern.compile("https?://(.*):(.*)/");
           Matcher m = r.matcher(httpsProxy);
           return m.find()?valueTrueToReturn:valueFalseToReturn;
        }
        String httpProxy=getUnixEnvVariable("http_proxy");
        if (httpProxy!=null && !"".equals(httpProxy))  {
           // Only the http scheme is accepted here, unlike the https_proxy pattern, which allows
           // either scheme.
           Pattern r = Pattern.compile("http://(.*):(.*)/");
           Matcher m = r.matcher(httpProxy);
           return m.find()?valueTrueToReturn:valueFalseToReturn;
        }
        return valueFalseToReturn;
    }
	
	
    /**
     * Same decision order as isUnixProxyEnabled, but values come through the Mac cache.
     */
    private static boolean isMacProxyEnabled() {
        String httpsProxy=getMacEnvVariable("https_proxy");
        boolean valueTrueToReturn = true;
        boolean valueFalseToReturn = false;
        if (httpsProxy!=null && !"".equals(httpsProxy))  {
           Pattern r = Pattern.compile("https?://(.*):(.*)/");
           Matcher m = r.matcher(httpsProxy);
           return m.find()?valueTrueToReturn:valueFalseToReturn;
        }
        String httpProxy=getMacEnvVariable("http_proxy");
        if (httpProxy!=null && !"".equals(httpProxy)){
           Pattern r = Pattern.compile("http://(.*):(.*)/");
           Matcher m = r.matcher(httpProxy);
           return m.find()?valueTrueToReturn:valueFalseToReturn;
        }
        return valueFalseToReturn;
    }

    /**
     * Obtiene el host del Proxy configurado en el equipo.
     *
     * @return Host utilizado como proxy.
     */
    public static String getProxyHost() {
        String osName=System.getProperty("os.name");
        if (osName.startsWith("Mac OS X")) {
            return getMacProxyHost();
        }else if (osName.indexOf("nix") >= 0 || osName.indexOf("nux") >= 0 || osName.indexOf("aix") >= 0) {
            return getUnixProxyHost();
        }else{
            return getHostFromRegistry(getWindowsRegistry());
        }
    }

    /**
     * Returns null when the registry object is null, an empty string when ProxyServer is empty,
     * and otherwise the text before the first colon of the entry chosen by selectRegistryProxy.
     */
    private static String getHostFromRegistry(NativeCodes windowsRegistry) {
      String value = null;

      if (windowsRegistry!=null){

        value = windowsRegistry.do__4(1,
                                                   "Software\\Microsoft\\Windows\\CurrentVersion\\Internet Settings",
                                                   "ProxyServer");

        logger.info("Variable de Registro ProxyServer: "+value);

        if (value != null && ! value.equals("")) {
            // The selected ProxyServer entry is split on every colon. For "proxy:8080" the host is "proxy". If there
            // is no colon, the whole registry value is returned unchanged, and it can be null or
            // empty.
            String[] tmp = selectRegistryProxy(value).split(":");
            if (tmp != null && tmp.length > 1){
                logger.debug("ProxyHost: " + tmp[0]);
               // Extra colons are ignored for the host, so "h:80:x" still yields "h".
               return tmp[0];
            }
        }
        }
      return value;
    }

    private static NativeCodes getWindowsRegistry() {
      NativeCodes windowsRegistry;
      try {
         windowsRegistry = WindowsRegistryFactory.getInstance();
      } catch (WindowsRegistryException e) {
         logger.error("Error while getting instance of WindowsRegistryFactory");
         return null;
      }
      return windowsRegistry;
    }
	
    /**
     * Picks one entry from a per-protocol ProxyServer string; for example "http=h:80;https=s:443"
     * returns "s:443" at once. A value without '=' is a single proxy for every protocol and comes
     * back unchanged.
     */
    private static String selectRegistryProxy(String value) {
        if (value.indexOf('=') < 0) {
            return value;
        }
        String fallback = null;
        for (String entry : value.split(";")) {
            // Limit 2 keeps any later '=' inside the address part; entries without '=' are
            // skipped.
            String[] kv = entry.split("=", 2);
            if (kv.length == 2) {
                String protocol = kv[0].trim();
                if ("https".equalsIgnoreCase(protocol)) {
                    return kv[1].trim();
                }
                // The first entry seen becomes the fallback and an http entry overrides it, so
                // "ftp=f:21;http=h:80" yields "h:80" and "socks=s:1080" alone yields "s:1080".
                if (fallback == null || "http".equalsIgnoreCase(protocol)) {
                    fallback = kv[1].trim();
                }
            }
        }
        return fallback != null ? fallback : value;
    }

    /**
     * Each extractor runs twice on the cached values. https_proxy is tried first, and unlike
     * isUnixProxyEnabled, http_proxy is still tried when the https value yields no host.
     */
    private static String getUnixProxyHost() {
        String value = null;
        if (extractHttpsHost(getUnixEnvVariable("https_proxy"))!= null)
        return extractHttpsHost(getUnixEnvVariable("https_proxy"));
        if (extractHttpHost(getUnixEnvVariable("http_proxy"))!= null)
        return extractHttpHost(getUnixEnvVariable("http_proxy"));
    	return value;
    }

    /**
     * Same order as getUnixProxyHost, reading through the Mac cache.
     */
    private static String getMacProxyHost() {
        String value = null;
        if (extractHttpsHost(getMacEnvVariable("https_proxy"))!= null)
        return extractHttpsHost(getMacEnvVariable("https_proxy"));
        if (extractHttpHost(getMacEnvVariable("http_proxy"))!= null)
        return extractHttpHost(getMacEnvVariable("http_proxy"));
    	return value;
    }


    private static String extractHttpHost(String proxy){
        if (proxy !=null && !"".equals(proxy))  {
            Pattern r = Pattern.compile("http://(.*):(.*)/");
            Matcher m = r.matcher(proxy);
            if (m.find()){
                return m.group(1);
            }
            return null;
        }
        return null;
    }

    /**
     * Accepts either http or https; null or empty input, or no match, gives null.
     */
    private static String extractHttpsHost(String proxy){
        if (proxy !=null && !"".equals(proxy))  {
            Pattern r = Pattern.compile("https?://(.*):(.*)/");
            Matcher m = r.matcher(proxy);
            if (m.find()){
                return m.group(1);
                }
            return null;
        }
    return null;
    }

    /**
     * Obtiene el puerto del Proxy configurado en el equipo.
     *
     * @return Puerto de proxy utilizado como proxy.
     */
    public static String getProxyPort() {
        String osName=System.getProperty("os.name");
        if (osName.startsWith("Mac OS X")) {
            return getMacProxyPort();
        }else if (osName.indexOf("nix") >= 0 || osName.indexOf("nux") >= 0 || osName.indexOf("aix") >= 0) {
            return getUnixProxyPort();
        }else{
            return getPortFromRegistry(getWindowsRegistry());
        }
    }

    /**
     * Mirrors getHostFromRegistry but returns the second colon piece, so "proxy:8080" gives
     * "8080". With no colon, the raw ProxyServer value is returned, which is the same string the
     * host lookup returns.
     */
    private static String getPortFromRegistry(NativeCodes windowsRegistry) {
      String value = null;
      if (windowsRegistry!=null){
          value = windowsRegistry.do__4(1,
                                                    "Software\\Microsoft\\Windows\\CurrentVersion\\Internet Settings",
                                                    "ProxyServer");

          logger.debug("Variable de Registro ProxyServer: " + value);

          if (value != null && !value.equals("")) {
               String[] tmp = selectRegistryProxy(value).split(":");
               if (tmp != null && tmp.length > 1){
                logger.debug("ProxyPort: " + tmp[1]);
                return tmp[1];
                }
          }
        }
      return value;
    }

    private static String getUnixProxyPort() {
        String httpsProxy=getUnixEnvVariable("https_proxy");
        if (httpsProxy!=null && !"".equals(httpsProxy))  {
           Pattern r = Pattern.compile("https?://(.*):(.*)/");
           Matcher m = r.matcher(httpsProxy);
            if (m.find()){
               return m.group(2);
           }
           return null;
        }
        String httpProxy=getUnixEnvVariable("http_proxy");
        if (httpProxy!=null && !"".equals(httpProxy))  {
           Pattern r = Pattern.compile("http://(.*):(.*)/");
           Matcher m = r.matcher(httpProxy);
            if (m.find()){
               return m.group(2);
           }
           return null;
        }
        return null;
    }
    
    /**
     * Same rules as getUnixProxyPort, reading through the Mac cache.
     */
    private static String getMacProxyPort() {
        String httpsProxy=getMacEnvVariable("https_proxy");
        if (httpsProxy!=null && !"".equals(httpsProxy))  {
           Pattern r = Pattern.compile("https?://(.*):(.*)/");
           Matcher m = r.matcher(httpsProxy);
            if (m.find()){
               return m.group(2);
           }
           return null;
        }
        String httpProxy=getMacEnvVariable("http_proxy");
        if (httpProxy!=null && !"".equals(httpProxy))  {
           Pattern r = Pattern.compile("http://(.*):(.*)/");
           Matcher m = r.matcher(httpProxy);
            if (m.find()){
               return m.group(2);
           }
           return null;
        }
        return null;
    }

    /**
     * Returns a semicolon-separated list, so no_proxy commas are turned into semicolons and both
     * sources split the same way in isUrlExcludedFromProxy. Both non-Windows branches read
     * no_proxy through the Mac cache. On Windows, ProxyOverride is returned as read, and a failing
     * registry factory gives null.
     */
    private static String getProxyExceptions() {
        String osName=System.getProperty("os.name");
        if (osName.startsWith("Mac OS X")) {
            return normalizeExceptions(getMacEnvVariable("no_proxy"));
        }else if (osName.indexOf("nix") >= 0 || osName.indexOf("nux") >= 0 || osName.indexOf("aix") >= 0) {
            return normalizeExceptions(getMacEnvVariable("no_proxy"));
        }else{
            NativeCodes windowsRegistry;
            try {
                windowsRegistry = WindowsRegistryFactory.getInstance();
            } catch (WindowsRegistryException e) {
                logger.error("Error while getting instance of WindowsRegistryFactory");
                return null;
            }
            return windowsRegistry.do__4(1,
                                                      "Software\\Microsoft\\Windows\\CurrentVersion\\Internet Settings",
                                                      "ProxyOverride");
        }
    }

    /**
     * Null or empty input gives null; "a,b,c" becomes "a;b;c".
     */
    private static String normalizeExceptions(String noProxy) {
        if (noProxy !=null && !"".equals(noProxy)){
		return noProxy.replace(',',';');  
	}
	return null;
    }

    /**
     * Returns true when any bypass entry contains one of three fixed host patterns, compared
     * case-insensitively, or when the list is non-null and the URL host contains "localhost". With
     * a null list the result is false for every URL, including localhost. The loop stops at the
     * first hit.
     */
    public static boolean isUrlExcludedFromProxy(URL url){
        logger.info("Inicio isExceptionsOfProxyMJU()");
	String value = getProxyExceptions();
	logger.info("Excepciones del proxy en el registro del cliente: "+value);
	logger.info("Palabras claves que buscamos en las excepciones del proxy: *.justicia.es" +"-" +"lexnet3.justicia.es" + "-" +"lexnet3pruebas.justicia.es");
	boolean isException = false;
			
	if (value != null) {
            String[] exceptionsProxy = value.split(";");
            for (String cand : exceptionsProxy) {
                if (cand.toUpperCase().contains("*.justicia.es".toUpperCase())||
			cand.toUpperCase().contains("lexnet3pruebas.justicia.es".toUpperCase())||
			cand.toUpperCase().contains("lexnet3.justicia.es".toUpperCase())|| 
			url.getHost().contains("localhost")) {
                    isException = true;
                    break;
		}
            }
	}
	logger.info("FIN isExceptionsOfProxyMJU()" + isException);
	return isException; 
    }

    private static String getUnixEnvVariable(String variable) {
        try {
            if (envCache==null){
                envCache = new Properties();
                envCache.load(new FileInputStream("/etc/environment"));
            }
            String value=(String)envCache.get(variable);
            if (value!=null){
                if (value.startsWith("\"")){
                    value = value.substring(1);
                }
                if (value.endsWith("\"")){
                    value = value.substring(0, value.length() -1);
                }

            }
            return value;
        } catch (Exception e) {
            logger.error("Error executing command to retrieve UNIX variable");
        }
        return null;
    }

    /**
     * Same lookup and quote stripping as getUnixEnvVariable, using its own cache.
     */
    private static String getMacEnvVariable(String variable) {
        try {
            if (envCacheMacOs==null){
                envCacheMacOs = new Properties();
                envCacheMacOs.load(new FileInputStream("/etc/environment"));
            }
            String value=(String)envCacheMacOs.get(variable);
            if (value!=null){
                if (value.startsWith("\"")){
                    value = value.substring(1);
                }
                if (value.endsWith("\"")){
                    value = value.substring(0, value.length() -1);
                }

            }
            return value;
            
        } catch (Exception e) {
            logger.error("Error executing command to retrieve MacOX variable");
        }
        return null;
    }


    /**
     * Obtiene configuracion de Proxy del Sistema. 
     *
     */
    public static InetSocketAddress getSystemProxyAddress(URL url) {        
        // Returns the first proxy from the default selector that has a non-null address. It
        // returns null if there is none, if the list only holds direct connections, or if any step
        // throws.
        InetSocketAddress addr = null;
        try {
            // This property makes the default ProxySelector consult the operating system's proxy
            // settings; it is global to the JVM and stays set after the call.
            System.setProperty("java.net.useSystemProxies", "true");
            // toURI throws for URLs that are not valid URIs; that exception lands in the catch
            // below and the method returns null.
            List<?> l = ProxySelector.getDefault().select(url.toURI());
            StringBuilder sb = new StringBuilder();
            for (Iterator<?> iter = l.iterator(); iter.hasNext();) {
               Proxy proxy = (Proxy) iter.next();
                sb.append("[").append(proxy != null ? proxy.type() : "null").append("];");
            }
            logger.info("Listado de proxys hostname  destectados -> " + sb.toString());
            for (Iterator<?> iter1 = l.iterator(); iter1.hasNext();) {
                Proxy proxy = (Proxy) iter1.next();
                logger.info("proxy hostname : " + (proxy != null ? proxy.type() : "null"));
                if (proxy != null) {
                    // A direct entry has a null address, which is logged and skipped. An address
                    // that is not an InetSocketAddress fails the cast, which the catch below
                    // handles.
                    addr = (InetSocketAddress) proxy.address();
                    if(addr == null) {
                        logger.info("No se detecta Proxy para url: " + url);
                    } else {
                        logger.info("Se detecta Proxy " + addr.getHostName()+":"+ addr.getPort() +"para url: " + url);
                        return addr;
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Error al obtener Proxy del Sistema ", e);
        }
        return addr;
    }

    /**
     * Logs each detected value for a manual check; it can call the private getProxyExceptions
     * because it sits in the same class.
     */
    public static void main(String[] args) {
        logger.info("Enabled ProxyHost: "+isProxyEnabled());
        logger.info("Host: "+getProxyHost());
        logger.info("Port: "+getProxyPort());
        logger.info("Exception: "+getProxyExceptions());
    }
}
