/*
 * Holds the location service permission name as a compile-time string constant.
 */
package com.sylavik.fhm.zhihuiwuwei;

public final class Manifest {
    public final static class permission {
        public final static String BAIDU_LOCATION_SERVICE = "android.permission.BAIDU_LOCATION_SERVICE";
    }
}
