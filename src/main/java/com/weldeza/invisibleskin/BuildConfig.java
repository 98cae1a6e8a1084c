package com.weldeza.invisibleskin;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
