package com.obrenia.mymusicmaker.free;

public final class BuildConfig {
	public final static boolean DEBUG = Boolean.parseBoolean("true");
}
