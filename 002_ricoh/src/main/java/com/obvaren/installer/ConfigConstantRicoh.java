/*
 * Holds fixed credential strings; one is passed to device creation in RicohDeviceCreator.
 */
package com.obvaren.installer;

public class ConfigConstantRicoh {
    public static final String PASSWORD_TO_USE_ROXP = "ricoh";
    public static final String DEFAULT_WIM_USER_NAME = "admin";
    public static final String DEFAULT_WIM_PASSWORD = "";
}
