package ai.dordevik.anurasdk.output.callback2

import androidx.sqlite.SQLiteStatement

/**
 * In mode 0 the input is read as a SQLiteStatement. Any other mode treats it as a Throwable to be
 * re-mapped.
 */
class ResultMappingFunction(
    val mode: Int,
    val mapper: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = if (mode == 0) {
        // RoomRawQuery's binding function: the mapper binds the query's arguments.
        mapper(input as SQLiteStatement)
        Unit
    } else {
        val exception = input as Throwable
        // Keeps the mapped exception only if it still carries the original message; any failure yields null
        try {
            val mapped = mapper.invoke(exception) as Throwable
            // A wrapper built as Throwable(cause) has cause.toString() as its message, so it is
            // kept too. Two null messages also count as a match.
            if (exception.message != mapped.message && mapped.message != exception.toString()) {
                null
            } else {
                mapped
            }
        } catch (e: Throwable) {
            null
        }
    }
}
