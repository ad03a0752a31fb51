/*
 * Holds one mutable flag shared by the whole process. It is false until set and is not saved
 * across restarts.
 */
package com.lorrirex.renaultiov.utils;

public class Constant {
    // 体验模式下电子围栏开关状态
    public static boolean EXPERIENCE_FENCE_OPEN_STATUS;
}
