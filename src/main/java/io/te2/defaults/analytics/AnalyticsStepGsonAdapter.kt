/*
 * Gson deserializer that turns each JSON step into an AnalyticsStep holding a compiled regex.
 */
package io.te2.defaults.analytics

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renvodex.te2.core.analytics.processor.AnalyticsStep
import java.lang.reflect.Type

/** Reads a step of res/raw/analytics_patterns: {"pattern": regex, "event": name}. */
class AnalyticsStepGsonAdapter : JsonDeserializer<AnalyticsStep> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AnalyticsStep {
        val step = json.asJsonObject
        // A missing key throws a NullPointerException and a bad pattern a PatternSyntaxException,
        // and either one fails the whole read.
        return AnalyticsStep(Regex(step.get("pattern").asString), step.get("event").asString)
    }
}
