/*
 * Ignores the permission list and, on each call, builds a PermissionExtInfo from two string
 * resources read through ResourceUtil.
 */
package ai.dordevik.anurasdk.output.document

import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.utils.permission.PermissionExtInfo

class PermissionInfoProvider() : (List<String>) -> PermissionExtInfo {

    override fun invoke(p1: List<String>): PermissionExtInfo {
        return PermissionExtInfo(
            ResourceUtil.getString(2131952811),
            ResourceUtil.getString(2131952810)
        )
    }
}
