/*
 * Tests Application through TestApplication, whose run hands its arguments to a supplied lambda
 * with the application as receiver. Each instance is named with the current nanoTime, so its
 * folders start out missing and tests share no state.
 */
package com.github.privania.jvminator

import java.nio.file.Paths

import kotlin.io.path.createDirectories
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TestApplication(
    private val body: Application.(Array<String>) -> Unit = {}
) : Application("test-${System.nanoTime()}", "privania") {
    override fun run(args: Array<String>) = body(args)
}

class ApplicationTest {
    @Test
    fun startHandsArgumentsToRunOnce() {
        val received = mutableListOf<List<String>>()
        val application = TestApplication { args ->
            received += args.toList()
            // A nested start from inside run must throw IllegalStateException, while the two
            // sequential starts below each succeed.
            assertFailsWith<IllegalStateException> { start(args) }
        }
        application.start(arrayOf("a", "b"))
        application.start(arrayOf("c"))
        assertEquals(listOf(listOf("a", "b"), listOf("c")), received)
    }

    @Test
    fun pathsAreTheApplicationsOwnFolders() {
        val application = TestApplication()
        assertEquals(
            listOf("XDG_CONFIG_HOME", "XDG_CACHE_HOME", "XDG_DATA_HOME").map { Paths.get(System.getenv(it), application.name) },
            listOf(application.configPath(), application.cachePath(), application.dataPath()))
    }

    @Test
    fun existsOnceTheConfigFolderDoes() {
        val application = TestApplication()
        assertFalse(Application.exists("privania", application.name))
        application.configPath().createDirectories()
        assertTrue(Application.exists("privania", application.name))
    }
}
