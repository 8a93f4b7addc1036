/*
 * Checks that createFileAndDirectories creates the missing a and b folders and the file, and
 * returns the receiver path. A second call on the now existing file throws
 * FileAlreadyExistsException.
 */
package com.github.privania.jvminator.io

import java.nio.file.FileAlreadyExistsException

import kotlin.io.path.createTempDirectory
import kotlin.io.path.isRegularFile
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class PathFunctionsTest {
    @Test
    fun createsTheFileAndItsParentsOnce() {
        val file = createTempDirectory().resolve("a/b/c.txt")
        assertEquals(file, file.createFileAndDirectories())
        assertTrue(file.isRegularFile())
        assertFailsWith<FileAlreadyExistsException> { file.createFileAndDirectories() }
    }
}
