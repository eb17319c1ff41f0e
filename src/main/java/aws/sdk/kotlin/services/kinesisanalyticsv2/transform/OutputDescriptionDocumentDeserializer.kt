/*
 * Reads one JSON object into an OutputDescription by walking its keys with the smithy
 * deserializer, filling a builder and returning the built value. Each field descriptor ties a JSON
 * key to a slot, and the loop dispatches on the index of the next key found. Nested structures go
 * to their own document deserializers, and the two string fields are read in place.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.OutputDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutputDescriptionDocument(deserializer: Deserializer): OutputDescription {
    val builder = OutputDescription.Builder()

    val DESTINATIONSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationSchema"))
    val KINESISFIREHOSEOUTPUTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseOutputDescription"))
    val KINESISSTREAMSOUTPUTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisStreamsOutputDescription"))
    val LAMBDAOUTPUTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LambdaOutputDescription"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OUTPUTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputId"))
     // Registering every descriptor here is what lets findNextFieldIndex match incoming JSON keys
     // to the indexes the branches below compare against.
     val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONSCHEMA_DESCRIPTOR)
        field(KINESISFIREHOSEOUTPUTDESCRIPTION_DESCRIPTOR)
        field(KINESISSTREAMSOUTPUTDESCRIPTION_DESCRIPTOR)
        field(LAMBDAOUTPUTDESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object has no more keys, which ends the
            // loop. Any key that matches no registered descriptor falls to skipValue, so its whole
            // value is passed over and parsing carries on.
            when(findNextFieldIndex()) {
                // The nested deserializer reads from the same deserializer instance, so it
                // consumes exactly this field's object and leaves the stream at the next key.
                DESTINATIONSCHEMA_DESCRIPTOR.index -> builder.destinationSchema = deserializeDestinationSchemaDocument(deserializer)
                KINESISFIREHOSEOUTPUTDESCRIPTION_DESCRIPTOR.index -> builder.kinesisFirehoseOutputDescription = deserializeKinesisFirehoseOutputDescriptionDocument(deserializer)
                KINESISSTREAMSOUTPUTDESCRIPTION_DESCRIPTOR.index -> builder.kinesisStreamsOutputDescription = deserializeKinesisStreamsOutputDescriptionDocument(deserializer)
                LAMBDAOUTPUTDESCRIPTION_DESCRIPTOR.index -> builder.lambdaOutputDescription = deserializeLambdaOutputDescriptionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTID_DESCRIPTOR.index -> builder.outputId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key absent from the JSON leaves that builder property at its default. A repeated key is
    // assigned again, so the last occurrence wins.
    return builder.build()
}
