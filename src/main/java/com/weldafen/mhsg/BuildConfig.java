package com.weldafen.mhsg;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
