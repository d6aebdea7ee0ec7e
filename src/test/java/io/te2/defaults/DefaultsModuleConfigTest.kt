/*
 * Checks that DefaultsModuleConfig acts as a value type (equality, hash code, copy and toString),
 * building it by reflection through its 156-parameter constructor.
 */
package io.te2.defaults

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultsModuleConfigTest {
    /** A config with every constructor value given: strings "s" and their index, flags false, numbers their index, lists [a, b]. */
    private fun config(): DefaultsModuleConfig {
        // single fails if no constructor, or more than one, has exactly 156 parameters.
        val constructor = DefaultsModuleConfig::class.java.constructors.single { it.parameterCount == 156 }
        // Each value comes from its index: parameter 7 becomes "s7" if it is a String or 7 if it
        // is an Int. So two calls build equal configs, and toString shows where each field sits.
        val values = constructor.parameterTypes.mapIndexed { i, type ->
            when (type) {
                String::class.java -> "s$i"
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> i
                else -> listOf("a", "b")
            }
        }
        return constructor.newInstance(*values.toTypedArray()) as DefaultsModuleConfig
    }

    @Test
    fun valueEqualityHashCodeAndToString() {
        val a = config()
        val b = config()
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // Changing only the last flag, or only the order of one list, must break equality.
        assertNotEquals(a, b.copy(isHomeEventAndMessageImageLetterboxed = true))
        assertNotEquals(a, b.copy(venueIdList = listOf("b", "a")))
        assertEquals("x", a.copy(baseUrl = "x").baseUrl)

        val text = a.toString()
        // These three checks pin the first, middle and last parameters of the toString output.
        assertTrue(text, text.startsWith("DefaultsModuleConfig(baseUrl=s0, entitlementsTicketsBaseUrl=s1, "))
        assertTrue(text, text.contains(", venueIdList=[a, b], singleVenueId=s7, enableLogger=false, "))
        assertTrue(text, text.endsWith(", homeScreenCardOrder=[a, b], isHomeEventAndMessageImageLetterboxed=false)"))
    }
}
