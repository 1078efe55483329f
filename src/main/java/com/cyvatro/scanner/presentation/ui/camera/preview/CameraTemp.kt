/*
 * Pairs a saved photo path with its card crop path, which may be empty.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

class CameraTemp(val sourcePath:String,val cardPath:String){
}
