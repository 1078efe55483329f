package com.cyvatro.scanner.utils.permission

/** Why a permission is asked for: shown at the top of the screen while the system asks. */
data class PermissionExtInfo(val title: String, val content: String)
