// Stand-in for the runtime library that the generated code imports (aws.smithy.kotlin.runtime),
// written from what this project's files call; it is not that library.
package aws.smithy.kotlin.runtime.operation

/** The context of one operation call; the serializers here take it but read nothing from it. */
public class ExecutionContext
