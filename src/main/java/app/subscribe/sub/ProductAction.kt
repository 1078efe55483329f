/*
 * Base for product actions that are compared only by concrete class and creation time, so
 * same-class actions made in the same millisecond are equal.
 */
package app.subscribe.sub

internal sealed class ProductAction {
    val createdAt: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true // 同一实例
        if (javaClass != other?.javaClass) return false // 类型不同
        other as ProductAction
        return createdAt == other.createdAt // 只比较类型和创建时间
    }

    override fun hashCode(): Int {
        return createdAt.hashCode()
    }
}
