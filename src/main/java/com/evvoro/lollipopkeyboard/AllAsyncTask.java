/*
 * Declares an empty public class with no fields or methods.
 */
package com.evvoro.lollipopkeyboard;

public class AllAsyncTask {

}
