package com.cyvatro.scanner.data.model

/** A scan-mode tab of the camera screen: its label and the scan type it selects. */
class CameraTab(val mText: String, val type: Int)
