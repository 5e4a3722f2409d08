package com.sylavik.fhm.zhihuiwuwei;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
