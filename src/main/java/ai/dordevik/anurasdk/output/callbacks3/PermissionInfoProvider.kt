/*
 * Maps a permission list to the title and message for a permission prompt. The strings are chosen
 * by action code, and the list itself is ignored. Codes 0 and 1 yield the same scanner title and
 * message, and any other code yields the tip pair.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.content.Context
import com.cyvatro.scanner.R
import com.cyvatro.scanner.utils.permission.PermissionExtInfo
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * 权限信息提供者
 */
class PermissionInfoProvider  : (List<*>) -> PermissionExtInfo {

    val context: Context
    val action:Int

    /**
     * Only a Hilt FragmentContextWrapper is accepted, and it is stored as a plain Context for
     * string lookups.
     */
    constructor(context: FragmentContextWrapper, action: Int) {
        this.context = context
        this.action = action
    }

    override operator fun invoke(permissions: List<*>) = when(action){
        0->PermissionExtInfo(context.getString(R.string.permission_tip_scanner_title), context.getString(R.string.permission_tip_scanner))
        1->PermissionExtInfo(context.getString(R.string.permission_tip_scanner_title), context.getString(R.string.permission_tip_scanner))
        else->PermissionExtInfo(context.getString(R.string.permission_tip_scanner_title_tip), context.getString(R.string.permission_tip_tip))
    }
}
