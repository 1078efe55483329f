/*
 * Holds one component's settings in a map keyed by enum name, first filled from the defaults and
 * then overridden by the JSON section named by id. A JSON key that no enum constant names is still
 * stored. The typed getters convert whatever was stored, and fall back to their default argument
 * when conversion fails. Every read and write locks on the instance.
 */
package ai.dordevik.anurasdk.config

import android.content.Context
import org.json.JSONObject

/**
 * Settings of one SDK component, keyed by the component's runtime keys [R]; [S] are its start-up
 * keys. [content] is an optional JSON document whose object named [id] overrides the defaults,
 * for example {"CameraAdapter": {"CAMERA_ID": "1"}}.
 */
abstract class Configuration<R : Enum<R>, S : Enum<S>>(
    val context: Context,
    content: String?,
    val id: String,
    defaults: Map<R, Any?>,
) {
    private val values = HashMap<String, Any?>()

    init {
        for ((key, value) in defaults) values[key.name] = value
        if (!content.isNullOrBlank()) {
            // Invalid JSON makes JSONObject throw here, while a missing section keeps the
            // defaults.
            JSONObject(content).optJSONObject(id)?.let { section ->
                for (key in section.keys()) values[key] = section.get(key)
            }
        }
    }

    @Synchronized
    fun setRuntimeParameter(key: R, value: Any?) {
        values[key.name] = value
    }

    @Synchronized
    fun getRuntimeParameterString(key: R): String? = values[key.name]?.toString()

    @Synchronized
    @JvmOverloads
    fun getRuntimeParameterInt(key: R, defaultValue: Int = 0): Int = when (val value = values[key.name]) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: defaultValue
        else -> defaultValue
    }

    @Synchronized
    @JvmOverloads
    fun getRuntimeParameterFloat(key: R, defaultValue: Float = 0f): Float = when (val value = values[key.name]) {
        is Number -> value.toFloat()
        is String -> value.toFloatOrNull() ?: defaultValue
        else -> defaultValue
    }

    @Synchronized
    @JvmOverloads
    fun getRuntimeParameterBoolean(key: R, defaultValue: Boolean = false): Boolean = when (val value = values[key.name]) {
        is Boolean -> value
        is String -> value.toBooleanStrictOrNull() ?: defaultValue
        else -> defaultValue
    }
}
