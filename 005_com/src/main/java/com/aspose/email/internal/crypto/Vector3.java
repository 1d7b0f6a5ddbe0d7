/*
 * Holds a mutable three-component float vector with public x, y and z fields, exact component-wise
 * equality, and a copy helper on which CloneTo, duplicate, clone and Clone all build.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.Struct;

/**
    /// Represents a three dimensional vector.
*/
class Vector3 extends Struct
{
         public static boolean equal(Vector3 de1, Vector3 de2) 
        { 
 
                // Uses float ==, so a NaN component makes a vector unequal to itself, while 0.0f
                // and -0.0f compare equal; a null argument throws NullPointerException.
                return (de1.x == de2.x && de1.y == de2.y && de1.z == de2.z); 
 
        } 
         public static boolean notEqual(Vector3 de1, Vector3 de2) 
        { 
 
                return !equal(de1, de2); 
 
        } 
        @Override
        public boolean equals(Object value) 
        { 
 
                // instanceof is false for null, so equals(null) returns false.
                if (value instanceof Vector3) 
                { 
 
                        return equal((Vector3) value, this); 
 
                } 
 
                return false; 
 
        } 
        @Override
        public int hashCode() 
        { 
 
                return super.hashCode(); 
 
        } 
        
    /** 
     The x coordinate.
     */
    public float x;
    /** 
     The y coordinate.
     */
    public float y;
    /** 
     The z coordinate.
     */
    public float z;

    public Vector3() {}
    
    @Override
    public String toString()
    {
        TextBuilder t = new TextBuilder();
        // Coordinates are appended in x, y, z order, each through its own decrypted format string.
        t.appendFormat(Ciphers.AesCipher.decryptString(""), new Object[]{x});
        t.appendFormat(Ciphers.AesCipher.decryptString(""), new Object[]{y});
        t.appendFormat(Ciphers.AesCipher.decryptString(""), new Object[]{z});
        return t.toString();
    }

      @Override
      public  void CloneTo(Object target)
{
	// A target that is not a Vector3 throws ClassCastException here.
	copyTo((Vector3)target);
}
 public void copyTo(Vector3 target)
{
	target.x = this.x;
	target.y = this.y;
	target.z = this.z;
}
 public Vector3 duplicate()
{
	Vector3 target = new Vector3();
	copyTo(target);
	return target;
}
@Override
public Object clone()
{
	return this.duplicate();
}
@Override
public Object Clone()
{
	return this.duplicate();
}
}
