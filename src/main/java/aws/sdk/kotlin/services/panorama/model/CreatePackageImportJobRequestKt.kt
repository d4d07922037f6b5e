@file:JvmName("CreatePackageImportJobRequestKt")

package aws.sdk.kotlin.services.panorama.model

// Companion references used by the request builder's nested DSL setters
internal val awsSdkKotlinServicesPanoramaModelPackageImportJobInputConfigDslBuilderRef = aws.sdk.kotlin.services.panorama.model.PackageImportJobInputConfig.Companion

/**
 * Same role for outputConfig: its companion's invoke builds the value that the outputConfig DSL
 * setter assigns.
 */
internal val awsSdkKotlinServicesPanoramaModelPackageImportJobOutputConfigDslBuilderRef = aws.sdk.kotlin.services.panorama.model.PackageImportJobOutputConfig.Companion
