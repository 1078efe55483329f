/*
 * Declares an empty builder class with no members.
 */
package com.cyvatro.scanner.app

class `DaggerScannerApp_HiltComponents_SingletonC$Builder`
