package ai.dordevik.anurasdk.core.entity

/** Answers about the person measured (for example age or sex), sent with the measurement. */
class MeasurementQuestionnaire {
    val answers: MutableMap<String, String> = HashMap()
}
