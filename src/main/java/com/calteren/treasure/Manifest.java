/*
 * Holds the app's custom permission name as a string constant.
 */
package com.calteren.treasure;

public final class Manifest {
    public static final class permission {
        public static final String mijian="getui.permission.GetuiService.com.yiqi.mijian";
    }
}
