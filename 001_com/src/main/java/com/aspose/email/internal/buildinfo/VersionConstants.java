package com.aspose.email.internal.buildinfo;

public class VersionConstants
{
	// GENERATED-MEMBERS
	public static Object versionString;

	public static Object primaryProduct;

	public static Object productName;

	public static Object productVersion;

	public static Object productPlatform;

	public static Object product1v4_0;

	public static Object product1v4_10;

	public static Object product1v4_90;

	public static Object product3v3_0;

	public static Object product2v4_0or3_51;

	public static Object product2v5_1;

	public static Object product2v6_0;

	public static Object product2v6_1;

	public static Object product2v6_2;

	public static Object product2v6_3;

	public static Object product2v5_0;

	public static Object product2v5_2;

	public static Object product2v6_0Alt;

	public static Object product2v6_1Alt;

	public static Object product2v6_2Alt;

	public static Object product6;

	public static Object product4;

	public static Object product7;

	public static Object product8;

	public static Object platformName;

}
