/*
 * Holds a mutable three-float value with value-style copying, comparison and text output. copy,
 * clone and Clone all build a fresh instance through copyTo, while CloneTo copies into an existing
 * one. equals and the inequality helper both come down to the same field-by-field float
 * comparison.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Struct;

class Point3DStruct extends Struct {
    public float x;

    public Point3DStruct() {
    }

    public static boolean fieldsEqual(Point3DStruct first, Point3DStruct second) {
        // Uses float ==, so a NaN in any field makes two points unequal, even to themselves, while
        // 0.0 and -0.0 compare equal.
        return first.x == second.x && first.y == second.y && first.z == second.z;
    }

    @Override
    public String toString() {
        AccessControlTarget builder = new AccessControlTarget();
        builder.appendFormat(LabelStrings.decode(""), new Object[]{Float.valueOf(x)});
        builder.appendFormat(LabelStrings.decode(""), new Object[]{Float.valueOf(y)});
        builder.appendFormat(LabelStrings.decode(""), new Object[]{Float.valueOf(z)});
        return builder.toString();
    }

    public float y;

    public static boolean fieldsNotEqual(Point3DStruct first, Point3DStruct second) {
        // XOR with true negates the equality result.
        return fieldsEqual(first, second) ^ true;
    }

    public void copyTo(Point3DStruct target) {
        target.x = x;
        target.y = y;
        target.z = z;
    }

    public Point3DStruct copy() {
        Point3DStruct result = new Point3DStruct();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(Object other) {
        // A null or non-point argument fails instanceof and yields false; the order of the two
        // arguments does not change the result.
        return other instanceof Point3DStruct ? fieldsEqual((Point3DStruct) other, this) : false;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    public float z;

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((Point3DStruct) target);
    }
}
