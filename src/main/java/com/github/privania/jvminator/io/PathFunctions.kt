@file:JvmName("PathFunctions")

package com.github.privania.jvminator.io

import java.nio.file.Path

import kotlin.io.path.createDirectories
import kotlin.io.path.createFile

/**
 * Attempts to create the file and its parent directories for a [Path]
 */
fun Path.createFileAndDirectories(): Path {
    this.parent.createDirectories()
    // Throws FileAlreadyExistsException if the file already exists.
    this.createFile()
    return this
}
