/*
 * Checks a float array for any non-zero entry; a null or empty array counts as having no data.
 */
package com.lorrirex.renaultiov.utils;

public class ArraysUtils {

    /**
     * 数组中有非0的值时为true
     */
    public static boolean hasData(float[] data) {
        if (data == null) {
            return false;
        }
        for (float value : data) {
            // -0.0 equals 0 and is skipped, while NaN is not equal to 0 and counts as data.
            if (value != 0) {
                return true;
            }
        }
        return false;
    }
}
