// Stand-in for the runtime library that the generated code imports (aws.smithy.kotlin.runtime),
// written from what this project's files call; it is not that library.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** The HTTP request a serializer fills. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** A URL's path and query, kept encoded; [toString] gives them as they go on the wire. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParameters = QueryParameters()

    override fun toString(): String = path.encoded + parameters.encoded
}

public class PathBuilder {
    private val segments = mutableListOf<String>()

    /** The whole path, from its leading `/`. */
    public var encoded: String
        get() = segments.joinToString("/", prefix = "/")
        set(value) {
            segments.clear()
            segments.addAll(value.removePrefix("/").split('/'))
        }

    /** Edits the path as a list of already encoded segments. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }
}

public class QueryParameters {
    private val pairs = mutableListOf<Pair<String, String>>()

    /** `?a=1&b=2`, or nothing when there are no parameters. */
    public val encoded: String
        get() = if (pairs.isEmpty()) "" else pairs.joinToString("&", prefix = "?") { "${it.first}=${it.second}" }

    /** Adds parameters given decoded, encoding names and values with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public inner class DecodedParameters internal constructor(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            pairs.add(encoding.encode(name) to encoding.encode(value))
        }
    }
}
