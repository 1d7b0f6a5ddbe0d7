package com.aspose.email;

import com.aspose.email.system.Enum;

public final class VCardPhotoType extends Enum
{
	/** 
	 Graphics Interchange Format

	*/
	public static final int GIF = 0;

	/** 
	 Computer Graphics Metafile

	*/
	public static final int CGM = 1;

	/** 
	 Windows Metafile Format

	*/
	public static final int WMF = 2;

	/** 
	 Windows or OS/2 Bitmap File

	*/
	public static final int BMP = 3;

	public static final int MET = 4;

	/** 
	 Windows or OS/2 Bitmap File

	*/
	public static final int PMB = 5;

	/** 
	 Windows Device Independent Bitmap Graphic

	*/
	public static final int DIB = 6;

	/** 
	 Macintosh QuickDraw/PICT file

	*/
	public static final int PICT = 7;

	/** 
	 Tagged Image File Format

	*/
	public static final int TIFF = 8;

	/** 
	 PostScript

	*/
	public static final int PS = 9;

	/** 
	 Portable Document Format

	*/
	public static final int PDF = 10;

	/** 
	 Joint Photographic Experts Group Image Format

	*/
	public static final int JPEG = 11;

	/** 
	 Moving Picture Experts Group Video Format

	*/
	public static final int MPEG = 12;

	/** 
	 Moving Picture Experts Group Video Format

	*/
	public static final int MPEG2 = 13;

	/** 
	 Audio Video Interleave Format

	*/
	public static final int AVI = 14;

	/** 
	 Quicktime Video Format

	*/
	public static final int QTIME = 15;

	static
	{
		register(new NibbleEnum(VCardPhotoType.class, Integer.class));
	}
}
