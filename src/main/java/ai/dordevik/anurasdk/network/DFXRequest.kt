/*
 * Builds a random lowercase-alphanumeric string; a length of zero or less gives an empty string.
 */
package ai.dordevik.anurasdk.network

fun getRandomString(length: Int) : String {
    val allowedChars = ('a'..'z') + ('0'..'9')
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}
