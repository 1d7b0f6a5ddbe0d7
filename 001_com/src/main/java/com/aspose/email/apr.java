package com.aspose.email;

final class apr { 
    static int[] a = {};    
    static short[] b = {};
    static aps[] c = {};
    
    // Mixes the value with the key byte and reduces the result modulo 299.
    static short a(short value, byte key)
    {
        return (short)(((value << 3) + (value >> 6) ^ key & 0xFF) % 299);
    }
}
