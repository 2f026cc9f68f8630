package com.evvoro.lollipopkeyboard;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
