/*
 * Describes a runtime context's state on a device as an immutable value with four required fields,
 * built only through its Builder. The companion invoke and copy both apply a block to a Builder
 * and call build(). The private constructor throws IllegalArgumentException if any of
 * desiredState, deviceReportedStatus, deviceReportedTime or runtimeContextName is still null.
 * correctErrors can fill all four with defaults first, so that a following build() does not throw.
 * equals and hashCode combine the same four fields in the same order.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * A runtime context's state on a device.
 */
public class ReportedRuntimeContextState private constructor(builder: Builder) {
    /**
     * The runtime context's desired state.
     */
    public val desiredState: aws.sdk.kotlin.services.panorama.model.DesiredState = requireNotNull(builder.desiredState) { "A non-null value must be provided for desiredState" }

    /**
     * The runtime context's reported status.
     */
    public val deviceReportedStatus: aws.sdk.kotlin.services.panorama.model.DeviceReportedStatus = requireNotNull(builder.deviceReportedStatus) { "A non-null value must be provided for deviceReportedStatus" }

    /**
     * The runtime context's reported time.
     */
    public val deviceReportedTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.deviceReportedTime) { "A non-null value must be provided for deviceReportedTime" }

    /**
     * The runtime context's name.
     */
    public val runtimeContextName: kotlin.String = requireNotNull(builder.runtimeContextName) { "A non-null value must be provided for runtimeContextName" }

    public companion object {
        /**
         * For example, a block that sets every field except deviceReportedTime fails in build()
         * with a message naming deviceReportedTime.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.panorama.model.ReportedRuntimeContextState = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReportedRuntimeContextState(")
        append("desiredState=$desiredState,")
        append("deviceReportedStatus=$deviceReportedStatus,")
        append("deviceReportedTime=$deviceReportedTime,")
        append("runtimeContextName=$runtimeContextName")
        append(")")
    }

    /**
     * Folds the four field hashes with multiplier 31, in the same order equals compares them, so
     * equal states hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = desiredState.hashCode()
        result = 31 * result + deviceReportedStatus.hashCode()
        result = 31 * result + deviceReportedTime.hashCode()
        result = 31 * result + runtimeContextName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.panorama.model.ReportedRuntimeContextState

        if (desiredState != other.desiredState) return false
        if (deviceReportedStatus != other.deviceReportedStatus) return false
        if (deviceReportedTime != other.deviceReportedTime) return false
        if (runtimeContextName != other.runtimeContextName) return false

        return true
    }

    /**
     * The block runs on a Builder that already holds this state's four values, so setting only
     * runtimeContextName keeps the other three.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.panorama.model.ReportedRuntimeContextState = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The runtime context's desired state.
         */
        public var desiredState: aws.sdk.kotlin.services.panorama.model.DesiredState? = null

        /**
         * The runtime context's reported status.
         */
        public var deviceReportedStatus: aws.sdk.kotlin.services.panorama.model.DeviceReportedStatus? = null

        /**
         * The runtime context's reported time.
         */
        public var deviceReportedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The runtime context's name.
         */
        public var runtimeContextName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.panorama.model.ReportedRuntimeContextState) : this() {
            this.desiredState = x.desiredState
            this.deviceReportedStatus = x.deviceReportedStatus
            this.deviceReportedTime = x.deviceReportedTime
            this.runtimeContextName = x.runtimeContextName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.panorama.model.ReportedRuntimeContextState = ReportedRuntimeContextState(this)

        // Fills each null field with a default instead of leaving it to fail the required checks.
        // Fields that are already set are not changed, and this must run before build() to have
        // any effect.
        internal fun correctErrors(): Builder {
            // Enum-like fields get an SdkUnknown variant carrying the text "no value provided"
            // rather than one of the known values.
            if (desiredState == null) desiredState = DesiredState.SdkUnknown("no value provided")
            if (deviceReportedStatus == null) deviceReportedStatus = DeviceReportedStatus.SdkUnknown("no value provided")
            // A missing time becomes the epoch instant, zero seconds.
            if (deviceReportedTime == null) deviceReportedTime = Instant.fromEpochSeconds(0)
            if (runtimeContextName == null) runtimeContextName = ""
            return this
        }
    }
}
