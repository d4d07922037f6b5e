// Stand-in for the runtime library that the generated code imports (aws.smithy.kotlin.runtime),
// written from what this project's files call; it is not that library.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes the UTF-8 bytes of a string, keeping the characters in [kept]. */
public class PercentEncoding private constructor(private val kept: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in kept) append(c) else append('%').append(HEX[c.code shr 4]).append(HEX[c.code and 0xf])
        }
    }

    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** A whole path: `/` stays, so it still separates segments. */
        public val path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@/".toSet())

        /** One label or query value: `/`, `&`, `=`, `+` and the like are escaped, so it stays one segment or value. */
        public val smithyLabel: PercentEncoding = PercentEncoding(UNRESERVED + setOf(':', '@'))
    }
}
