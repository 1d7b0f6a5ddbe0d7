package com.aspose.email;

import com.aspose.email.system.Enum;

public final class VCardSoundType extends Enum
{
	/** 
	 8000 samples per second 8 bits per sample mu-law

	*/
	public static final int BASIC = 0;

	/** 
	 Waveform Audio File Format

	*/
	public static final int WAVE = 1;

	/** 
	 Pulse-code Modulation

	*/
	public static final int PCM = 2;

	/** 
	 Audio Interchange File Format

	*/
	public static final int AIFF = 3;

	/** 
	 Moving Picture Experts Group Video Format

	*/
	public static final int MPEG = 4;

	/** 
	 Moving Picture Experts Group Audio Format 4

	*/
	public static final int MP4 = 5;

	/** 
	 Ogg Vorbis Lossy Audio Compression Container

	*/
	public static final int OGG = 6;

	/** 
	 Windows Media Audio Advanced Streaming Format

	*/
	public static final int WMA = 7;

	static
	{
		register(new OctalEnum(VCardSoundType.class, Integer.class));
	}
}
