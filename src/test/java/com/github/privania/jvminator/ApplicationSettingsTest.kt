/*
 * Checks that settingsOrDefault returns the given default on first use and leaves a settings.json
 * in the config folder. Later edits to that file are read back, and malformed JSON makes it throw
 * SerializationException.
 */
package com.github.privania.jvminator

import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

@Serializable
data class TestSettings(val greeting: String)

class ApplicationSettingsTest {
    @Test
    fun writesTheDefaultThenReadsTheFile() {
        val application = TestApplication()
        val default = TestSettings("hello")
        assertEquals(default, application.settingsOrDefault(default))
        val file = application.configPath().resolve("settings.json")
        // Changes the stored value in place, so the next result must come from the file rather
        // than from the default.
        file.writeText(file.readText().replace("hello", "edited"))
        assertEquals(TestSettings("edited"), application.settingsOrDefault(default))
        file.writeText("{")
        assertFailsWith<SerializationException> { application.settingsOrDefault(default) }
    }
}
