package com.aspose.email;

//com.aspose.email.VCardSoundType
public final class VCardSoundType extends com.aspose.email.system.Enum
{
    /**
     * Systems default sound.
     */
    public static final int BASIC = 0;

    /**
     * Waveform audio file.
     */
    public static final int WAVE = 1;

    /**
     * Pulse code modulation.
     */
    public static final int PCM = 2;

    /**
     * Audio Interchange File Format.
     */
    public static final int AIFF = 3;

    /**
     * MPEG.
     */
    public static final int MPEG = 4;

    /**
     * MPEG-4.
     */
    public static final int MP4 = 5;

    /**
     * Ogg Vorbis.
     */
    public static final int OGG = 6;

    /**
     * Windows Media Audio.
     */
    public static final int WMA = 7;

    static
    {
        com.aspose.email.system.Enum.register(new SimpleEnum8(VCardSoundType.class, Integer.class));
    }  
}
