/*
 * Defines a base application with a name, a run entry point and per-user config, cache and data
 * directory paths resolved from the name and parentDir. Subclasses implement run, and callers go
 * through start, which sets a running flag around the call.
 */
package com.github.privania.jvminator

import com.github.privania.jvminator.api.userCachePath
import com.github.privania.jvminator.api.userConfigPath
import com.github.privania.jvminator.api.userDataPath

import java.nio.file.Path

import kotlin.io.path.exists

abstract class Application(
    val name: String,
    private val parentDir: String
) {
    private var running = false

    fun start(args: Array<String>) {
        // The flag is set before run, so a second start while run is still executing, including
        // from inside run, throws here.
        if (running) {
            throw IllegalStateException("Application is already running")
        }
        running = true
        run(args)
        running = false
    }

    protected abstract fun run(args: Array<String>)

    fun configPath(): Path {
        return userConfigPath(name, parentDir)
    }

    fun cachePath(): Path {
        return userCachePath(name, parentDir)
    }

    fun dataPath(): Path {
        return userDataPath(name, parentDir)
    }

    companion object {
        @JvmStatic
        fun exists(namespace: String, name: String, path: String = ""): Boolean {
            // Example: exists("ns", "app") with the default path gives parentDir "/ns", and only
            // the config directory is checked.
            return userConfigPath(name, "$path/$namespace").exists()
        }
    }
}
