package com.quarenia.asf.websigner.services.util;

import java.util.HashMap;

/**
 * Clase que define el conjunto de parámetros que se utilizan para la inicialización del servicio websigner.
 */
public class CoreParameters extends com.quarenia.asf.websigner64.services.util.CoreParameters {

    /**
     * Constante que identifica el parámetro de base de código en la invocación
     */
    public final static String CODE_BASE_KEY_VALUE = "CODEBASE";

    /**
     * Constante que identifica el parámetro de idioma en la invocación
     */
    public final static String LANG_KEY_VALUE = "LANGUAGE";

    /**
     * Constante que identifica el parámetro de tipo de carga en la invocación
     */
    public final static String TIPO_CARGA_KEY_VALUE = "loadType";


    /**
     * Constante que define en el parámetro TIPO_CARGA el tipo de carga "PRI"
     */
    public final static String PRI = "PRI";
    /**
     * Constante que define en el parámetro TIPO_CARGA el tipo de carga "PUB"
     */
    public final static String PUB = "PUB";
    /**
     * Constante que define en el parámetro TIPO_CARGA el tipo de carga "ALL"
     */
    public final static String ALL = "ALL";
    /**
     * Constante que define en el parámetro TIPO_CARGA el tipo de carga "ALLWITHCAS"
     */
    public final static String ALL_WITH_CAS = "ALLWITHCAS";

    /**
     * Constante que identifica el parámetro de keystore en la invocación
     */
    public final static String KEYSTORE_TYPE_KEY_VALUE = "PARAM_KEYSTORETYPE";

    /**
     * Constante que identifica el parámetro que hace referencia al frame donde se mostrará el progreso de la instalación
     */
    public final static String GRAPHIC_PROGRESS_FRAME_KEY_VALUE = "GRAPHIC_INSTALLATION";

    /**
     * Constante que identifica el parámetro del título de la ventana
     */
    public final static String PARAM_WINDOW_TITLE_KEY_VALUE = "ProfileWinTitle";

    /**
     * Constante que identifica keystore de Windows
     */
    public final static int WINDOWS_KEYSTORE_TYPE = 3;
    /**
     * Constante que identifica keystore de Mozilla
     */
    public final static int MOZILLA_KEYSTORE_TYPE = 1;

    /**
     * Negative sentinel, so it cannot collide with the non-negative keystore type constants above.
     */
    public final static int MAIN_INVOCATION = -1;

    /**
     * Parameter key; like the other *_KEY_VALUE constants it is a lookup name, not a value.
     */
    public final static String NAVIGATOR_INFO_KEY_VALUE = "NAVIGATORINFO";

    /**
     * Key names are case-sensitive strings. This one is camel-case while most others are
     * upper-case, so it must be matched exactly.
     */
    public final static String MAIN_EXECUTION_KEY_VALUE = "mainExecution";

    /**
     * Parameter key whose value is expected to be one of the two implementation class names below.
     */
    public final static String WEBSIGNER_UI_SERVICES_IMPLEMENTATION_CLASS_KEY_VALUE = "websigner.ui.services.impl.class";

    /**
     * Class names are kept as strings, so the compiler does not check them. Renaming or moving
     * those classes breaks lookups by this value without a build error.
     */
    public final static String GRAPHIC_IMPLEMENTATION_CLASS_NAME = "com.quarenia.asf.websigner64.graphic.WebSignerGraphicServicesImpl";
    /**
     * Alternative value for the same setting, selecting the non-graphic implementation.
     */
    public final static String NO_GRAPHIC_IMPLEMENTATION_CLASS_NAME = "com.quarenia.asf.websigner64.nographic.WebSignerNoGraphicServicesImpl";


    /**
     * Parameter key read together with the numeric level constants that follow.
     */
    public static final String LOG_LEVEL_KEY_VALUE = "LogLevel";
    /**
     * Numeric levels for LOG_LEVEL_KEY_VALUE. They are not declared in numeric order: error is 10,
     * trace 20 and debug 30.
     */
    public static final int PARAM_TRACE_LOG_LEVEL_VALUE = 20;
    public static final int PARAM_DEBUG_LOG_LEVEL_VALUE = 30;
    /**
     * Lowest of the three values; any comparison between levels must use these numbers, not the
     * declaration order.
     */
    public static final int PARAM_ERROR_LOG_LEVEL_VALUE = 10;

    /**
     * Constante que identifica al parámetro que modifica el <code>LogType</code>
     */
    public final static String LOG_TYPE_KEY_VALUE = "LogType";
    /**
     * Constante para indicar que cree un archivo de log.
     *Ctes para LOG_TYPE_KEY_VALUE
     */
    public final static int FILE_LOG = 0;
    /**
     * Constante para indicar que envie el log a la salida estandar del sistema.
     * Ctes para LOG_TYPE_KEY_VALUE
     */
    public final static int SYSTEMOUT_LOG = 1;
    /**
     * Constante para indicar que cree un log diario
     * Ctes para LOG_TYPE_KEY_VALUE
     */
    public final static int DAILY_FILE_LOG = 2;
    /**
     * Constante para indicar que no realice log.
     * Ctes para LOG_TYPE_KEY_VALUE
     */
    public final static int NO_LOG = -1;

    /**
     * Constante que identifica el parámetro que hace referencia al path alternativo de usuario en UNIX
     */
    public final static String ALTERNATIVE_USER_PATH_UNIX_KEY_VALUE = "ALTERNATIVE_USER_PATH_UNIX";

    /**
     * Constante que identifica el parámetro que hace referencia al path alternativo de usuario en Windows
     */
    public final static String ALTERNATIVE_USER_PATH_WIN_KEY_VALUE = "ALTERNATIVE_USER_PATH_WIN";

    /**
     * Constante que identifica el parámetro que hace referencia al path alternativo de usuario en MacOS
     */
    public final static String ALTERNATIVE_USER_PATH_MACOS_KEY_VALUE = "ALTERNATIVE_USER_PATH_MACOS";

    /**
     * Browser and keystore identifiers used as plain string values. Comparisons against them are
     * exact-case unless the caller normalises.
     */
    public static final String OPERA_S = "OPERA";
    public static final String IEXPLORER_S = "IEXPLORER";
    public static final String FIREFOX_S = "FIREFOX";
    public static final String CHROME_S = "CHROME";
    public static final String SAFARI_S = "SAFARI";
    /**
     * Keystore kind names; these share the constant style of the browser names above but identify
     * store formats.
     */
    public static final String PKCS11_S = "PKCS11";
    public static final String P12_S = "P12";
    public static final String JKS_S = "JKS";

    /**
     * Copia la información de inicialización y los parámetros de la clase base en una instancia de esta clase.
     */
    private static CoreParameters XYCoreParametersToCoreParameters(com.quarenia.asf.websigner64.services.util.CoreParameters params) {
        // The base factories return the base type, so each factory here builds a new instance of
        // this class and copies the two pieces of state into it. Only initialization info and
        // parameters are carried over. Anything else the base object holds is left at this class's
        // defaults.
        CoreParameters result = new CoreParameters();
        // Set before the parameters, mirroring the accessor pair. Whether the values are copied or
        // shared with the base object depends on the base setters.
        result.setInitializationInfo(params.getInitializationInfo());
        result.setParameters(params.getParameters());
        return result;
    }

    /**
     * Each factory below follows one pattern. It delegates to the same-named base factory with
     * identical arguments and converts the result with XYCoreParametersToCoreParameters. Overloads
     * taking a HashMap add caller-supplied key/value parameters to the ones the factory sets.
     */
    public static CoreParameters createMozillaParams(HashMap<String, String> parameters) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMozillaParams(parameters);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createMozillaParams() {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMozillaParams();
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createWindowsParams() {
        // Called first, on every invocation and before the base factory runs, so the provider step
        // has already happened when the Windows parameters are built. Its returned string is
        // discarded here.
        addCAPIStoreProvider();
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createWindowsParams();
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createWindowsParams(HashMap<String, String> parameters) {
        // Same ordering as the no-argument variant: the provider call precedes the base factory on
        // each call.
        addCAPIStoreProvider();
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createWindowsParams(parameters);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createMacOSParams() {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMacOSParams();
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createMacOSParams(HashMap<String, String> parameters) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMacOSParams(parameters);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createPKCS11Params(String providerName, String tokenName) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createPKCS11Params(providerName, tokenName);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createPKCS11Params(HashMap<String, String> parameters, String providerName, String tokenName) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createPKCS11Params(parameters, providerName, tokenName);
        return XYCoreParametersToCoreParameters(params);
    }

    /**
     * The password travels as a plain String through to the base factory. Nothing here clears or
     * copies it.
     */
    public static CoreParameters createPKCS11ParamsWithDefaultPassword(String providerName, String tokenName, String keyStorePassword) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createPKCS11ParamsWithDefaultPassword(providerName, tokenName, keyStorePassword);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createPKCS11ParamsWithDefaultPassword(HashMap<String, String> parameters, String providerName, String tokenName, String keyStorePassword) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createPKCS11ParamsWithDefaultPassword(parameters, providerName, tokenName, keyStorePassword);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createMozillaPKCS11Params(String FFProfilePath, String FFLibDir) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMozillaPKCS11Params(FFProfilePath, FFLibDir);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createMozillaPKCS11Params(HashMap<String, String> parameters, String FFProfilePath, String FFLibDir) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMozillaPKCS11Params(parameters, FFProfilePath, FFLibDir);
        return XYCoreParametersToCoreParameters(params);
    }

    /**
     * Argument order differs from the JKS and P12 variants: the password comes before the profile
     * path and library directory.
     */
    public static CoreParameters createMozillaPKCS11ParamsWithDefaultPassword(String tokenPassword, String FFProfilePath, String FFLibDir) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMozillaPKCS11ParamsWithDefaultPassword(tokenPassword, FFProfilePath, FFLibDir);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createMozillaPKCS11ParamsWithDefaultPassword(HashMap<String, String> parameters, String tokenPassword, String FFProfilePath, String FFLibDir) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMozillaPKCS11ParamsWithDefaultPassword(parameters, tokenPassword, FFProfilePath, FFLibDir);
        return XYCoreParametersToCoreParameters(params);
    }

    /**
     * Note the order tokenName, providerName here, the reverse of createPKCS11Params.
     */
    public static CoreParameters createJKSParams(String tokenName, String providerName, String keyStoreSourcePath) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createJKSParams(tokenName, providerName, keyStoreSourcePath);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createJKSParams(HashMap<String, String> parameters, String tokenName, String providerName, String keyStoreSourcePath) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createJKSParams(parameters, tokenName, providerName, keyStoreSourcePath);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createJKSParamsWithDefaultPassword(String tokenName, String providerName, String keyStoreSourcePath, String keyStorePassword) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createJKSParamsWithDefaultPassword(tokenName, providerName, keyStoreSourcePath, keyStorePassword);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createJKSParamsWithDefaultPassword(HashMap<String, String> parameters, String tokenName, String providerName, String keyStoreSourcePath, String keyStorePassword) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createJKSParamsWithDefaultPassword(parameters, tokenName, providerName, keyStoreSourcePath, keyStorePassword);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createP12Params(String tokenName, String providerName, String keyStoreSourcePath) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createP12Params(tokenName, providerName, keyStoreSourcePath);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createP12Params(HashMap<String, String> parameters, String tokenName, String providerName, String keyStoreSourcePath) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createP12Params(parameters, tokenName, providerName, keyStoreSourcePath);
        return XYCoreParametersToCoreParameters(params);
    }

    public static CoreParameters createP12ParamsWithDefaultPassword(String tokenName, String providerName, String keyStoreSourcePath, String keyStorePassword) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createP12ParamsWithDefaultPassword(tokenName, providerName, keyStoreSourcePath, keyStorePassword);
        return XYCoreParametersToCoreParameters(params);
    }


    public static CoreParameters createP12ParamsWithDefaultPassword(HashMap<String, String> parameters, String tokenName, String providerName, String keyStoreSourcePath, String keyStorePassword) {
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createP12ParamsWithDefaultPassword(parameters, tokenName, providerName, keyStoreSourcePath, keyStorePassword);
        return XYCoreParametersToCoreParameters(params);
    }


    /**
     * Permite la creación de un <code>CoreParameters</code> compuesto por varios <code>CoreParameters</code>.
     *
     * @param param Conjunto de <code>CoreParameters</code> que se compondrán en un solo <code>CoreParameters</code>.
     * @return <code>CoreParameters</code>
     */
    public static CoreParameters createMultipleParams(CoreParameters... param) {
        // The CoreParameters array of this class is passed straight to the base varargs method,
        // which Java allows through array covariance. The base result is then rewrapped, so
        // callers always get this subclass. Behaviour for zero arguments is whatever the base
        // factory returns.
        com.quarenia.asf.websigner64.services.util.CoreParameters params = com.quarenia.asf.websigner64.services.util.CoreParameters.createMultipleParams(param);
        return XYCoreParametersToCoreParameters(params);
    }

    /**
     * Thin pass-through; the returned String is exactly what the base method returns.
     */
    public static String addPKCS11Provider(String pathOfConfigFile) {
        return com.quarenia.asf.websigner64.services.util.CoreParameters.addPKCS11Provider(pathOfConfigFile);
    }

    /**
     * Public so callers can run this step without building Windows parameters. The Windows
     * factories also call it themselves.
     */
    public static String addCAPIStoreProvider() {
        return com.quarenia.asf.websigner64.services.util.CoreParameters.addCAPIStoreProvider();
    }
}
