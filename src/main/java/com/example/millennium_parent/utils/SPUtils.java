package com.example.millennium_parent.utils;

/**
 * The app's preferences, in the base library's file and types.
 */
public class SPUtils extends com.jiubaisoft.library.utils.SPUtils {
}
