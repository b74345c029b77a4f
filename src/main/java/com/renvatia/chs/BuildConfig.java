package com.renvatia.chs;

public final class BuildConfig {

    public static final boolean DEBUG = false;

}
